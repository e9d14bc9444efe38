/*
 * Loads the rebate named by the "rebateId" extra for the header, lets the user pick one
 * sub-account from a dialog, then applies. The chosen account is kept in account between the
 * dialog and the apply tap. Apply refuses to send until an account is chosen.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.gushenge.core.ToastUtils
import com.tellerel.core.binding.ActivityReplyRebateBinding
import com.tellerel.core.dialog.chooseSmallDialog
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.SmallAccountBeanItem

/** Applies for a rebate with one of the user's sub-accounts of the game. */
class ReplyRebateActivity : AppCompatActivity() {
    /**
     * Null until a sub-account is picked in the dialog. Picking again replaces it.
     */
    private var account: SmallAccountBeanItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityReplyRebateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val rebateId = intent.getIntExtra("rebateId", 0)
        RequestRepository.getRebateDetail(this, rebateId) {
            Glide.with(this@ReplyRebateActivity).load(data.gameIcon).into(binding.gameIcon)
            binding.gameName.text = data.gameName
            binding.timeTv.text = data.rebateName
            binding.endTime.text = data.endTime
        }
        binding.choose.setOnClickListener {
            // The account list is requested on every tap, so the dialog reflects the current
            // accounts.
            RequestRepository.getSmallAccountList(this) {
                if (data.isEmpty()) ToastUtils.show("暂无该游戏的小号")
                else chooseSmallDialog(this@ReplyRebateActivity, data) {
                    account = it
                    binding.smallName.text = it.account
                    binding.gameDistricts.text = it.gameDistrictName
                    binding.roleNames.text = it.roleName
                }
            }
        }
        binding.reply.setOnClickListener {
            // With no account chosen, the toast shows and the handler returns without sending.
            val chosen = account ?: return@setOnClickListener ToastUtils.show("请先选择小号")
            // Shows the server's message as is. The screen stays open after applying.
            RequestRepository.applyRebate(this, chosen.id, rebateId) { ToastUtils.show(message) }
        }
    }
}
