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

import i.e.a.i.g_2
import i.e.a.m.e_2
import i.e.b.f.a
import i.e.b.f.b

import java.io.File
import java.text.NumberFormat

class DownloadAdapter constructor(private val context: Context) : RecyclerView.Adapter<DownloadAdapter.ViewHolder>() {
    companion object {
        const val TYPE_ALL = 0
        const val TYPE_FINISH = 1
        const val TYPE_ING = 2

    }

    private var type = 0
    private var values: List<b>? = null
    private var numberFormat: NumberFormat = NumberFormat.getPercentInstance().apply { minimumFractionDigits = 2 }
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * The list type is part of the tag, so listeners from different list views never collide and
     * unRegister removes only this adapter's listeners.
     */
    private fun createTag(task: b): String {
        return "${type}_${task.a.a}"
    }

    private inner class ListDownloadListener constructor(tag: Any?, private val holder: ViewHolder) : a(tag) {


        override fun onStart(progress: e_2) {
        }

        override fun onProgress(progress: e_2) {
            // 这里做了一下判断，防止界面数据不同步
            if (this.tag === holder.tag) {
                holder.refresh(progress)
            }
        }

        override fun onError(progress: e_2) {
            progress.q?.printStackTrace()
        }

        override fun onFinish(file: File, progress: e_2) {
            // Finishing moves the task between lists, so the current filter is reloaded.
            updateData(type)
        }

        override fun onRemove(progress: e_2) {
        }

    }

    override fun getItemCount(): Int {
        // Before the first updateData call the list is empty.
        return values?.size ?: 0
    }

    /**
     * 删除本适配器注册的所有下载监听
     */
    fun unRegister() {
        val download = i.e.b.b.c()

        for (task in download.e().values) {

            task.x(createTag(task))

        }
    }

    fun updateData(type: Int) {

        this.type = type
        // Only TYPE_ALL, TYPE_FINISH and TYPE_ING load data; any other type keeps the previous
        // list but changes the tag prefix.
        if (type == TYPE_ALL) {
            val App = g_2.Q()
            values = i.e.b.b.o(App.M())
        }
        if (type == TYPE_FINISH) {
            val App = g_2.Q()
            values = i.e.b.b.o(App.P())
        }
        if (type == TYPE_ING) {
            val App = g_2.Q()
            values = i.e.b.b.o(App.O())
        }

        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val task = values!![position]

        val tag = createTag(task)
        // The listener is registered under the same tag that is stored on the holder, which the
        // check in onProgress relies on.
        task.q(ListDownloadListener(tag, holder))
        // 设置唯一标记
        holder.tag = tag

        // 存入task
        holder.task = task
        // 绑定数据
        holder.bind()
        // Shows the current state at once instead of waiting for the next progress callback.
        holder.refresh(task.a)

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
        var task: b? = null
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

            // Requires that the task was created with an ApkModel as its extra data; otherwise the
            // cast throws.
            val apkModel = this.task!!.a.n as ApkModel

            com.bumptech.glide.b.D(context)
                    .r(apkModel.iconUrl)
                    .v1(icon)
            name.text = apkModel.name

        }

        fun refresh(progress: e_2) {


            val currentSize = Formatter.formatFileSize(context,
                    progress.h)
            val totalSize = Formatter.formatFileSize(context, progress.g)

            downloadSize.text = "$currentSize/$totalSize"

            // 0 停止, 1 排队, 2 下载中, 3/4 暂停, 5 下载完成
            when (progress.j) {

                0 -> {
                    netSpeed.text = "停止"
                    download.text = "下载"


                }

                3 -> {
                    netSpeed.text = "暂停中"
                    download.text = "继续"

                }
                2 -> {
                    netSpeed.text = "下载中"
                    download.text = "暂停"

                }
                1 -> {
                    netSpeed.text = "排队中"
                    download.text = "排队"
                }

                5 -> {
                    netSpeed.text = "下载完成"
                    download.text = "安装"
                }
                4 -> {
                    netSpeed.text = "暂停中"
                    download.text = "继续"
                }
            }
            // A max of 10000 keeps two decimal places: 0.4567 becomes 4567.
            pbProgress.max = 10000
            pbProgress.progress = (progress.f * 10000).toInt()

            // Listeners are reassigned on each refresh but always act on the holder's current
            // task.
            download.setOnClickListener { start() }
            remove.setOnClickListener { remove() }

        }

        fun remove() {
            // The user setting decides if removing the task also deletes the downloaded file.
            if(UserSettings.instance.keepDownloadedFile()){
            val task = task!!
            task.r(false)
            updateData(type)
            }else{
                val task = task!!
                task.r(true)
                updateData(type)
            }
        }

        fun start() {
            val task = task!!
            val progress = task.a
            if (progress.j == 2) {

                task.h()


                refresh(progress)
            } else if (progress.j == 0 || progress.j == 3 || progress.j == 4) {
                PermissionHelper().check(context)


                task.v()
                refresh(progress)

            } else if (progress.j == 5) {
                //安装页面


                val path = task.a.d
                val file = File(path)
                // A finished task whose file is gone is downloaded again instead of opening the
                // installer.
                if (file.exists()) {
                    AccountUtils.installApk(context, task)
                    refresh(progress)
                } else {
                    task.t()
                    refresh(progress)
                }


            } else {
                // Queued tasks (state 1) only get refreshed text.
                refresh(progress)
            }


        }


    }


}
