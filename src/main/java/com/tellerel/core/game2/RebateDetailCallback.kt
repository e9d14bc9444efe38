/*
 * Turns a Code<RebateDetailBean> result into one of three outcomes: the lambda for code 200, a
 * toast of the message for other codes, or an ErrorHandler call when the request fails.
 */
package com.tellerel.core.game2

import com.gushenge.core.ToastUtils
import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.RebateDetailBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RebateDetailCallback(private val callback: ((Code<RebateDetailBean>) -> Unit)) :
    Callback<Code<RebateDetailBean>> {
    override fun onFailure(call: Call<Code<RebateDetailBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(
        call: Call<Code<RebateDetailBean>>,
        response: Response<Code<RebateDetailBean>>
    ) {
        // Runs before the body is inspected, so the dialog closes even when the body is null.
        dismissLoading()
        val body = response.body()
        body?.let {
            if (it.code == 200) {
                callback(it)
            } else ToastUtils.showToast(it.message)
        }
    }
}
