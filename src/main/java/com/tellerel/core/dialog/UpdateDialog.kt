/*
 * Shows an app-update dialog built from an UpdateAppBean. showUpdateDialog creates the
 * AlertDialog, stores it in the global updateDialog, and allows back and outside-tap dismissal
 * only when updateConstraint is 1. createUpdateView renders the HTML release notes, hides the
 * cancel button when updateConstraint is 2, clears any download task tagged with the install
 * package, and lets AnimButtonState set the button's starting state. On Android 8.0 and later,
 * tapping update first checks install permission and opens the unknown-sources settings screen if
 * it is missing; otherwise the tap starts the download.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gushenge.atools.ui.ArcButton
import com.gushenge.core.base.config.ServerConfig
import com.tellerel.core.R
import com.tellerel.core.download.AnimButtonState
import com.tellerel.core.download.AnimDownloadProgressButton
import com.tellerel.core.http.bean.UpdateAppBean
import com.lzy.okserver.OkDownload

/**
 * The cancel button dismisses through this global, so it must hold the dialog that owns the view.
 */
var updateDialog: AlertDialog? = null

@SuppressLint("ClickableViewAccessibility")
private fun Activity.createUpdateView(context: Context, app: UpdateAppBean): View {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_update, null)
    val tvDesc = view.findViewById<TextView>(R.id.tvDesc)
    val tvCancel = view.findViewById<ArcButton>(R.id.tvCancel)
    val tvUpdate = view.findViewById<AnimDownloadProgressButton>(R.id.tvUpdate)
    tvUpdate.setTextSize(14f)
    // Scrolling movement lets long release notes scroll inside the TextView.
    tvDesc.text = Html.fromHtml(app.versionDescribe)
    tvDesc.isVerticalScrollBarEnabled = true
    tvDesc.movementMethod = ScrollingMovementMethod.getInstance()
    tvCancel.setOnClickListener { updateDialog?.dismiss() }
    // With constraint 2 the dialog cannot be closed by the user: no cancel button, and it is not
    // cancelable since 2 is not 1.
    if (app.updateConstraint == 2) tvCancel.visibility = View.GONE
    OkDownload.getInstance().removeTask(app.installPackage)
    val buttonState = AnimButtonState()
    buttonState.checkState(context, app.installPackage, tvUpdate)
    // Set after checkState, so this label replaces any text that call put on the button.
    tvUpdate.setCurrentText("立即更新")
    tvUpdate.setOnClickListener {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without permission the tap only opens settings; no download starts, and the user
            // must tap again after returning.
            if (!packageManager.canRequestPackageInstalls()) {
                val packageURI: Uri = Uri.parse("package:$packageName")
                //注意这个是8.0新API
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                startActivityForResult(intent, 10086)
            }else{
                // Each tap makes a new AnimButtonState and passes the package, version string and
                // server logo URL to start the download.
                val installInfo = AnimButtonState()
                installInfo.startDownload(
                    this, app.installPackage, app.version.toString(),
                        ServerConfig.getBaseUrl() + "/static/logo.png", tvUpdate
                )
            }
        } else {
            // Below 8.0 there is no per-app install permission check, so the download starts at
            // once.
            val installInfo = AnimButtonState()
            installInfo.startDownload(
                this, app.installPackage, app.version.toString(),
                    ServerConfig.getBaseUrl() + "/static/logo.png", tvUpdate
            )
        }
    }

    return view
}

fun Activity.showUpdateDialog(context: Context, data: UpdateAppBean) {
    updateDialog = AlertDialog.Builder(this, R.style.updateDialog)
        .setView(createUpdateView(context,data))
        .setCancelable(data.updateConstraint == 1)
        .create()
    updateDialog?.show()
}
