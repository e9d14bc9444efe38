/*
 * Handles a Code<String> reply without a loading dialog. Code 200 goes to the callback, any other
 * code shows its message as a toast, and transport failures go to ErrorHandler.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.Code
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotifyReadCallback(private val callback: (data: Code<String>) -> Unit) : Callback<Code<String>> {
    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        // A non-2xx status gives a null body, which ends the call silently.
        response.body()?.let {
            if (it.code == 200) {
                callback(it)
            } else {
                ToastUtils.show(it.message)
            }
        }
    }
}
