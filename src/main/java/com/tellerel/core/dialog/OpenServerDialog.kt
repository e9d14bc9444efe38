/*
 * Shows a bottom dialog that lists game servers in a two-column grid and lets the user set an
 * opening reminder for one of them. openServerDialog builds the view through createOpenServerView,
 * stores the dialog in the top-level serverDialog and shows it; the close icon dismisses whatever
 * serverDialog holds when it is tapped. Tapping a child view in a row registers the reminder with
 * the server. If calendar write permission is already granted, it then adds a local calendar event
 * and marks that row as reminded.
 */
package com.tellerel.core.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.ToastUtils
import com.tellerel.core.R
import com.tellerel.core.adapter.ServerListAdapter
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.utils.calendar.CalendarEvent
import com.tellerel.core.utils.calendar.CalendarHelper

//当前显示的开服弹窗
var serverDialog: AlertDialog? = null

private fun Context.createOpenServerView(
    context: Context,
    gameName: String,
    listener: () -> Unit
): View {
    val view = View.inflate(this, R.layout.dialog_open_server, null)
    val ivClose: ImageView = view.findViewById(R.id.ivClose)
    val serverRv: RecyclerView = view.findViewById(R.id.serverRv)

    //预约列表


    RequestRepository.getServerList {
        val adapter = ServerListAdapter(R.layout.item_open_server, data)
        serverRv?.layoutManager = GridLayoutManager(context, 2)
        serverRv?.adapter = adapter
        // startTime is read before the request is made, so the event description uses the clicked
        // server's value.
        adapter.setOnItemChildClickListener { _, childView, position ->
            val startTime = data[position].startTime
            RequestRepository.setDistrictRemind(
                context as Activity,
                data[position].id,
                {
                    // Here data is the reminder callback's own result, read as the milliseconds
                    // until opening. The event spans 10 s on either side of that moment, so
                    // 3600000 gives a 20-second event centred one hour from now.
                    val millisToOpen = data.toInt()
                    // 检查权限
                    val hasPermission = ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_CALENDAR
                    )
                    // This file only checks the permission and never requests it; without the
                    // permission, the user just sees a toast.
                    if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                        // 添加日历事件
                        val event = CalendarEvent(
                            title = "${gameName}开服提醒",
                            description = "开服时间：${startTime}",
                            location = "示例乐园",
                            startTime = System.currentTimeMillis() + millisToOpen - 10 * 1000,
                            endTime = System.currentTimeMillis() + millisToOpen + 10 * 1000,
                            0,
                            null
                        )
                        val success = CalendarHelper.addEvent(context, event)
                        // Result codes other than 0, -1 and -2 show no toast.
                        when (success) {
                            0 -> {
                                ToastUtils.showToast("已添加提醒")
                                // childView is the clicked child's own view, so call_me is searched
                                // inside it and the lookup fails if the tapped child does not
                                // contain that id.
                                val callMe = childView.findViewById<TextView>(R.id.call_me)
                                // The label then reads as reminded and stops taking clicks.
                                callMe.text = "已提醒"
                                callMe.isClickable = false
                            }
                            -1 -> {
                                ToastUtils.showToast("插入失败")
                            }
                            -2 -> {
                                ToastUtils.showToast("没有权限")
                            }
                        }
                    } else {
                        ToastUtils.showToast("请开启日历权限")
                    }
                })

        }
    }

    ivClose.setOnClickListener {
        serverDialog?.dismiss()
    }
    return view
}

/**
 * context must be an Activity, because the reminder request casts it to one.
 */
fun Context.openServerDialog(
    context: Context,
    gameName: String,
    listener: () -> Unit
) {
    with(AlertDialog.Builder(this, R.style.kyzhLoadingDialog)) {
        val alertDialog =
            this.setView(createOpenServerView(context, gameName, listener)).create()
        // As with payDialog, a later call replaces this reference, so ivClose dismisses only the
        // latest server dialog.
        serverDialog = alertDialog
        alertDialog.window?.run {
            setGravity(Gravity.BOTTOM)
            decorView?.setPadding(0, 0, 0, 0)
            setWindowAnimations(R.style.ballActivityAnim)
            val lp: WindowManager.LayoutParams = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
        serverDialog?.show()
    }
}
