/*
 * Toasts the server message for every Code<String> body it receives, after first invoking the
 * lambda when the code is 200. Loading is dismissed on each response and failure, and failures
 * also go to ErrorHandler.
 */
package com.tellerel.core.game2

import com.gushenge.core.ToastUtils
import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StringCodeNotifyCallback(private val callback: ((Code<String>) -> Unit)) : Callback<Code<String>> {
    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        dismissLoading()
        val body = response.body()
        body?.let {
            if (it.code == 200) {
                callback(it)
            }
            ToastUtils.showToast(it.message)
        }
    }
}
