/*
 * Handles a Code<String> reply with no loading dialog. Code 200 invokes the lambda, other codes
 * toast the server message, and failures go to ErrorHandler.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.Code
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StringCodeQuietCallback(private val callback: (Code<String>) -> Unit) : Callback<Code<String>> {
    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        // A null body from a non-2xx status ends here without a toast.
        response.body()?.run {
            if (this.code == 200) {
                callback.invoke(this)
            } else {
                ToastUtils.show(this.message)
            }
        }
    }
}
