/*
 * Delivers a Code<GiftBean> to the callback when its code is 200 and toasts the message for any
 * other code. Every completion, including a failure handled by ErrorHandler, first or afterwards
 * calls dismissLoading.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.GiftBean
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftCallback(private val callback: (data: Code<GiftBean>) -> Unit) : Callback<Code<GiftBean>> {
    override fun onFailure(call: Call<Code<GiftBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(call: Call<Code<GiftBean>>, response: Response<Code<GiftBean>>) {
        dismissLoading()
        // A null body skips both branches, so a non-2xx reply only closes the dialog.
        response.body()?.let {
            if (it.code == 200) {
                callback(it)
            } else {
                ToastUtils.show(it.message)
            }
        }
    }
}
