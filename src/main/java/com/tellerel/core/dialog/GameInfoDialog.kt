/*
 * Shows a full-width dialog pinned to the bottom of the screen. It renders two HTML strings, each
 * into its own text view, and has a close icon. showGameInfoDialog builds the dialog and stores it
 * in a top-level variable. The close listener from createView dismisses whatever that variable
 * holds when it is clicked.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tellerel.core.R

/**
 * Holds the dialog from the latest showGameInfoDialog call, and each call replaces it.
 */
var gameInfoAlertDialog: AlertDialog? = null

fun Context.showGameInfoDialog(gameInfo: String,gameChara:String,gameVip:String) {
    gameInfoAlertDialog = AlertDialog.Builder(this, R.style.kyzhLoadingDialog)
        .setView(createView(this, gameInfo,gameChara,gameVip))
        .create()
        .apply {
            window?.setGravity(Gravity.BOTTOM)
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.setWindowAnimations(R.style.ballActivityAnim)
            // Zero decor padding plus MATCH_PARENT width makes the sheet span the screen edge to
            // edge. The attributes are read, changed, then assigned back so the window applies
            // them.
            val lp = window?.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = lp
        }
    gameInfoAlertDialog?.show()
}

@SuppressLint("SetTextI18n")
private fun createView(context: Context, gameInfo: String,gameChara:String,gameVip:String): View {
    val view = View.inflate(context, R.layout.dialog_game_info, null)
    val ivClose = view.findViewById<ImageView>(R.id.ivClose)
    val welfareIntroduction = view.findViewById<TextView>(R.id.welfareIntroduction)
    val gameGeneralize = view.findViewById<TextView>(R.id.gameGeneralize)
    // gameChara fills the welfare view and gameInfo fills the general view. Both are parsed as
    // HTML, so tags render as formatting.
    welfareIntroduction.text=Html.fromHtml(gameChara)
    gameGeneralize.text=Html.fromHtml(gameInfo)
    ivClose.setOnClickListener {
        gameInfoAlertDialog?.dismiss()
    }
    return view
}
