/*
 * Lists OkDownload tasks in a RecyclerView, filtered to all, finished or in-progress tasks by
 * updateData, which reloads the persisted progress records through OkDownload.restore. Each bind
 * registers a ListDownloadListener whose tag, "<type>_<task tag>", is also stored on the holder.
 * Progress callbacks refresh a row only while that holder still carries the listener's tag. A
 * row's button pauses, resumes, installs or restarts its task. Its remove icon deletes the task,
 * and the file too unless the user setting keeps downloaded files. A finished download or a
 * removal reloads the list with the current filter. unRegister rebuilds the same tags to detach
 * this adapter's listeners.
 */
package com.tellerel.core.download

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gushenge.atools.ui.ArcButton
import com.gushenge.core.data.UserSettings
import com.tellerel.core.R
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.PermissionHelper

import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.lzy.okserver.download.DownloadTask

import java.io.File
import java.text.NumberFormat

class DownloadAdapter constructor(private val context: Context) : RecyclerView.Adapter<DownloadAdapter.ViewHolder>() {
    companion object {
        /**
         * These are the filter values accepted by updateData; type starts at TYPE_ALL.
         */
        const val TYPE_ALL = 0
        const val TYPE_FINISH = 1
        const val TYPE_ING = 2

    }

    private var type = 0
    /**
     * Stays null until updateData runs, and getItemCount reports 0 meanwhile.
     */
    private var values: List<DownloadTask>? = null
    private var numberFormat: NumberFormat = NumberFormat.getPercentInstance().apply { minimumFractionDigits = 2 }
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Prefixes the task tag with the current filter, so task tag "abc" under TYPE_ING gives
     * "2_abc". unRegister must build the same string to find the listener.
     */
    private fun createTag(task: DownloadTask): String {
        return "${type}_${task.progress.tag}"
    }

    private inner class ListDownloadListener constructor(tag: Any?, private val holder: ViewHolder) : DownloadListener(tag) {


        override fun onStart(progress: Progress) {
        }

        override fun onProgress(progress: Progress) {
            // 这里做了一下判断，防止界面数据不同步
            if (this.tag === holder.tag) {
                holder.refresh(progress)
            }
        }

        override fun onError(progress: Progress) {
            progress.exception?.printStackTrace()
        }

        override fun onFinish(file: File, progress: Progress) {
            // The list is reloaded so that, under TYPE_ING, a finished task drops out of the list.
            updateData(type)
        }

        override fun onRemove(progress: Progress) {
        }

    }

    override fun getItemCount(): Int {
        return values?.size ?: 0
    }

    /**
     * 删除本适配器注册的所有下载监听
     */
    fun unRegister() {
        val download = OkDownload.getInstance()

        for (task in download.getTaskMap().values) {

            // The tag is rebuilt from the current type, so only listeners registered under that
            // same filter are detached.
            task.unRegister(createTag(task))

        }
    }

    fun updateData(type: Int) {

        this.type = type
        // A type outside 0–2 is still stored, but values is left as it was.
        if (type == TYPE_ALL) {
            val manager = DownloadManager.getInstance()
            values = OkDownload.restore(manager.getAll())
        }
        if (type == TYPE_FINISH) {
            val manager = DownloadManager.getInstance()
            values = OkDownload.restore(manager.getFinished())
        }
        if (type == TYPE_ING) {
            val manager = DownloadManager.getInstance()
            values = OkDownload.restore(manager.getDownloading())
        }

        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // This is reached only after updateData has set values, because before that the item count
        // is 0.
        val task = values!![position]

        val tag = createTag(task)
        task.register(ListDownloadListener(tag, holder))
        // 设置唯一标记
        holder.tag = tag

        // 存入task
        holder.task = task
        // 绑定数据
        holder.bind()
        holder.refresh(task.progress)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_download_manager, parent, false))
    }

    inner class ViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        var icon: ImageView
        var remove: ImageView
        var download: ArcButton
        var downloadSize: TextView
        var netSpeed: TextView
        var tag: String? = null
        var task: DownloadTask? = null
        var pbProgress: ProgressBar
        var name: TextView

        init {
            download = view.findViewById(R.id.start)
            icon = view.findViewById(R.id.icon)
            name = view.findViewById(R.id.name)

            downloadSize = view.findViewById(R.id.downloadSize)
            netSpeed = view.findViewById(R.id.netSpeed)
            pbProgress = view.findViewById(R.id.pbProgress)
            remove = view.findViewById(R.id.remove)

        }

        fun bind() {

            // extra1 holds the ApkModel stored by AnimButtonState.startDownload.
            val apkModel = this.task!!.progress.extra1 as ApkModel

            com.bumptech.glide.Glide.with(context)
                    .load(apkModel.iconUrl)
                    .into(icon)
            name.text = apkModel.name

        }

        fun refresh(progress: Progress) {


            val currentSize = Formatter.formatFileSize(context,
                    progress.currentSize)
            val totalSize = Formatter.formatFileSize(context, progress.totalSize)

            downloadSize.text = "$currentSize/$totalSize"

            // 0 停止, 1 排队, 2 下载中, 3/4 暂停, 5 下载完成
            when (progress.status) {

                Progress.NONE -> {
                    netSpeed.text = "停止"
                    download.text = "下载"


                }

                Progress.PAUSE -> {
                    netSpeed.text = "暂停中"
                    download.text = "继续"

                }
                Progress.LOADING -> {
                    netSpeed.text = "下载中"
                    download.text = "暂停"

                }
                Progress.WAITING -> {
                    netSpeed.text = "排队中"
                    download.text = "排队"
                }

                Progress.FINISH -> {
                    netSpeed.text = "下载完成"
                    download.text = "安装"
                }
                Progress.ERROR -> {
                    netSpeed.text = "暂停中"
                    download.text = "继续"
                }
            }
            // A max of 10000 keeps two decimal places of percent: fraction 0.4567 becomes 4567.
            pbProgress.max = 10000
            pbProgress.progress = (progress.fraction * 10000).toInt()

            // The click handlers act on the holder's current task, since both read the task field
            // when clicked.
            download.setOnClickListener { start() }
            remove.setOnClickListener { remove() }

        }

        fun remove() {
            // When files are kept, the task record is removed but the downloaded file stays on
            // disk; otherwise remove(true) deletes it as well.
            if(UserSettings.instance.keepDownloadedFile()){
            val task = task!!
            task.remove(false)
            updateData(type)
            }else{
                val task = task!!
                task.remove(true)
                updateData(type)
            }
        }

        /**
         * This is the row button's toggle: pause when loading, resume from stopped, paused or
         * error, and install or re-download when finished.
         */
        fun start() {
            val task = task!!
            val progress = task.progress
            if (progress.status == Progress.LOADING) {

                task.pause()


                refresh(progress)
            } else if (progress.status == Progress.NONE || progress.status == Progress.PAUSE || progress.status == Progress.ERROR) {
                // The permission check runs before each resume.
                PermissionHelper().check(context)


                task.start()
                refresh(progress)

            } else if (progress.status == Progress.FINISH) {
                //安装页面


                val path = task.progress.filePath
                val file = File(path)
                if (file.exists()) {
                    // The APK is installed only if the finished file still exists; otherwise the
                    // task is restarted and downloads again.
                    AccountUtils.installApk(context, task)
                    refresh(progress)
                } else {
                    task.restart()
                    refresh(progress)
                }


            } else {
                // Queued tasks (WAITING) only get refreshed text.
                refresh(progress)
            }


        }


    }


}
