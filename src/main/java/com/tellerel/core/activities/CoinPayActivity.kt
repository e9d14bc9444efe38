/*
 * Tops up platform coins. The user picks a preset or types an amount, then chooses a pay type from
 * a list that RequestRepository loads. Pressing pay creates an order on the server, keeps its
 * order number, and opens the order's payment page in the screen's WebView. Links that aren't web
 * links go to the system, normally to a payment app. When the activity comes back to the front,
 * onRestart asks the server for that order's status and closes the screen if it is paid.
 */
package com.tellerel.core.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.ToastUtils
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityCoinPayBinding
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.PayTypeBeanItem
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.ImageLoadUtils

/** Platform-coin top-up: an amount, a pay type, then the order's cashier page. */
class CoinPayActivity : AppCompatActivity() {

    /** Pay types, the selected one checked. */
    class PayTypeAdapter(layoutResId: Int, data: ArrayList<PayTypeBeanItem>) :
        BaseQuickAdapter<PayTypeBeanItem, BaseViewHolder>(layoutResId, data) {
        /**
         * The row whose check box is ticked. It starts at 0 to match the first pay type that
         * onCreate chooses by default.
         */
        var selectedPosition = 0

        /**
         * This only stores the index. The caller must call notifyDataSetChanged for the ticks to
         * redraw.
         */
        fun selectItem(position: Int) {
            selectedPosition = position
        }

        override fun convert(holder: BaseViewHolder, item: PayTypeBeanItem) {
            ImageLoadUtils.loadImage(holder.getView(R.id.icon), item.icon)
            holder.setText(R.id.typeName, item.typeName).setText(R.id.typeTitle, item.typeTitle)
            // The tick comes from comparing the row's position with selectedPosition on each bind,
            // so after a full redraw the row at selectedPosition is the ticked one.
            holder.getView<CheckBox>(R.id.check_box_ali).isChecked = holder.layoutPosition == selectedPosition
        }
    }

    private lateinit var binding: ActivityCoinPayBinding
    /**
     * The payType sent with the order. It stays 0 until the pay-type list arrives, then holds the
     * chosen item's payType.
     */
    private var payType = 0
    /**
     * Empty until an order is created, and onRestart only queries the server once it is set.
     */
    private var orderNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoinPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val amounts = arrayListOf("10", "30", "50", "100", "200", "500")
        binding.payListView.layoutManager = GridLayoutManager(this, 3)
        // A tap on a preset copies its amount into the input box, so the pay button always reads
        // the amount from the box.
        binding.payListView.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pay_number, amounts) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv, "${item}元")
            }
        }.apply { setOnItemClickListener { _, _, i -> binding.inputEdit.setText(amounts[i]) } }
        RequestRepository.getPayTypeList {
            // The first pay type is the default, which matches the adapter's initial
            // selectedPosition of 0.
            payType = data[0].payType
            val adapter = PayTypeAdapter(R.layout.item_pay_type, data)
            binding.payTypeListView.layoutManager = LinearLayoutManager(this@CoinPayActivity)
            binding.payTypeListView.adapter = adapter
            adapter.setOnItemClickListener { _, _, i ->
                adapter.selectItem(i)
                payType = data[i].payType
                adapter.notifyDataSetChanged()
            }
        }
        binding.payButton.setOnClickListener {
            val amount = binding.inputEdit.text.trim().toString()
            // Empty, non-numeric, zero or negative input stops here with a toast. For example, "0"
            // and "abc" send nothing, while "10" goes on. The amount is then sent as the trimmed
            // string, not as the parsed number.
            if ((amount.toDoubleOrNull() ?: 0.0) <= 0) return@setOnClickListener ToastUtils.show("请输入充值金额")
            RequestRepository.createPayOrder(
                this, AccountUtils.createRequestBody("payType" to payType, "tradeType" to 1, "payAmount" to amount)
            ) {
                // Kept so that onRestart can check this order after the user returns from the
                // payment app.
                orderNumber = data.orderNumber
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.webViewClient = object : WebViewClient() {
                    // The payment apps' links go to the system; the order is checked on return.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        // Links starting with "http" (including https) stay in the WebView. Any
                        // other scheme goes to the system as a view intent, and returning true
                        // stops the WebView from loading it itself.
                        if (url.startsWith("http")) return false
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // No installed app handles the link's scheme, so a toast is shown and
                            // the current page stays.
                            ToastUtils.show("未安装支付应用")
                        }
                        return true
                    }
                }
                binding.webView.loadUrl(data.paymentAddr)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Shows the server's message each time. data true means the order is paid, and the screen
        // closes. Otherwise orderNumber is kept, so the next return asks again.
        if (orderNumber.isNotEmpty()) RequestRepository.queryOrderStatus(orderNumber) {
            ToastUtils.show(message)
            if (data) finish()
        }
    }
}
