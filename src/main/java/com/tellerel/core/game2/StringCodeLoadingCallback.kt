/*
 * Handles a Code<String> reply. Code 200 hands the envelope to the lambda, any other code toasts
 * its message, and both paths call dismissLoading.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StringCodeLoadingCallback(private val callback: (Code<String>) -> Unit) : Callback<Code<String>> {
    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        // Runs before the body check, so a null body from a non-2xx status still clears the
        // dialog. That response then does nothing else.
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
