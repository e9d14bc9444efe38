/*
 * Shows either the VIP plans or a member's status, and decides which on every resume from fresh
 * user info written into UserPrefs. Buying and renewing go through dialogs whose callbacks hand
 * back an order number. onResume then asks the server about that order and clears it once it is
 * paid. Members see a seven-column grid of sign-in days, and tapping today's unreceived day claims
 * its coins and reloads the grid. Non-members get a horizontal plan list, and the pay button buys
 * the selected plan.
 */
package com.tellerel.core.activities

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.ToastUtils
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityMonthVipBinding
import com.tellerel.core.dialog.monthPayDialog
import com.tellerel.core.dialog.monthReNewDialog
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.VipSignBeanItem
import com.tellerel.core.http.bean.VipTypeBeanItem
import com.tellerel.core.user.UserPrefs

/**
 * Monthly VIP: the plans to buy, or for a member the expiry, renewal and the week's daily coins.
 * A bought plan shows only once the server answers the order paid.
 */
class MonthVipActivity : AppCompatActivity() {

    /** VIP plans, the selected one highlighted. */
    class VipAdapter(layoutResId: Int, data: ArrayList<VipTypeBeanItem>) :
        BaseQuickAdapter<VipTypeBeanItem, BaseViewHolder>(layoutResId, data) {
        /**
         * The highlighted row. 0 matches the plan that show picks first.
         */
        private var selected = 0

        /**
         * This only stores the index. The caller must notify the adapter for the highlight to
         * move.
         */
        fun setSelectedPosition(position: Int) {
            selected = position
        }

        override fun convert(holder: BaseViewHolder, item: VipTypeBeanItem) {
            holder.setText(R.id.nameTv, item.memberName).setText(R.id.moenyTv, item.amount)
                .setText(R.id.tv2, "${item.memberDays}天")
            // The colour is set on every bind, so after notifyDataSetChanged only the selected row
            // keeps the darker shade.
            holder.itemView.setBackgroundColor(Color.parseColor(if (holder.layoutPosition == selected) "#FFD54F" else "#FFF8E1"))
        }
    }

    private lateinit var binding: ActivityMonthVipBinding
    /**
     * Null until the plan list arrives, so the pay button does nothing before then.
     */
    private var plan: VipTypeBeanItem? = null
    /**
     * Set by the pay and renew dialogs' callbacks. Empty means there is nothing to check on
     * resume.
     */
    private var orderNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMonthVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.close.setOnClickListener { finish() }
        binding.payBtn.setOnClickListener {
            plan?.let { monthPayDialog(this, it.id, "${it.memberDays}天", it.amount) { order -> orderNumber = order } }
        }
        binding.renew.setOnClickListener { monthReNewDialog(this) { orderNumber = it } }
    }

    override fun onResume() {
        super.onResume()
        // Back from a payment app: the server says whether the order is paid.
        if (orderNumber.isNotEmpty()) RequestRepository.queryOrderStatus(orderNumber) {
            ToastUtils.show(message)
            // Cleared only when the server says the order is paid, so an unpaid order is checked
            // again on the next resume.
            if (data) orderNumber = ""
        }
        RequestRepository.getUserInfo {
            UserPrefs.ISVIP = superMember
            // A null expiry keeps the date already stored.
            if (expireTime != null) UserPrefs.VIPDATE = expireTime
            UserPrefs.ALLPTB = drawAmount.toString()
            // show runs after UserPrefs is updated, so the choice between the member view and the
            // plan view uses the fresh values.
            show()
        }
    }

    private fun show() {
        binding.yesVip.isVisible = UserPrefs.ISVIP
        binding.noVip.isVisible = !UserPrefs.ISVIP
        binding.isVipTv.text = "会员有效期至：${UserPrefs.VIPDATE}"
        // Since show runs on every resume, each call requests the list again and builds a new
        // adapter.
        if (UserPrefs.ISVIP) loadSignIns() else RequestRepository.getVipTypeList(this) {
            // The first plan is the default, which matches the adapter's initial selection of 0.
            plan = data[0]
            val adapter = VipAdapter(R.layout.item_month_choose, data)
            binding.vipRv.layoutManager = LinearLayoutManager(this@MonthVipActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.vipRv.adapter = adapter
            adapter.setOnItemClickListener { _, _, i ->
                plan = data[i]
                adapter.setSelectedPosition(i)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Each load replaces the grid's layout manager and adapter with new ones.
     */
    private fun loadSignIns(): Unit = RequestRepository.getVipSignList(this) {
        binding.isVipRv.layoutManager = GridLayoutManager(this@MonthVipActivity, 7)
        binding.isVipRv.adapter = object : BaseQuickAdapter<VipSignBeanItem, BaseViewHolder>(R.layout.item_month_sign_in, data) {
            override fun convert(holder: BaseViewHolder, item: VipSignBeanItem) {
                // The date cell shows the last five characters of receiverTime. The status text is
                // set for drawStatus 1 and for today's row, and is left blank for any other row.
                holder.setText(R.id.coinTv, "+${item.drawAmount}").setText(R.id.dataTv, item.receiverTime.takeLast(5))
                    .setText(R.id.tv2, if (item.drawStatus == 1) "已领取" else if (item.newTimer) "领取" else "")
            }
        }.apply {
            // Only today's row, not yet received, takes its coins.
            setOnItemClickListener { _, _, i ->
                val day = data[i]
                // After a claim, the whole grid reloads so that the day shows as received.
                if (day.newTimer && day.drawStatus == 0) RequestRepository.submitReceiveTime(this@MonthVipActivity, day.receiverTime) {
                    ToastUtils.show(message)
                    loadSignIns()
                }
            }
        }
    }
}
