/*
 * Shows the points balance and the voucher shop. load() sends two independent requests, one for
 * the balance and one for the vouchers, and fills each part when its answer arrives. An exchange
 * calls load() again, so the balance and each row's drawStatus refresh together.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityPointsMallBinding
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.PointMall
import com.tellerel.core.utils.startActivity

/** The user's points and the vouchers they buy; "兑换" exchanges points for one. */
class PointsMallActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPointsMallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointsMallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pointRv.layoutManager = LinearLayoutManager(this)
        // Opens the daily tasks (status 3), where points are earned.
        binding.earnPoint.setOnClickListener { startActivity<NewTaskActivity>("title" to "每日任务", "status" to 3) }
        load()
    }

    private fun load() {
        RequestRepository.getUserInfo { binding.userIntegral.text = userIntegral.toString() }
        // Each load installs a new MallAdapter in place of the previous one.
        RequestRepository.getPointMall(this) { binding.pointRv.adapter = MallAdapter(data.list) }
    }

    inner class MallAdapter(beans: ArrayList<PointMall>) : BaseQuickAdapter<PointMall, BaseViewHolder>(R.layout.item_vouchers, beans) {
        override fun convert(holder: BaseViewHolder, item: PointMall) {
            holder.setText(R.id.moneyv, "￥" + item.voucherDeduction).setText(R.id.money_use, item.voucherUseContent)
                .setText(R.id.vouch_name, item.voucherName).setText(R.id.vouch_time, "${item.buyIntegral}积分")
                .setText(R.id.get_vouch, if (item.drawStatus == 1) "已兑换" else "兑换")
            // Only drawStatus 0 triggers an exchange. Status 1 shows "已兑换" and ignores taps. Any
            // other value, such as 2, shows "兑换" but also does nothing.
            holder.getView<View>(R.id.get_vouch).setOnClickListener {
                if (item.drawStatus == 0) RequestRepository.exchangeVoucher(item.id) { load() }
            }
        }
    }
}
