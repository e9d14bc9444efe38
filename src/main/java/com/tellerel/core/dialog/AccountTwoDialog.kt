/*
 * Builds and shows a dialog that displays an admin name and a game name, with a confirm button
 * that opens KeMainActivity with isJoin set to true and tabPosition set to 2. showAccountTwoDialog
 * gets the content view from createAccountView and stores the created dialog in the file-level
 * accountDialog before showing it.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tellerel.core.R
import com.tellerel.core.uis.SafeClickListener
import com.tellerel.core.utils.IntentUtils
import com.tellerel.core.youxiaoke.activity.KeMainActivity

/**
 * Holds the most recently created dialog; each call overwrites it without dismissing the previous
 * one.
 */
private var accountDialog: AlertDialog? = null
private fun createAccountView(activity: Activity, admin: String, gameName: String): View {
    val popupView = View.inflate(activity, R.layout.dialog_account_content, null)
        .apply {
                val tvGameName = findViewById<TextView>(R.id.tv2)
                val adminname = findViewById<TextView>(R.id.adminname)
                val tvConfirm = findViewById<TextView>(R.id.tvSign)
                tvGameName.text = gameName
                adminname.text = admin
                tvConfirm.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View?) {
                        IntentUtils.startActivity(
                            activity, KeMainActivity::class.java,
                            "isJoin" to true, "tabPosition" to 2
                        )
                    }
                })

            }
    return popupView
}

fun Activity.showAccountTwoDialog(
    admin: String,
    gameName: String
) {
    accountDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog).setView(
        createAccountView(
            this,
            admin,
            gameName
        )
    ).create()
    accountDialog?.show()
}
