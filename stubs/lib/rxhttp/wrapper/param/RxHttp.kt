// Replacement for RxHttp (not served by any registry here): the multipart form upload the app
// uses, sent with OkHttp and parsed by the given parser.
package rxhttp.wrapper.param

import android.content.Context
import android.net.Uri
import rxhttp.IAwait
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.parse.Parser

object RxHttp {
    fun postForm(url: String) = RxHttpFormParam(url)
}

class RxHttpFormParam(private val url: String) {
    private val headers = mutableListOf<Pair<String, String>>()
    private val form = MultipartBody.Builder().setType(MultipartBody.FORM)
    private var progress: (suspend (Progress) -> Unit)? = null
    private var size = 0L

    fun addHeader(key: String, value: String) = apply { headers += key to value }

    fun addPart(context: Context, key: String, uri: Uri) = apply {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        size += bytes.size
        val name = uri.lastPathSegment ?: key
        form.addFormDataPart(key, name, bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull()))
    }

    fun upload(scope: CoroutineScope, progress: suspend (Progress) -> Unit) =
        apply { this.progress = progress }

    fun <T> toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
        override suspend fun await(): T {
            val request = Request.Builder().url(url).post(form.build())
            headers.forEach { (k, v) -> request.addHeader(k, v) }
            val result = withContext(Dispatchers.IO) {
                client.newCall(request.build()).execute().use { parser.onParse(it) }
            }
            // Called once, after the response, with the whole size as sent; RxHttp reports
            // progress many times while the body is written, on the scope given to upload, which
            // this stub ignores.
            progress?.invoke(Progress(size, size))
            return result
        }
    }

    private companion object {
        val client = OkHttpClient()
    }
}
