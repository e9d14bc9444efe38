/*
 * Builds and shows a bottom dialog for buying an order with payAmount 1 for a named game. The
 * pay-type list is fetched into a RecyclerView, the buy button creates a pay order and loads its
 * payment address in an embedded WebView, and redirects to certain app schemes are handed off to
 * external apps. showOneMoneyPayDialog inflates the view through createOneMoneyPayView, stores the
 * dialog in the top-level payDialog and shows it. The view's handlers read payDialog only when
 * they fire, so they dismiss whichever dialog was stored last, and a hand-off passes the current
 * order number to listener.
 */
package com.tellerel.core.dialog

import android.app.Activity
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
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R
import com.tellerel.core.activities.CoinPayActivity
import com.tellerel.core.api.BaseUrls
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.http.bean.PayTypeBeanItem
import com.tellerel.core.utils.AccountUtils

//当前显示的支付弹窗
var payDialog: AlertDialog? = null

/**
 * Returns the dialog's content view. The three local vars below are captured by the callbacks, so
 * a pay-type tap changes what the next buy click sends, and a buy click sets the order number that
 * is later passed to listener.
 */
private fun Context.createOneMoneyPayView(
    context: Context,
    gameName: String,
    listener: (String) -> Unit
): View {
    var paymentAddr = ""
    var orderNumber = ""
    var orderPayType = 0
    //支付方式列表
    var payTypes = ArrayList<PayTypeBeanItem>()
    val view = View.inflate(this, R.layout.dialog_one_money_pay, null)
    val closeView: ImageView = view.findViewById(R.id.close)
    val payTypeRv: RecyclerView = view.findViewById(R.id.payTypeRv)
    val buyBtn: TextView = view.findViewById(R.id.buyBtn)
    val webView: WebView = view.findViewById(R.id.webView)
    val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    tvTitle.text = "购买福利账号（$gameName）"

    // When the list arrives, the first pay type becomes the default. Tapping a row moves the
    // selection, updates orderPayType and redraws the whole list so the highlight follows.
    RequestRepository.getPayTypeList {
        payTypes = data
        orderPayType = payTypes[0].payType
        payTypeRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val mAdapter = CoinPayActivity.PayTypeAdapter(R.layout.item_pay_type, payTypes)
        payTypeRv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.selectedPosition = position
            orderPayType = payTypes[position].payType
            mAdapter.notifyDataSetChanged()

        }
    }
    // Each click creates a fresh order with the currently selected pay type and reconfigures the
    // same WebView for that order's payment address.
    buyBtn.setOnClickListener {

        val requestBody = AccountUtils.createRequestBody(
            "payType" to orderPayType,
            "tradeType" to 8,
            "payAmount" to 1,
            "gameId" to UserPrefs.GID,
            "channel" to "huawei"
        )
        RequestRepository.createPayOrder(
            context as Activity,
            requestBody
        ) {
            paymentAddr = data.paymentAddr
            orderNumber = data.orderNumber
            val settings = webView.settings
            (context as Activity).loadingStart("跳转支付页面...")
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.builtInZoomControls = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptCanOpenWindowsAutomatically = true
            webView.loadUrl(paymentAddr)
            // Both shouldOverrideUrlLoading overloads follow one rule. A URL with one of the
            // listed schemes is opened with ACTION_VIEW outside the WebView, the loading indicator
            // and the dialog are closed, and listener gets the order number. Any other URL is
            // reloaded with BaseUrls.baseUrl as its Referer, and true is returned.
            webView.webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // MIXED_CONTENT_ALWAYS_ALLOW only affects later loads, because the handler
                    // below still cancels this one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    }
                    handler.cancel()
                }

                // The WebView calls this overload on API 24 and later; it also keeps the latest
                // URL in paymentAddr.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val url = request.url.toString()
                    paymentAddr = url
                    try {
                        if (paymentAddr.startsWith("weixin://") || paymentAddr.startsWith("alipays://")
                            || paymentAddr.startsWith("alipay://") || paymentAddr.startsWith("mailto:") || paymentAddr.startsWith(
                                "tel:"
                            )
                        ) {
                            //支付跳转
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(paymentAddr))
                            startActivity(intent)
                            dismissLoading()
                            payDialog?.dismiss()
                            listener(orderNumber)
                            return true
                        }
                    } catch (e: Exception) {//防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                        // Returning false lets the WebView load the URL itself when starting an
                        // outside activity throws.
                        return false
                    }
                    val extraHeaders: MutableMap<String, String> = HashMap()
                    extraHeaders["Referer"] = BaseUrls.baseUrl
                    view.loadUrl(paymentAddr, extraHeaders)
                    return true
                }

                // Older WebViews call this String overload instead; unlike the request overload,
                // it leaves paymentAddr unchanged.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    try {
                        if (url.startsWith("weixin://") || url.startsWith("alipays://")
                            || url.startsWith("alipay://") || url.startsWith("mailto:") || url.startsWith(
                                "tel:"
                            )
                        ) {
                            //支付跳转
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                            dismissLoading()
                            payDialog?.dismiss()
                            listener(orderNumber)
                            return true
                        }
                    } catch (e: Exception) {//防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                        return false
                    }
                    val extraHeaders: MutableMap<String, String> = HashMap()
                    extraHeaders["Referer"] = BaseUrls.baseUrl
                    view.loadUrl(url, extraHeaders)
                    return true
                }
            }

        }


    }
    closeView.setOnClickListener {
        payDialog?.dismiss()
    }
    return view
}

/**
 * context must be an Activity, because the order and loading calls cast it to one.
 */
fun Context.showOneMoneyPayDialog(
    context: Context,
    gameName: String,
    listener: (String) -> Unit
) {
    with(AlertDialog.Builder(this, R.style.kyzhLoadingDialog)) {
        val alertDialog = this.setView(createOneMoneyPayView(context, gameName, listener))
            .create()
        // A later call overwrites this reference, so the close button and the redirect handlers
        // always act on the most recently shown dialog.
        payDialog = alertDialog
        // Anchors the window to the bottom with no decor padding, full width and a height sized to
        // its content.
        alertDialog.window?.run {
            setGravity(Gravity.BOTTOM)
            decorView?.setPadding(0, 0, 0, 0)
            setWindowAnimations(R.style.ballActivityAnim)
            val lp: WindowManager.LayoutParams = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
        payDialog?.show()
    }
}
