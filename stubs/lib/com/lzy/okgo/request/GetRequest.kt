// Replacement for OkGo's GetRequest (com.lzy.okgo, not served by any registry here): a GET with
// headers and query parameters, kept with a download (Serializable) and run with OkHttp.
package com.lzy.okgo.request

import com.lzy.okgo.OkGo
import java.io.Serializable
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class GetRequest<T>(val url: String?) : Serializable {
    private val headers = LinkedHashMap<String, String>()
    private val params = LinkedHashMap<String, String>()

    fun headers(key: String, value: String): GetRequest<T> = apply { headers[key] = value }

    fun params(key: String, value: String): GetRequest<T> = apply { params[key] = value }

    /** The OkHttp call for this request, with extra headers (a download's Range) for this call only. */
    fun newCall(extraHeaders: Map<String, String> = emptyMap()): Call {
        val httpUrl = requireNotNull(url) { "url == null" }.toHttpUrl().newBuilder()
        params.forEach { (k, v) -> httpUrl.addQueryParameter(k, v) }
        val builder = Request.Builder().url(httpUrl.build())
        (headers + extraHeaders).forEach { (k, v) -> builder.header(k, v) }
        return OkGo.getInstance().okHttpClient.newCall(builder.build())
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
