/*
 * Fetches one rebate by the "rebateId" extra and fills the detail views when the answer arrives.
 * The apply button is wired immediately, before the data loads. It passes the same id on to
 * ReplyRebateActivity, or sends a logged-out user to login.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.tellerel.core.binding.ActivityRebateDetailBinding
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.IntentUtils

/** A rebate of the game: amount, explanation, grant mode, remark and time; applying for it. */
class RebateDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRebateDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives 0, and 0 is still sent as the id.
        val rebateId = intent.getIntExtra("rebateId", 0)
        RequestRepository.getRebateDetail(this, rebateId) {
            Glide.with(this@RebateDetailActivity).load(data.gameIcon).into(binding.gameIcon)
            // The name view shows the rebate's name, not the game's.
            binding.gameName.text = data.rebateName
            binding.time.text = "${data.startTime} 至 ${data.endTime}"
            binding.amount.text = data.amount
            binding.grantMode.text = data.grantMode
            binding.awardExplain.text = data.awardExplain
            binding.rebateRemark.text = data.rebateRemark
        }
        binding.replyButton.setOnClickListener {
            // Login is checked at tap time, so a user who logs in and returns can apply without
            // reopening this screen.
            if (AccountUtils.isLogin()) IntentUtils.startActivity(this, ReplyRebateActivity::class.java, "rebateId" to rebateId)
            else IntentUtils.startActivity(this, PhoneLoginActivity::class.java)
        }
    }
}
