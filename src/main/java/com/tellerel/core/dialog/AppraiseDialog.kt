/*
 * Shows a reply dialog for posting a comment that answers another user's evaluation, pinned to the
 * bottom of the screen at full width. showAppraise builds the dialog into the shared
 * appraiseDialog, and createAppraiseView wires the close icon and the commit button, which both
 * dismiss through that same reference. Committing checks for non-empty text first, then for login,
 * and then posts a request body via RequestRepository.publishPost. Its success callback shows a
 * toast, runs the caller's listener and closes the dialog.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gushenge.core.ToastUtils
import com.tellerel.core.R
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.IntentUtils
import com.tellerel.core.activities.PhoneLoginActivity

var appraiseDialog: AlertDialog? = null
fun Context.showAppraise(context: Context, userName: String, superEvaluateId: String, listener: () -> Unit) {
    appraiseDialog = AlertDialog.Builder(this, R.style.appraisedialog).setView(createAppraiseView(context, userName, superEvaluateId, listener)).create()
    appraiseDialog?.window?.apply {
        setGravity(Gravity.BOTTOM)
        decorView?.setPadding(0, 0, 0, 0)
        // Width and height are set after create() and before show(), so the dialog spans the full
        // screen width.
        attributes = attributes?.also { it.width = ViewGroup.LayoutParams.MATCH_PARENT;it.height = ViewGroup.LayoutParams.WRAP_CONTENT }
    }
    appraiseDialog?.show()
}

/**
 * The receiver inflates the view and launches login, while context is cast to Activity for
 * publishPost, so it must be an Activity or the commit click throws.
 */
private fun Context.createAppraiseView(context: Context, userName: String, superEvaluateId: String, listener: () -> Unit) = View.inflate(this, R.layout.dialog_comment, null).apply {
    val btCommit: TextView = findViewById(R.id.btCommit)
    val ivClose: ImageView = findViewById(R.id.ivClose)
    val etContent: EditText = findViewById(R.id.etContent)

    etContent.hint = "回复@" + userName


    ivClose.setOnClickListener { appraiseDialog?.dismiss() }
    btCommit.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            val content = etContent.text.toString()
            if (content.isNotEmpty()) {
                if (!AccountUtils.isLogin()) {
                    // A logged-out user is sent to phone login and the typed text stays in the
                    // field; nothing is posted.
                    IntentUtils.startActivity(this@createAppraiseView, PhoneLoginActivity::class.java)
                    return
                }
                // Game id comes from UserPrefs.GID, not from a parameter, so it reflects the
                // stored current game.
                val body = AccountUtils.createRequestBody("evaluateContent" to content, "gameId" to UserPrefs.GID, "superEvaluateId" to superEvaluateId)
                RequestRepository.publishPost(context as Activity, body) {
                    ToastUtils.showToast("评论成功！")
                    listener()
                    appraiseDialog?.dismiss()
                }
            } else {
                ToastUtils.showToast("请输入评论")
            }


        }

    })
}
