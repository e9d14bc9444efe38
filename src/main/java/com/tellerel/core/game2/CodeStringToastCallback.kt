/*
 * Dismisses the loading dialog when a Code<String> call completes or fails, and sends transport
 * errors to ErrorHandler. The callback runs only for code 200, while the body's message is toasted
 * after it on every parsed reply.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CodeStringToastCallback(private val callback: (data: Code<String>) -> Unit) : Callback<Code<String>> {
    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        dismissLoading()
        response.body()?.let {
            if (it.code == 200) {
                callback(it)
            }
            // Sits outside the code check, so it runs for success and error codes alike.
            ToastUtils.show(it.message)
        }
    }
}
