/*
 * Dismisses loading, then for a non-null Code<String> body calls the lambda on code 200 and toasts
 * the message in every case.
 */
package com.tellerel.core.game2

import com.gushenge.core.ToastUtils
import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StringCodeToastCallback(private val callback: ((Code<String>) -> Unit)) :
    Callback<Code<String>> {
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
            // Reached for code 200 too, after the lambda returns, so a success shows both the
            // callback's effect and the message.
            ToastUtils.showToast(it.message)
        }
    }
}
