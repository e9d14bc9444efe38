/*
 * Handles a Code<Boolean> result like BooleanCodeCallback but never touches the loading dialog, so
 * a caller that showed one must close it itself. Code 200 reaches the lambda, and other codes are
 * toasted.
 */
package com.tellerel.core.game2

import com.gushenge.core.ToastUtils
import com.tellerel.core.http.bean.Code
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BooleanCodeSilentCallback(private val callback: ((Code<Boolean>) -> Unit)) :
    Callback<Code<Boolean>> {
    override fun onFailure(call: Call<Code<Boolean>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<Code<Boolean>>, response: Response<Code<Boolean>>) {
        val body = response.body()
        body?.let {
            if (it.code == 200) {
                callback(it)
            } else ToastUtils.showToast(it.message)
        }
    }
}
