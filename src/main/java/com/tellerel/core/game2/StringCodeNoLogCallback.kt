/*
 * Processes a Code<String> response without touching the loading dialog. Code 200 invokes the
 * lambda, other codes toast the message, and a failed request is only passed to ErrorHandler.
 */
package com.tellerel.core.game2

import com.gushenge.core.ToastUtils
import com.tellerel.core.http.bean.Code
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StringCodeNoLogCallback(private val callback: ((Code<String>) -> Unit)) :
    Callback<Code<String>> {
    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        val body = response.body()
        body?.let {
            if (it.code == 200) {
                callback(it)
            } else ToastUtils.showToast(it.message)
        }
    }
}
