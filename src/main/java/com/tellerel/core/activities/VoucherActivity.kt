/*
 * Lists vouchers from getVoucherList and lets the user draw the ones not yet drawn. load() fetches
 * the list, ends the pull-to-refresh and replaces the adapter with a new VoucherAdapter each time.
 * After exchangeVoucher answers, load() runs again so the row shows its new status.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.binding.FragmentVoucherKeBinding
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.VoucherBeanItem

/** The vouchers of the game passed as "gid", or of every game without it; "领取" draws one. */
class VoucherActivity : AppCompatActivity() {
    private lateinit var binding: FragmentVoucherKeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentVoucherKeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.voucherRecycler.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        // An absent "gid" extra is sent as an empty string.
        RequestRepository.getVoucherList(this, intent.getStringExtra("gid") ?: "") {
            binding.refreshLayout.finishRefresh()
            val adapter = VoucherAdapter(data.list) { RequestRepository.exchangeVoucher(it.id) { load() } }
            binding.voucherRecycler.adapter = adapter
            // The empty view is set on each new adapter, so an empty list shows R.layout.empty.
            adapter.setEmptyView(R.layout.empty)
        }
    }

    /** Voucher rows (item_vouchers); without [onDraw] (the user's own vouchers) there is no button. */
    class VoucherAdapter(beans: ArrayList<VoucherBeanItem>, private val onDraw: ((VoucherBeanItem) -> Unit)?) :
        BaseQuickAdapter<VoucherBeanItem, BaseViewHolder>(R.layout.item_vouchers, beans) {
        override fun convert(holder: BaseViewHolder, item: VoucherBeanItem) {
            // drawStatus 1 shows "已领取"; any other value shows "领取".
            holder.setText(R.id.moneyv, "￥" + item.voucherDeduction).setText(R.id.money_use, item.voucherUseContent)
                .setText(R.id.vouch_name, item.voucherName).setText(R.id.vouch_time, "有效期至：" + item.endTime)
                .setGone(R.id.btnLin, onDraw == null).setText(R.id.get_vouch, if (item.drawStatus == 1) "已领取" else "领取")
            // Only drawStatus exactly 0 starts a draw, so tapping a drawn voucher does nothing;
            // with a null onDraw nothing happens either.
            holder.getView<View>(R.id.get_vouch).setOnClickListener { if (item.drawStatus == 0) onDraw?.invoke(item) }
        }
    }
}
