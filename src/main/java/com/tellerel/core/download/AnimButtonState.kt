/*
 * Drives an AnimDownloadProgressButton from the OkDownload task that is keyed by a tag; the tag is
 * also the download url. The checkState overloads run when a button is shown. They write the
 * task's current status through state and attach an AnimButtonListener if the task is still
 * loading; if there is no task, they show a "下载" prompt. startDownload is the click handler. It
 * pauses a running task, installs or re-downloads a finished one, resumes any other existing task,
 * or creates, saves and starts a new task, registering a listener in every case except install or
 * restart.
 */
package com.tellerel.core.download

import android.content.Context

import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.PermissionHelper

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadTask

import java.io.File

class AnimButtonState {
    fun checkState(
        context: Context,
        tag: String?,
        btnStart: AnimDownloadProgressButton
    ) {
        // getTask returns null when no task with this tag has been created or restored, which
        // falls through to the plain "下载" text.
        val task: DownloadTask? = OkDownload.getInstance().getTask(tag)
        if (task != null) {
            val progress: Progress = task.progress

            state(progress, btnStart)


            // 先更新界面
            if (task.progress.status == Progress.LOADING) {
                // A listener is attached only while loading, because later status changes then
                // reach the button through its onProgress.
                task.register(AnimButtonListener(task.progress.tag, btnStart, context))
            } else {
                state(task.progress, btnStart)
            }
        } else {
            btnStart.setCurrentText("下载")
        }
    }

    /**
     * Works like the overload above, except that a missing task shows the size: size "12.5" gives
     * "下载(12.5 MB)", and an empty size leaves the button text unchanged.
     */
    fun checkState(
        context: Context,
        tag: String?,
        btnStart: AnimDownloadProgressButton,
        size: String
    ) {

        val task: DownloadTask? = OkDownload.getInstance().getTask(tag)

        if (task != null) {
            val progress = task.progress

            state(progress, btnStart)


            // 先更新界面
            if (task.progress.status == Progress.LOADING) {
                task.register(AnimButtonListener(task.progress.tag, btnStart, context))
            } else {
                state(task.progress, btnStart)
            }
        } else {
            if (size.isNotEmpty()) {
                btnStart.setCurrentText("下载(${size} MB)")
            }
        }
    }

    // 按下载状态更新按钮文字，下载中(2)不处理
    fun state(progress: Progress, btnStart: AnimDownloadProgressButton) {
        // Each branch passes the fraction scaled to 0–100, so a task paused at 0.3 shows "继续" with
        // the bar at 30.
        when (progress.status) {

            Progress.NONE -> {
                btnStart.setProgressText("继续", progress.fraction * 100)
            }
            Progress.WAITING -> {
                btnStart.setProgressText("排队中", progress.fraction * 100)
            }
            Progress.PAUSE -> {
                btnStart.setProgressText("继续", progress.fraction * 100)
            }
            // LOADING is left alone because the attached listener writes percentage text as
            // progress arrives.
            Progress.LOADING -> {


            }
            Progress.FINISH -> {
                btnStart.setProgressText("安装", progress.fraction * 100)
            }
            Progress.ERROR -> {
                btnStart.setProgressText("继续", progress.fraction * 100)
            }
        }
    }

    /**
     * Toggles the task for this tag. A loading task is paused. A finished task is installed if its
     * file still exists, or restarted if it does not. Any other existing task is resumed after a
     * permission check. With no task, a new one is built. btnStart must be non-null on every path
     * that registers a listener.
     */
    fun startDownload(
        context: Context,
        tag: String?,
        name: String?,
        icon: String?,
        btnStart: AnimDownloadProgressButton?
    ) {

        val task: DownloadTask? = OkDownload.getInstance().getTask(tag)


        if (task != null) {
            if (task.progress.status == Progress.LOADING) {
                // After pausing, a listener is registered so that the button receives the status
                // updates that follow.
                task.pause()
                val progress = task.progress
                task.register(AnimButtonListener(progress.tag, btnStart!!, context))
            } else if (task.progress.status == Progress.FINISH) {
                val path = task.progress.filePath
                val file = File(path)
                if (file.exists()) {
                    AccountUtils.installApk(context, task)
                } else {
                    task.restart()
                }
            } else {
                PermissionHelper().check(context)
                task.start()
                val progress = task.progress
                task.register(AnimButtonListener(progress.tag, btnStart!!, context))
            }
        } else {
            PermissionHelper().check(context)

            // The tag itself is the url fetched with GET.
            val request = OkGo.get<File>(tag)
                    .headers("aaa", "111")
                    .params("bbb", "222")
            // The ApkModel stored in extra1 carries the icon and name that DownloadAdapter.bind
            // later reads back from the task.
            val apkModel = ApkModel()
            apkModel.iconUrl = icon
            apkModel.name = name
            // The task is keyed by the same tag, so later getTask(tag) calls in checkState and
            // startDownload find it. save() persists the task record before it starts.
            OkDownload.request(tag, request)
                    .fileName(name)
                    .extra1(apkModel)
                    .save().register(AnimButtonListener(tag, btnStart!!, context)).start()


        }
    }

}
