/*
 * Completes a Code<VoucherListBean> request by calling dismissLoading on both paths, before any
 * other work. Code 200 goes to the callback, while any other code only toasts the server message.
 * Failures reach ErrorHandler after the dismissal.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.VoucherListBean
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VoucherListCallback(private val callback: (data: Code<VoucherListBean>) -> Unit) : Callback<Code<VoucherListBean>> {
    override fun onFailure(call: Call<Code<VoucherListBean>>, t: Throwable) {
        dismissLoading()
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<Code<VoucherListBean>>, response: Response<Code<VoucherListBean>>) {
        dismissLoading()
        // A null body, as from an HTTP error status, does nothing beyond the dismissal above.
        response.body()?.let {
            if (it.code == 200) {
                callback(it)
            } else {
                ToastUtils.show(it.message)
            }
        }
    }
}
