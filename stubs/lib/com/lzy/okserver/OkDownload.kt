// Replacement for OkServer's OkDownload (com.lzy.okserver, not served by any registry here): the
// download tasks of the running app by tag, the folder they save into and the threads they run on.
package com.lzy.okserver

import android.content.Context
import android.os.Environment
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okgo.request.GetRequest
import com.lzy.okserver.download.DownloadTask
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class OkDownload private constructor(private val context: Context) {

    /** The app's own download folder: no storage permission needed to write it. */
    val folder: String =
        (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "download")).path +
                File.separator

    /** Three downloads at a time, as OkServer's default; the rest wait in the queue. */
    val threadPool = ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS, LinkedBlockingQueue()) { r ->
        Thread(r, "okdownload").apply { isDaemon = true }
    }

    private val taskMap = ConcurrentHashMap<String, DownloadTask>()

    fun getTaskMap(): Map<String, DownloadTask> = taskMap

    fun getTask(tag: String?): DownloadTask? = tag?.let { taskMap[it] }

    fun removeTask(tag: String?): DownloadTask? = tag?.let { taskMap.remove(it) }

    companion object {
        private var instance: OkDownload? = null

        /** The tasks of the running application. */
        @JvmStatic
        @Synchronized
        fun getInstance(): OkDownload {
            val app = OkGo.getInstance().getContext()
            instance?.let { if (it.context === app) return it else it.threadPool.shutdownNow() }
            return OkDownload(app).also { instance = it }
        }

        /** The task for tag, made from request if there is none yet. */
        @JvmStatic
        fun request(tag: String?, request: GetRequest<File>): DownloadTask {
            val key = requireNotNull(tag) { "tag == null" }
            return getInstance().taskMap.getOrPut(key) { DownloadTask(key, request) }
        }

        /** The tasks for saved progresses, reusing those already in memory. */
        @JvmStatic
        fun restore(progressList: List<Progress>): List<DownloadTask> {
            val map = getInstance().taskMap
            return progressList.map { p -> map.getOrPut(p.tag!!) { DownloadTask(p) } }
        }
    }
}
