// Replacement for RxHttp's parsers (not served by any registry here): SimpleParser reads the body
// as JSON into the type argument its subclass fixes.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response

interface Parser<T> {
    fun onParse(response: Response): T
}

abstract class SimpleParser<T> : Parser<T> {
    private val type: Type =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    override fun onParse(response: Response): T {
        val body = response.body?.string() ?: throw IOException("Empty body, code ${response.code}")
        return Gson().fromJson(body, type)
    }
}
