/*
 * Branches on a Code<String> result. Code 200 calls the lambda with no toast, and any other code
 * toasts the message without calling it. Every path, failures included, dismisses the loading
 * dialog.
 */
package com.tellerel.core.game2

import com.gushenge.core.ToastUtils
import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StringCodeBranchCallback(private val callback: ((Code<String>) -> Unit)) :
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
            } else ToastUtils.showToast(it.message)
        }
    }
}
