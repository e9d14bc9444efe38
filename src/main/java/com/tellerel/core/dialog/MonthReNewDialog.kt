/*
 * Shows a bottom-anchored renewal dialog where the user picks a payment type and a membership
 * plan, then creates a payment order and opens its payment address in an embedded WebView.
 * monthReNewDialog builds the view through createDialogView, wraps it in an AlertDialog kept in
 * the file-level currentDialog, and shows it. Both the close button and the payment hand-off
 * dismiss through that field. Inside createDialogView, captured local variables carry the chosen
 * plan, type and amount from the two list callbacks to the buy click.
 */
package com.tellerel.core.dialog

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.util.Log
import com.tellerel.core.R
import com.tellerel.core.activities.CoinPayActivity
import com.tellerel.core.activities.MonthVipActivity
import com.tellerel.core.api.BaseUrls
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.PayTypeBeanItem
import com.tellerel.core.uis.SafeClickListener
import com.tellerel.core.utils.AccountUtils
import java.util.HashMap
import okhttp3.RequestBody

// 当前显示的续费弹窗
private var currentDialog: AlertDialog? = null

/**
 * The receiver inflates the view, themes the dialog and starts external activities, while context
 * is cast to Activity inside createDialogView, so it must be an Activity.
 */
fun Context.monthReNewDialog(
    context: Context,
    listener: (orderNumber: String) -> Unit
) {
    val view = createDialogView(context, listener)

    // Each call overwrites currentDialog, so a close tap or payment hand-off dismisses only the
    // most recently created dialog.
    currentDialog = AlertDialog.Builder(this, R.style.kyzhLoadingDialog)
        .setView(view)
        .create()

    currentDialog?.apply {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            // Clearing the decor padding together with MATCH_PARENT width lets the sheet span the
            // whole screen width at the bottom.
            decorView?.setPadding(0, 0, 0, 0)
            setWindowAnimations(R.style.ballActivityAnim)
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        show()
    }
}

/**
 * Holds no dialog of its own; it reads currentDialog at click time, which is why one shared
 * instance serves every dialog.
 */
private object CloseClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
        currentDialog?.dismiss()
    }
}

private fun Context.createDialogView(
    context: Context,
    listener: (orderNumber: String) -> Unit
): View {
    val view = View.inflate(this, R.layout.dialog_month_re_new, null)

    val close: ImageView = view.findViewById(R.id.close)
    val payTypeRv: RecyclerView = view.findViewById(R.id.payTypeRv)
    val buyBtn: TextView = view.findViewById(R.id.buyBtn)
    val reRv: RecyclerView = view.findViewById(R.id.reRv)
    val povTv: TextView = view.findViewById(R.id.povTv)
    val webView: WebView = view.findViewById(R.id.webView)  // ← webView 在这里初始化

    // These locals are captured by the nested functions and listeners, so the latest selection in
    // either list is what the buy click sends; before the plan list arrives, memberId stays 0 and
    // money stays empty.
    var memberId = 0
    var payType = 0
    var money = ""
    var url = ""
    var orderNumber = ""
    var payTypeArray = ArrayList<PayTypeBeanItem>()

    fun setPayType() {
        RequestRepository.getPayTypeList {
            payTypeArray = data
            // The first returned item becomes the default payment type, so the list is expected to
            // hold at least one entry.
            payType = payTypeArray[0].payType

            payTypeRv.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val adapter =
                CoinPayActivity.PayTypeAdapter(R.layout.item_pay_type, payTypeArray)
            payTypeRv.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                adapter.selectedPosition = position
                payType = payTypeArray[position].payType
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun setVipType() {
        RequestRepository.getVipTypeList(context as Activity) {
            // The first plan is the default; povTv, memberId and money are always updated
            // together, here and on each tap.
            povTv.text = data[0].expirationTime
            memberId = data[0].id
            reRv.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter =
                MonthVipActivity.VipAdapter(R.layout.item_month_choose, data)
            reRv.adapter = adapter
            money = data[0].amount
            adapter.setOnItemClickListener { _, _, position ->
                povTv.text = data[position].expirationTime
                memberId = data[position].id
                money = data[position].amount
                adapter.setSelectedPosition(position)
                adapter.notifyDataSetChanged()
            }
        }
    }
    // The two requests are independent: each callback writes only its own state, so their
    // responses may arrive in either order.
    setPayType()
    setVipType()

    val safeClickListener = object : SafeClickListener() {
        override fun onSafeClick(v: View?) {
            // money is sent as the plan's amount string; memberId and payType are whatever the
            // lists last set.
            val requestBody: RequestBody = AccountUtils.buildRequestBody(
                "memberId" to memberId,
                "payType" to payType,
                "tradeType" to 2,
                "payAmount" to money,
            )
            RequestRepository.createPayOrder(
                context as Activity, requestBody
            ) {
                // orderNumber is saved here so the WebView client can pass it to the listener when
                // payment leaves the app.
                url = data.paymentAddr
                Log.d("url", "${data.paymentAddr}---------")
                orderNumber = data.orderNumber
                (context as Activity).loadingStart("跳转支付页面...")

                // Every successful order reapplies these settings and installs a fresh client on
                // the same WebView.
                val settings = webView.settings
                settings.javaScriptEnabled = true
                settings.allowFileAccess = true
                settings.builtInZoomControls = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.javaScriptCanOpenWindowsAutomatically = true
                webView.loadUrl(url)

                webView.webViewClient = object : WebViewClient() {
                    // cancel() stops the load that hit the certificate error; the mixed-content
                    // change only affects later loads.
                    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                        }
                        handler.cancel()
                    }

                    // API 21+ variant with the same logic as the String overload below; it also
                    // overwrites the outer url variable.
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    override fun shouldOverrideUrlLoading(
                        view: WebView, request: WebResourceRequest
                    ): Boolean {
                        url = request.url.toString()
                        try {
                            if (url.startsWith("weixin://") || url.startsWith("alipays://") ||
                                url.startsWith("alipay://") || url.startsWith("mailto:") ||
                                url.startsWith("tel:")) {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                this@createDialogView.startActivity(intent)
                                dismissLoading()
                                currentDialog?.dismiss()
                                listener(orderNumber)
                                return true
                            }
                        } catch (e: Exception) {
                            // If startActivity throws, for instance when no app handles the
                            // scheme, returning false lets the WebView handle the URL itself, and
                            // the dismiss and listener calls are skipped.
                            return false
                        }
                        // Any other URL is reloaded with a Referer of BaseUrls.baseUrl; returning
                        // true keeps the WebView from also loading it without that header.
                        val header: MutableMap<String, String> = HashMap()
                        header["Referer"] = BaseUrls.baseUrl
                        view.loadUrl(url, header)
                        return true
                    }

                    // Here the url parameter shadows the outer variable, so this path leaves that
                    // variable untouched.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        try {
                            if (url.startsWith("weixin://") || url.startsWith("alipays://") ||
                                url.startsWith("alipay://") || url.startsWith("mailto:") ||
                                url.startsWith("tel:")) {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                this@createDialogView.startActivity(intent)
                                dismissLoading()
                                currentDialog?.dismiss()
                                listener(orderNumber)
                                return true
                            }
                        } catch (e: Exception) {
                            return false
                        }
                        val header: MutableMap<String, String> = HashMap()
                        header["Referer"] = BaseUrls.baseUrl
                        view.loadUrl(url, header)
                        return true
                    }
                }
            }
        }
    }
    // Only the buy button triggers order creation; close just dismisses the current dialog.
    buyBtn.setOnClickListener(safeClickListener)
    close.setOnClickListener(CloseClickListener)
    return view
}
