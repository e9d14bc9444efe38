package com.tellerel.core.download

import android.content.Context

import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.PermissionHelper

import i.e.a.m.e_2
import i.e.b.f.b

import java.io.File

class AnimButtonState {
    fun checkState(
        context: Context,
        tag: String?,
        btnStart: AnimDownloadProgressButton
    ) {
        val task: b? = i.e.b.b.c().d(tag)
        if (task != null) {
            val progress: e_2 = task.a

            // The button text is set from the saved state before any listener is attached, so the
            // view never shows stale text.
            state(progress, btnStart)


            // 先更新界面
            if (task.a.j == 2) {
                task.q(AnimButtonListener(task.a.a, btnStart, context))
            } else {
                state(task.a, btnStart)
            }
        } else {
            btnStart.setCurrentText("下载")
        }
    }

    fun checkState(
        context: Context,
        tag: String?,
        btnStart: AnimDownloadProgressButton,
        size: String
    ) {

        val task: b? = i.e.b.b.c().d(tag)

        if (task != null) {
            val progress = task.a

            state(progress, btnStart)


            // 先更新界面
            if (task.a.j == 2) {
                task.q(AnimButtonListener(task.a.a, btnStart, context))
            } else {
                state(task.a, btnStart)
            }
        } else {
            // With no task, the button keeps its current text when size is empty.
            if (size.isNotEmpty()) {
                btnStart.setCurrentText("下载(${size} MB)")
            }
        }
    }

    // 按下载状态更新按钮文字，下载中(2)不处理
    fun state(progress: e_2, btnStart: AnimDownloadProgressButton) {
        when (progress.j) {

            0 -> {
                btnStart.setProgressText("继续", progress.f * 100)
            }
            1 -> {
                btnStart.setProgressText("排队中", progress.f * 100)
            }
            3 -> {
                btnStart.setProgressText("继续", progress.f * 100)
            }
            // State 2 is left alone because the attached listener writes percentage text as
            // progress arrives.
            2 -> {


            }
            5 -> {
                btnStart.setProgressText("安装", progress.f * 100)
            }
            4 -> {
                btnStart.setProgressText("继续", progress.f * 100)
            }
        }
    }

    fun startDownload(
        context: Context,
        tag: String?,
        name: String?,
        icon: String?,
        btnStart: AnimDownloadProgressButton?
    ) {

        val task: b? = i.e.b.b.c().d(tag)


        if (task != null) {
            if (task.a.j == 2) {
                // Tapping a running task pauses it; a new listener then keeps the button in sync.
                task.h()
                val progress = task.a
                task.q(AnimButtonListener(progress.a, btnStart!!, context))
            } else if (task.a.j == 5) {
                val path = task.a.d
                val file = File(path)
                // A finished task whose file was deleted is restarted instead of installed.
                if (file.exists()) {
                    AccountUtils.installApk(context, task)
                } else {
                    task.t()
                }
            } else {
                // Storage permission is checked before resuming or creating a task that writes to
                // disk.
                PermissionHelper().check(context)
                task.v()
                val progress = task.a
                task.q(AnimButtonListener(progress.a, btnStart!!, context))
            }
        } else {
            PermissionHelper().check(context)

            // A new request is built for tag and registered under the same tag, so later lookups
            // by tag find it.
            val url = i.e.a.b.h<File>(tag)
                    .j0("aaa", "111")
                    .u0("bbb", "222")
            // Icon and name are stored on the task so the download list can show them later.
            val apkModel = ApkModel()
            apkModel.iconUrl = icon
            apkModel.name = name
            i.e.b.b.m(tag, url)
                    .f(name)
                    .c(apkModel)
                    .u().q(AnimButtonListener(tag, btnStart!!, context)).v()


        }
    }

}
