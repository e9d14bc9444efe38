/*
 * Shows and hides a non-cancelable loading dialog with an animated GIF and a caption. loadingStart
 * stores the dialog in a private top-level variable. dismissLoading closes whatever that variable
 * holds, so the two calls are meant to be paired. The back key cannot close the dialog.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tellerel.core.R

/**
 * Holds the dialog from the latest loadingStart; dismissLoading acts only on this one.
 */
@SuppressLint("StaticFieldLeak")
private var loadingDialog: AlertDialog? = null

fun Activity.loadingStart(text: String = "加载中......") {
    loadingDialog = AlertDialog.Builder(this, R.style.kyzhLoadingDialog)
        .setView(createLoadingView(this, text))
        .setCancelable(false)
        .create()
    loadingDialog?.show()
    // In landscape, FLAG_FULLSCREEN is added to the activity's window, not the dialog's, after
    // showing. Nothing here clears it.
    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

fun dismissLoading() {
    // With no dialog, or one already hidden, this does nothing.
    if (loadingDialog != null && loadingDialog?.isShowing == true) {
        loadingDialog?.dismiss()
    }
}

@SuppressLint("InflateParams")
private fun createLoadingView(activity: Activity, text: String = "加载中......"): View {
    val view = View.inflate(activity, R.layout.kyzh_loading_view, null)
    val tv1 = view.findViewById<TextView>(R.id.tv1)
    val imageView = view.findViewById<ImageView>(R.id.gifImg)
    // Glide is bound to the activity, so the GIF load follows that activity's lifecycle.
    Glide.with(activity).asGif().load(R.drawable.loading_gif)
        .into(imageView)
    tv1.text = text
    return view
}
