/*
 * Bottom sheet for removing the account. outBtn calls RequestRepository.removeAccount, and its
 * callback blanks the stored user id and token, then calls listener. The dialog lives in a
 * top-level variable that the close button reads at click time to dismiss it.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tellerel.core.R
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.game2.RequestRepository

/**
 * Holds the sheet from the latest logOffDialog call, replaced on each call.
 */
var logOffAlertDialog: AlertDialog? = null

/**
 * The receiver builds the dialog and inflates the layout; the context argument is passed along as
 * appContext.
 */
fun Context.logOffDialog(context: Context, listener: () -> Unit) {
    logOffAlertDialog = AlertDialog.Builder(this, R.style.kyzhLoadingDialog)
        .setView(createView(this, context, listener))
        .create()
        .apply {
            window?.setGravity(Gravity.BOTTOM)
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.setWindowAnimations(R.style.ballActivityAnim)
            // Full width with no decor padding makes the sheet fill the bottom edge. The
            // attributes are written back to take effect.
            val lp = window?.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = lp
        }
    logOffAlertDialog?.show()
}

@SuppressLint("SetTextI18n")
private fun createView(context: Context, appContext: Context, listener: () -> Unit): View {
    val view = View.inflate(context, R.layout.dialog_log_off, null)
    val outBtn = view.findViewById<TextView>(R.id.outBtn)
    val ivClose = view.findViewById<TextView>(R.id.ivClose)
    outBtn.setOnClickListener {
        // Local login data is cleared only when removeAccount calls back, and the dialog is not
        // dismissed here; closing it is left to listener or the close button.
        RequestRepository.removeAccount {
            // 清空本地登录信息
            UserPrefs.userid = ""
            // Both fields are blanked before listener runs, so listener already sees the
            // logged-out state.
            UserPrefs.TOKEN = ""
            listener()
        }
    }
    ivClose.setOnClickListener {
        // The close button only dismisses the sheet; it neither calls removeAccount nor listener.
        logOffAlertDialog?.dismiss()
    }
    return view
}
