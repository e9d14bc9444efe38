/*
 * Posts a review of the game in UserPrefs.GID. Pictures are picked one at a time through the
 * system content picker. Each picked picture is uploaded right away, and the returned URL is added
 * to images, the list the adapter shows. Publishing joins those URLs with commas and sends them
 * with the text and the score.
 */
package com.tellerel.core.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.ToastUtils
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityUserCommentBinding
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.AccountUtils

/** The review of the current game: a score, a text and optional pictures. */
class UserCommentActivity : AppCompatActivity() {
    /**
     * This list backs imageAdapter directly. addData on the adapter appends here, so the request
     * body sees every uploaded URL.
     */
    private val images = arrayListOf<String>()
    private val imageAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_comment_image, images) {
        override fun convert(holder: BaseViewHolder, item: String) {
            Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.image))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUserCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.close.setOnClickListener { finish() }
        // Starts at five stars, which is a score of 10.
        binding.scaleRatingBar.setRating(5f)
        binding.rvImages.adapter = imageAdapter
        findViewById<android.view.View>(R.id.addImage).setOnClickListener {
            // The result arrives in onActivityResult under PICK_IMAGE.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        binding.btCommits.setOnClickListener {
            val content = binding.etContent.text.toString()
            // Only empty text is refused. Text made only of whitespace is still sent.
            if (content.isEmpty()) {
                ToastUtils.showToast("请输入评论")
                return@setOnClickListener
            }
            // The score runs to 10, two points a star.
            val body = AccountUtils.createRequestBody("evaluateContent" to content, "gameId" to UserPrefs.GID,
                "superEvaluateId" to "0", "evaluateScore" to (binding.scaleRatingBar.getRating() * 2).toInt(),
                "evaluateImgs" to images.joinToString(","))
            // The screen closes only in the success callback.
            RequestRepository.publishPost(this, body) {
                ToastUtils.showToast("评论成功！")
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores other request codes, a cancelled pick, and a result with no URI.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || uri == null) return
        RequestRepository.uploadImage(this, uri) {
            // Code 200 means the upload worked. this.data is the response's field, not the intent
            // parameter that is also named data.
            if (code == 200) imageAdapter.addData(this.data.url) else ToastUtils.show(message)
        }
    }

    /**
     * PICK_IMAGE ties the pick request to its result.
     */
    private companion object {
        const val PICK_IMAGE = 1
    }
}
