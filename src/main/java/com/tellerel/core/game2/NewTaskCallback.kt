/*
 * Unwraps a Code<NewTaskBean> response for the caller. Loading is dismissed on either path; then
 * only code 200 invokes the lambda, while other codes show the server message as a toast.
 */
package com.tellerel.core.game2

import com.gushenge.core.ToastUtils
import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.NewTaskBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewTaskCallback(private val callback: ((Code<NewTaskBean>) -> Unit)) : Callback<Code<NewTaskBean>> {
    override fun onFailure(call: Call<Code<NewTaskBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(call: Call<Code<NewTaskBean>>, response: Response<Code<NewTaskBean>>) {
        dismissLoading()
        val body = response.body()
        // A null body, which Retrofit returns for non-2xx statuses, skips both branches.
        body?.let {
            if (it.code == 200) {
                callback(it)
            } else ToastUtils.showToast(it.message)
        }
    }
}
