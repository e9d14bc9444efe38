// Replacement for OkServer's DownloadTask (com.lzy.okserver, not served by any registry here): one
// download, run with OkHttp into the download folder, resumed with a Range request after a pause or
// an error, its progress kept in OkGo's database and told to its listeners on the main thread.
package com.lzy.okserver.download

import android.os.Handler
import android.os.Looper
import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import com.lzy.okgo.request.GetRequest
import com.lzy.okserver.OkDownload
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.io.Serializable

class DownloadTask {
    @JvmField
    val progress: Progress

    private val listeners = LinkedHashMap<Any?, DownloadListener>()
    private val main = Handler(Looper.getMainLooper())
    private val lock = Any()
    /** Bumped by pause, restart and remove: a run of an older generation stops and says nothing. */
    private var generation = 0
    private var job: Runnable? = null

    constructor(tag: String, request: GetRequest<File>) {
        progress = Progress().apply {
            this.tag = tag
            url = request.url
            folder = OkDownload.getInstance().folder
            status = Progress.NONE
            totalSize = -1
            this.request = request
        }
    }

    constructor(progress: Progress) {
        this.progress = progress
    }

    /**
     * OkServer's task also offers folder(), priority(), extra2() and extra3(); only fileName and
     * extra1 are here.
     */
    fun fileName(fileName: String?): DownloadTask = apply { progress.fileName = fileName }

    fun extra1(extra1: Serializable?): DownloadTask = apply { progress.extra1 = extra1 }

    fun save(): DownloadTask = apply { DownloadManager.getInstance().replace(progress) }

    /** Adds a listener; one with the same tag is replaced. */
    fun register(listener: DownloadListener): DownloadTask = apply { listeners[listener.tag] = listener }

    fun unRegister(tag: String?) {
        listeners.remove(tag)
    }

    /** Queues the download if it is new, paused or failed; a finished one reports its file again. */
    fun start() {
        when (progress.status) {
            Progress.NONE, Progress.PAUSE, Progress.ERROR -> {
                val gen = synchronized(lock) { ++generation }
                post(Progress.NONE) { it.onStart(progress) }
                post(Progress.WAITING) { it.onProgress(progress) }
                job = Runnable { download(gen) }.also { OkDownload.getInstance().threadPool.execute(it) }
            }
            Progress.FINISH -> {
                val file = progress.filePath?.let { File(it) }
                if (file != null && file.exists() && file.length() == progress.totalSize) finish(file, generation)
                else error(IOException("the file of ${progress.tag} is gone or damaged: restart() it"), generation)
            }
        }
    }

    /** Stops a waiting or running download where it is; start() goes on from there. */
    fun pause() {
        synchronized(lock) {
            generation++
            job?.let { OkDownload.getInstance().threadPool.remove(it) }
        }
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            post(Progress.PAUSE) { it.onProgress(progress) }
        }
    }

    /** Drops the file and downloads it again from the start. */
    fun restart() {
        pause()
        update(Progress.NONE, generation) {
            progress.filePath?.let { File(it).delete() }
            progress.currentSize = 0
            progress.fraction = 0f
        }
        start()
    }

    /** Stops the download and forgets it, deleting its file if asked. */
    fun remove(isDeleteFile: Boolean): DownloadTask? {
        pause()
        if (isDeleteFile) progress.filePath?.let { File(it).delete() }
        synchronized(lock) { DownloadManager.getInstance().delete(progress.tag!!) }
        val task = OkDownload.getInstance().removeTask(progress.tag)
        main.post {
            listeners.values.toList().forEach { it.onRemove(progress) }
            listeners.clear()
        }
        return task
    }

    private fun download(gen: Int) {
        val start = progress.currentSize
        var file = progress.filePath?.let { File(it) }
        if (start > 0 && file != null && !file.exists()) {
            return error(IOException("the partly downloaded file is gone: restart() it"), gen)
        }
        val call = try {
            progress.request!!.newCall(mapOf("Range" to "bytes=$start-"))
        } catch (e: RuntimeException) {
            return error(e, gen)
        }
        try {
            call.execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return error(IOException("HTTP ${response.code}"), gen)
                // A server without ranges sends the whole file: it is written from the start again.
                val from = if (response.code == 206) start else 0L
                if (progress.totalSize <= 0 || from == 0L) {
                    progress.totalSize = if (body.contentLength() < 0) -1 else from + body.contentLength()
                }
                if (progress.fileName.isNullOrEmpty()) progress.fileName = netFileName(response.header("Content-Disposition"))
                if (file == null) {
                    File(progress.folder!!).mkdirs()
                    file = File(progress.folder, progress.fileName!!).also { progress.filePath = it.absolutePath }
                }
                RandomAccessFile(file, "rw").use { out ->
                    val loading = update(Progress.LOADING, gen) {
                        out.setLength(from)
                        out.seek(from)
                        progress.currentSize = from
                    }
                    if (!loading) return
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    var lastPost = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n == -1) break
                        synchronized(lock) {
                            // Paused, restarted or removed: the pause has saved where it stopped.
                            if (gen != generation) return
                            out.write(buffer, 0, n)
                            progress.currentSize += n
                            if (progress.totalSize > 0) progress.fraction = progress.currentSize.toFloat() / progress.totalSize
                        }
                        val now = System.nanoTime()
                        if (now - lastPost >= REFRESH_NANOS) {
                            lastPost = now
                            post(Progress.LOADING, gen) { it.onProgress(progress) }
                        }
                    }
                }
                if (progress.totalSize < 0 || file!!.length() == progress.totalSize) {
                    progress.totalSize = file!!.length()
                    finish(file!!, gen)
                } else {
                    error(IOException("the download ended at ${file!!.length()} of ${progress.totalSize} bytes"), gen)
                }
            }
        } catch (e: IOException) {
            error(e, gen)
        }
    }

    private fun netFileName(disposition: String?): String =
        disposition?.substringAfter("filename=", "")?.trim('"', ' ')?.takeIf { it.isNotEmpty() }
            ?: progress.url!!.substringBefore('?').substringAfterLast('/').ifEmpty { "download" }

    private fun finish(file: File, gen: Int) {
        if (!update(Progress.FINISH, gen) { progress.fraction = 1f }) return
        main.post {
            listeners.values.toList().forEach { it.onProgress(progress) }
            listeners.values.toList().forEach { it.onFinish(file, progress) }
        }
    }

    private fun error(e: Throwable, gen: Int) {
        if (!update(Progress.ERROR, gen) { progress.exception = e }) return
        main.post {
            listeners.values.toList().forEach { it.onProgress(progress) }
            listeners.values.toList().forEach { it.onError(progress) }
        }
    }

    /** Sets the status (unless a later pause or restart took over), saves it and tells the listeners. */
    private fun post(status: Int, gen: Int = generation, call: (DownloadListener) -> Unit) {
        if (!update(status, gen)) return
        main.post { listeners.values.toList().forEach(call) }
    }

    /**
     * Applies a change of the run gen and saves the progress, unless a later pause, restart or
     * remove took over (then nothing changes, and a removed task's row stays deleted).
     */
    private inline fun update(status: Int, gen: Int, change: () -> Unit = {}): Boolean = synchronized(lock) {
        if (gen != generation) return false
        change()
        progress.status = status
        DownloadManager.getInstance().replace(progress)
        true
    }

    companion object {
        /** Progress is told at most every 300 ms, as OkGo does. */
        private const val REFRESH_NANOS = 300_000_000L
    }
}
