/*
 * Builds and shows a bottom-anchored purchase dialog for a membership option. It fills in the day
 * count and price, fetches the selectable payment types, and creates a pay order when the buy
 * button is tapped. The order's payment address is loaded into an embedded WebView whose client
 * checks every navigation. An app, mail or phone scheme is handed to an external activity, after
 * which the loading indicator and dialog close and the order number goes to the caller's listener.
 * Any other URL is reloaded in place with a Referer header. The shared currentDialog is what the
 * close button and the WebView client dismiss.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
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
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.util.Log
import com.tellerel.core.R
import com.tellerel.core.activities.CoinPayActivity.PayTypeAdapter
import com.tellerel.core.api.BaseUrls
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.PayTypeBeanItem
import com.tellerel.core.utils.AccountUtils

/**
 * Holds the most recently created dialog; each monthPayDialog call replaces it, so a dismiss from
 * any view built here acts on the latest one.
 */
private var currentDialog: AlertDialog? = null

/**
 * Inflates the dialog content and wires its listeners; dialogContext inflates the view and
 * launches external intents, while context must be an Activity because it is cast for order
 * creation and the loading indicator.
 */
private fun createView(
    dialogContext: Context,
    context: Context,
    vipType: Int,
    dayNum: String,
    payMoney: String,
    listener: (String) -> Unit
):
        View {
    val view = View.inflate(dialogContext, R.layout.dialog_month_pay, null)
    val close = view.findViewById<ImageView>(R.id.close)
    val payTypeRv = view.findViewById<RecyclerView>(R.id.payTypeRv)
    val buyBtn = view.findViewById<TextView>(R.id.buyBtn)
    val povTv = view.findViewById<TextView>(R.id.povTv)
    val webView: WebView = view.findViewById(R.id.webView)// 支付web
    // Both are filled by the order-creation callback and read later by the WebView client, so they
    // stay empty until an order exists.
    var paymentUrl: String = ""
    var orderNumber: String = ""
    povTv.text = dayNum

    val payMoneyTv = view.findViewById<TextView>(R.id.payMoney)
    // For example, payMoney "30" is shown as ￥30; the string is shown and sent exactly as given,
    // with no formatting.
    payMoneyTv.text = "￥" + payMoney

    // Code of the selected payment type, sent with the order; it stays 0 until the type list
    // arrives.
    var payType = 0
    var payTypes = ArrayList<PayTypeBeanItem>()

    // 支付类型列表
    RequestRepository.getPayTypeList {
        // Expects at least one pay type in the response, because the first entry becomes the
        // default selection.
        payTypes = data
        payType = payTypes[0].payType



        payTypeRv.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        var payTypeAdapter =
            PayTypeAdapter(R.layout.item_pay_type, payTypes)
        payTypeRv.adapter = payTypeAdapter
        // Tapping a row marks it selected and takes its code, so position 1 sets payType to
        // payTypes[1].payType; the full refresh redraws the selection state on every row.
        payTypeAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            payTypeAdapter.selectItem(position)
            payType = payTypes[position].payType
            payTypeAdapter.notifyDataSetChanged()
        })
    }


    // 付款按钮
    buyBtn.setOnClickListener {
        // tradeType is fixed at 2; memberId carries vipType, and payAmount is the same string
        // shown in the price label.
        val requestBody = AccountUtils.buildBody(
            "memberId" to vipType,
            "payType" to payType,
            "tradeType" to 2,
            "payAmount" to payMoney
        )
        // Each tap creates a new order and overwrites paymentUrl and orderNumber, so the listener
        // later receives the number of the latest order.
        RequestRepository.createPayOrder(context as Activity, requestBody) {
            paymentUrl = data.paymentAddr
            Log.d("url", data.paymentAddr + "---------")
            orderNumber = data.orderNumber
            // 显示loading

            (context as Activity).loadingStart("跳转支付页面...")

            //加载web
            val settings: WebSettings = webView.settings
            // The payment page runs with JavaScript, file access, zoom controls, no cache and
            // script-opened windows.
            settings.setJavaScriptEnabled(true)
            settings.setAllowFileAccess(true)
            settings.setBuiltInZoomControls(true)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptCanOpenWindowsAutomatically = true
            webView.loadUrl(paymentUrl)
            // Routes every navigation of the payment page; both overloads carry the same scheme
            // checks so the routing matches on old and new API levels.
            webView.webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // On an SSL error the load is cancelled; the mixed-content mode changed here
                    // only affects later loads.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        settings.mixedContentMode =
                            WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    }
                    handler.cancel()
                }

                // WebView calls this overload on API 24 and above; it also stores each requested
                // URL in paymentUrl.
                @RequiresApi(api = Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    paymentUrl = request.url.toString()
                    try {
                        if (paymentUrl.startsWith("weixin://")) {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl))
                            dialogContext.startActivity(intent)

                            dismissLoading()
                            currentDialog?.dismiss()
                            listener(orderNumber)
                            return true
                        } else if (paymentUrl.startsWith("alipays://")) {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl))
                            dialogContext.startActivity(intent)

                            dismissLoading()
                            currentDialog?.dismiss()
                            listener(orderNumber)
                            return true
                        } else if (paymentUrl.startsWith("alipay://")) {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl))
                            dialogContext.startActivity(intent)

                            dismissLoading()
                            currentDialog?.dismiss()
                            listener(orderNumber)
                            return true
                        } else if (paymentUrl.startsWith("mailto:")) {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl))
                            dialogContext.startActivity(intent)

                            dismissLoading()
                            currentDialog?.dismiss()
                            listener(orderNumber)
                            return true
                        } else if (paymentUrl.startsWith("tel:")) {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl))
                            dialogContext.startActivity(intent)

                            dismissLoading()
                            currentDialog?.dismiss()
                            listener(orderNumber)
                            return true
                        }
                    } catch (e: Exception) {
                        return false
                    }
                    // Any other URL is loaded by this WebView with a Referer of BaseUrls.baseUrl,
                    // and returning true stops the default load so the page is not fetched twice.
                    val extraHeaders: MutableMap<String, String> = HashMap<String, String>()
                    extraHeaders["Referer"] = BaseUrls.baseUrl
                    view.loadUrl(paymentUrl, extraHeaders)
                    return true
                }

                // String-based callback used below API 24; it applies the same routing as the
                // overload above but does not update paymentUrl.
                @SuppressLint("ObsoleteSdkInt")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    try {
                        if (url.startsWith("weixin://")) {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            dialogContext.startActivity(intent)

                            dismissLoading()
                            currentDialog?.dismiss()
                            listener(orderNumber)
                            return true
                        } else if (url.startsWith("alipays://")) {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            dialogContext.startActivity(intent)

                            dismissLoading()
                            currentDialog?.dismiss()
                            listener(orderNumber)
                            return true
                        } else if (url.startsWith("alipay://")) {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            dialogContext.startActivity(intent)

                            dismissLoading()
                            currentDialog?.dismiss()
                            listener(orderNumber)
                            return true
                        } else if (url.startsWith("mailto:")) {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            dialogContext.startActivity(intent)

                            dismissLoading()
                            currentDialog?.dismiss()
                            listener(orderNumber)
                            return true
                        } else if (url.startsWith("tel:")) {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            dialogContext.startActivity(intent)

                            dismissLoading()
                            currentDialog?.dismiss()
                            listener(orderNumber)
                            return true
                        }
                    } catch (e: Exception) {
                        return false
                    }
                    val extraHeaders: MutableMap<String, String> = HashMap<String, String>()
                    extraHeaders["Referer"] = BaseUrls.baseUrl
                    view.loadUrl(url, extraHeaders)
                    return true
                }
            }
        }
    }


    // Closes the dialog without creating an order, so the listener is not called on this path.
    close.setOnClickListener { currentDialog?.dismiss() }
    return view
}


/**
 * The receiver supplies the dialog theme, view inflation and intent launches, while context is
 * passed through for the Activity casts.
 */
fun Context.monthPayDialog(
    context: Context,
    vipType: Int,
    dayNum: String,
    payMoney: String,
    listener: (String) -> Unit
) {
    val builder = AlertDialog.Builder(this, R.style.kyzhLoadingDialog)
        .setView(createView(this, context, vipType, dayNum, payMoney, listener))
    // Assigned before show so the close button and WebView client, which read currentDialog when
    // they fire, dismiss this dialog.
    currentDialog = builder.create()
    val window = currentDialog?.window
    // Anchors the dialog at the bottom with full width and content height, and removes the decor
    // padding so it spans edge to edge.
    window?.run {
        setGravity(Gravity.BOTTOM)
        decorView?.setPadding(0, 0, 0, 0)
        setWindowAnimations(R.style.ballActivityAnim)
        val attrs = attributes
        attrs?.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes = attrs
    }
    currentDialog?.show()
}
