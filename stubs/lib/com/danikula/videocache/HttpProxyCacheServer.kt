// Replacement for AndroidVideoCache's HttpProxyCacheServer (not served by any registry here): a
// video is played from its URL the first time while a copy is saved, and from that copy after.
package com.danikula.videocache

import android.content.Context
import android.net.Uri
import java.io.File
import java.security.MessageDigest
import okhttp3.OkHttpClient
import okhttp3.Request

class HttpProxyCacheServer(context: Context) {
    private val dir = File(context.cacheDir, "video-cache").apply { mkdirs() }
    private val client = OkHttpClient()
    private val loading = mutableSetOf<String>()

    /**
     * Until the copy is saved, this returns the URL itself and downloads in the background; the
     * library instead returns a local proxy URL.
     */
    fun getProxyUrl(url: String): String {
        if (!url.startsWith("http")) return url
        val file = File(dir, md5(url))
        if (file.exists()) return Uri.fromFile(file).toString()
        synchronized(loading) { if (!loading.add(url)) return url }
        Thread {
            try {
                val part = File(dir, file.name + ".download")
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) {
                        part.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                        part.renameTo(file)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                synchronized(loading) { loading.remove(url) }
            }
        }.start()
        return url
    }

    private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        .joinToString("") { "%02x".format(it) }
}
