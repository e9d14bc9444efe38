/*
 * Routes a Code<Boolean> Retrofit result. A body with code 200 reaches the lambda, and any other
 * code is toasted. Transport errors go to ErrorHandler, and the loading dialog is dismissed on
 * both paths.
 */
package com.tellerel.core.game2

import com.gushenge.core.ToastUtils
import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BooleanCodeCallback(private val callback: ((Code<Boolean>) -> Unit)) :
    Callback<Code<Boolean>> {
    override fun onFailure(call: Call<Code<Boolean>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(call: Call<Code<Boolean>>, response: Response<Code<Boolean>>) {
        dismissLoading()
        val body = response.body()
        body?.let {
            if (it.code == 200) {
                callback(it)
            } else ToastUtils.showToast(it.message)
        }
    }
}
