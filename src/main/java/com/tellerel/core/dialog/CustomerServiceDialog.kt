/*
 * Shows a full-width dialog anchored to the bottom whose button tries to open a QQ chat through
 * the mqqwpa URI scheme, and whose close control dismisses the shared serviceDialog. The intent
 * carries only data and no action, and uses FLAG_ACTIVITY_NEW_TASK so it can start from a
 * non-Activity context. If no app handles the URI, startActivity throws ActivityNotFoundException,
 * and the catch turns that into a toast asking the user to install QQ.
 */
package com.tellerel.core.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gushenge.core.ToastUtils
import com.tellerel.core.R

var serviceDialog: AlertDialog? = null
fun Context.customerServiceDialog(context: Context, listener: () -> Unit) {
    serviceDialog = AlertDialog.Builder(this, R.style.kyzhLoadingDialog).setView(createCustomerServiceView(context, listener)).create()
    serviceDialog?.window?.apply {
        setGravity(Gravity.BOTTOM)
        decorView?.setPadding(0, 0, 0, 0)
        setWindowAnimations(R.style.ballActivityAnim)
        attributes = attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
    serviceDialog?.show()
}

private fun Context.createCustomerServiceView(context: Context, listener: () -> Unit) = View.inflate(this, R.layout.dialog_customer_service, null)
    .apply {
        val outBtn = findViewById<TextView>(R.id.outBtn)
        // ivClose is read as a TextView, so the layout view with this id must be a TextView or
        // subclass, otherwise the cast fails when the view is built.
        val ivClose = findViewById<TextView>(R.id.ivClose)
        outBtn.setOnClickListener {
            val url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789" //填写QQ号即可
            try {
                //参数说明：flags恒为Intent.FLAG_ACTIVITY_NEW_TASK，表示把Action激活的Activity在新的Task上加载显示
                val intent = Intent()
                intent.data = Uri.parse(url)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast("您还没有安装QQ，请先安装软件")
            }
        }
        ivClose.setOnClickListener { serviceDialog?.dismiss() }
    }
