/*
 * Turns failures into toast messages. handleError picks a fixed message by exception type. HTTP
 * errors go through handleStatusCode, which skips 2xx codes and otherwise maps the code to a
 * string resource and shows it prefixed with the code.
 */
package com.tellerel.core.game2

import android.accounts.NetworkErrorException
import com.google.gson.stream.MalformedJsonException
import androidx.annotation.StringRes
import com.bumptech.glide.load.HttpException
import com.gushenge.core.ToastUtils
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import org.json.JSONException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ErrorHandler {

    /**
     * Only 401, 403, 404 and 500 have their own strings. Any other code, such as 502, gets the
     * generic http_error.
     */
    private fun mapErrorCode(errorCode: Int): Int {
        return when (errorCode) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> R.string.http_unauthorized
            HttpURLConnection.HTTP_FORBIDDEN -> R.string.http_forbidden
            HttpURLConnection.HTTP_NOT_FOUND -> R.string.http_not_found
            HttpURLConnection.HTTP_INTERNAL_ERROR -> R.string.http_server_error
            else -> R.string.http_error
        }
    }

    /**
     * 通过 MessageRes 提示错误消息
     *
     * @param errorMsg 错误消息的资源 id
     * @param errorCode http 错误代码
     */
    private fun showResError(@StringRes errorMsg: Int, errorCode: Int = -1) {
        val message = MyApplication.instance.getString(errorMsg)
        showErrorMessage(message, errorCode)
    }

    /**
     * 错误消息提示
     *
     * @param errorMsg 错误消息
     * @param errorCode http 错误代码
     */
    private fun showErrorMessage(errorMsg: String, errorCode: Int = -1) {
        // -1 is the default and means no code. Any other value is shown before the message with a
        // full-width colon, as in "404：" followed by the text.
        if (errorCode == -1) {
            ToastUtils.show(errorMsg)
        } else {
            ToastUtils.show("$errorCode：$errorMsg")
        }
    }

    fun handleError(e: Throwable) {
        e.printStackTrace()
        // Branches are tried in order. SocketTimeoutException is a subclass of
        // InterruptedIOException, so its branch must stay above that one, or timeouts would show
        // the server-connection text.
        when (e) {
            is HttpException -> {
                handleStatusCode(e.statusCode)
            }
            is SocketTimeoutException -> {
                showErrorMessage("连接超时")
            }
            is UnknownHostException,
            is NetworkErrorException -> {
                showErrorMessage("网络出错")
            }
            is MalformedJsonException,
            is JSONException -> {
                showErrorMessage("json解析失败")
            }
            is InterruptedIOException -> {
                showErrorMessage("服务器连接失败，请稍后重试")
            }
            is ConnectException -> {
                showErrorMessage("连接服务器失败")
            }
            else -> {
                showErrorMessage("请检查网络")
            }
        }
    }

    /**
     * http 状态码提示
     *
     * @param errorCode http 错误码
     */
    public fun handleStatusCode(errorCode: Int) {
        // The range is half-open: HTTP_OK is 200 and HTTP_MULT_CHOICE is 300, so codes 200 to 299
        // show nothing and 300 itself is reported as an error.
        if (HttpURLConnection.HTTP_OK <= errorCode && HttpURLConnection.HTTP_MULT_CHOICE > errorCode) {
            // 2xx 成功状态码无需提示
        } else {
            showResError(mapErrorCode(errorCode), errorCode)
        }
    }


}
