/*
 * Handles a Code<String> reply without touching its data. Code 200 passes the envelope to the
 * lambda, other codes toast the message, and dismissLoading runs on both paths.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StringCodeLoadingRawCallback(private val callback: (Code<String>) -> Unit) : Callback<Code<String>> {
    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        // A null body from a non-2xx status gets only this dismissal.
        dismissLoading()
        response.body()?.run {
            if (code == 200) {
                callback.invoke(this)
            } else {
                ToastUtils.show(message)
            }
        }
    }
}
