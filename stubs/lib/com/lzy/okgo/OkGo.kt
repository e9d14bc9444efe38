// Replacement for OkGo (com.lzy.okgo, not served by any registry here): the entry point the app's
// downloads use, OkGo.get(url), and the application context and OkHttp client the rest share.
package com.lzy.okgo

import android.app.Application
import com.lzy.okgo.request.GetRequest
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class OkGo private constructor() {

    /** OkGo's default timeouts (60 s). */
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    /** The running application (OkGo's init() would have stored it; the app never calls it). */
    fun getContext(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    companion object {
        private val instance = OkGo()

        @JvmStatic
        fun getInstance(): OkGo = instance

        @JvmStatic
        fun <T> get(url: String?): GetRequest<T> = GetRequest(url)
    }
}
