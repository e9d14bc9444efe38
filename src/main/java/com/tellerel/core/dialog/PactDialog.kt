/*
 * Builds and shows a full-width, bottom-anchored consent dialog for the registration agreement and
 * privacy policy, which back and outside taps cannot dismiss. showPactView creates the
 * AlertDialog, stores it in the file-level currentDialog and styles its window. createPactView
 * inflates the content, turns the two URLs in the text into titled links that open
 * BrowserActivity, and wires the two buttons. Each button records the choice in
 * UserPrefs.surePact, runs the caller's listener, then dismisses whatever currentDialog holds at
 * click time; declining also finishes the Activity.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.startActivity
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

/**
 * Button handlers reach the dialog only through this field, so a later showPactView call redirects
 * their dismiss to the newer dialog.
 */
private var currentDialog: AlertDialog? = null

private fun Activity.createPactView(listener: () -> Unit): View {
    val view = View.inflate(this, R.layout.dialog_pact, null)
    val content = view.findViewById<AutoLinkTextView>(R.id.tvContent)
    val tv2 = view.findViewById<TextView>(R.id.tv2)
    val tv3 = view.findViewById<TextView>(R.id.tv3)
    content.apply {
        //设置识别的链接模式
        addAutoLinkMode(MODE_URL)
        //链接显示为协议名称
        addUrlTransformations(
            "https://www.google.com" to "《注册协议》",
            "https://www.baidu.com" to "《隐私政策》"
        )
        //设置链接的颜色
        urlModeColor =
            ContextCompat.getColor(
                this@createPactView,
                R.color.xiaoqibj
            )
        // The two URLs here must match the addUrlTransformations keys exactly, or they show as raw
        // URLs and the click check never sees a title.
        setText(
            "欢迎使用星河游戏：\n我们将通过 https://www.google.com 和 https://www.baidu.com \n" +
                    "•帮助你了解\n我们为你提供的服务，及收集、处理个人信息的方式。点击\"同意并进入”按钮代表你已同意\n" +
                    "前述协议及以下约定。\n" +
                    "1.在仅浏览时，我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息\n" +
                    "如网络设备硬件地址、日志信息，用于识别设备，进行信息推送和安全风控，并申请存储权限。\n" +
                    "2.在登入和下载时，我们可能会申请存储权限，用于记录您的账号信息和下载游戏进行相关文件缓存；上述权限均非强制获取，拒绝也可正常进入，若无权限仅会导致部分功能无法正常使用。"
        )
        //点击事件回调
        onAutoLinkClick {
            // Matches on the displayed title, so any clicked link that is not the registration
            // agreement opens the privacy-policy page.
            if (it.transformedText == "《注册协议》") {
                startActivity<BrowserActivity>(UserPrefs.TITLE to "注册协议",UserPrefs.LINK to "http://www.app.example/api/web/userAgreement?channel=8" )
            } else {
                startActivity<BrowserActivity>(UserPrefs.TITLE to "隐私政策",UserPrefs.LINK to "http://www.app.example/api/web/privacyPolicy?channel=8" )
            }
        }
    }
    // Decline: surePact is set before the listener runs, so the listener sees false while the
    // Activity is still alive; finish happens last.
    tv2.setOnClickListener {
        UserPrefs.surePact = false
        listener()
        currentDialog?.dismiss()
        finish()
    }
    // Accept: same order as decline, but the Activity stays open.
    tv3.setOnClickListener {
        UserPrefs.surePact = true
        listener()
        currentDialog?.dismiss()
    }
    return view
}

fun Activity.showPactView(listener: () -> Unit) {
    currentDialog = AlertDialog.Builder(this, R.style.kyzhLoadingDialog)
            .setView(createPactView(listener))
            .setCancelable(false)
            .create()
    // Window styling is applied after create() and before show().
    currentDialog?.window?.apply {
        setGravity(Gravity.BOTTOM)
        decorView.setPadding(0, 0, 0, 0)
        setWindowAnimations(R.style.ballActivityAnim)
        // Assigning the changed attributes back makes the window take full width and content
        // height.
        attributes = attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
    currentDialog?.show()
}
