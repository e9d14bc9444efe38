/*
 * Shows one comment, built from the intent's extras, above a list of its replies that loads by
 * sid. The reply count first comes from the comNum extra and is replaced by the server's total
 * after each load. Pull-to-refresh and a sent reply from the appraise sheet both call load again.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityCommentContentBinding
import com.tellerel.core.dialog.showAppraise
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.Evaluate

/** One comment with its replies; the bar at the bottom replies to it. */
class CommentContentActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCommentContentBinding
    /**
     * Reply rows reuse item_comment, with the rating bar and the nested-reply area hidden.
     */
    private val replies = object : BaseQuickAdapter<Evaluate, BaseViewHolder>(R.layout.item_comment) {
        override fun convert(holder: BaseViewHolder, item: Evaluate) {
            Glide.with(context).load(item.userAvatar).into(holder.getView<ImageView>(R.id.ivIcon))
            holder.setText(R.id.tvName, item.nickName).setText(R.id.summary, item.evaluateContent)
                .setText(R.id.com_time, item.createTime).setGone(R.id.ratBar, true).setGone(R.id.huifu_lin, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sid = intent.getStringExtra("sid").orEmpty()
        val nickName = intent.getStringExtra("nickName").orEmpty()
        Glide.with(this).load(intent.getStringExtra("userAvatar")).into(binding.ivIcon)
        binding.tvName.text = nickName
        binding.summary.text = intent.getStringExtra("evaluateContent")
        binding.comTime.text = intent.getStringExtra("createTime")
        // The score is halved for the star bar. For example, a score of 7 shows 3.5 stars, and a
        // missing extra shows 0.
        binding.ratBar.setRating(intent.getIntExtra("evaluateScore", 0) / 2f)
        showCount(intent.getIntExtra("comNum", 0))
        binding.appraiseRv.adapter = replies
        binding.srlRootsLayou.setOnRefreshListener { load(sid) }
        binding.appraiseUser.setOnClickListener { showAppraise(this, nickName, sid) { load(sid) } }
        load(sid)
    }

    private fun load(sid: String) {
        RequestRepository.getCommentDetail(this, sid) {
            binding.srlRootsLayou.finishRefresh()
            // setList replaces the rows instead of appending, so each load shows exactly what the
            // server returned.
            replies.setList(data.list)
            showCount(data.total)
        }
    }

    /**
     * The same count fills both the header text and the number in the bottom bar.
     */
    private fun showCount(count: Int) {
        binding.pinglunNum.text = "共${count}条回复"
        binding.pinglunNumBot.text = count.toString()
    }
}
