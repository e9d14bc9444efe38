/*
 * Passes a Code<WelfCenterListBean> to the callback when its code is 200, and shows the message as
 * a toast otherwise. Transport failures go to ErrorHandler, and the loading dialog is never
 * dismissed here.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.WelfCenterListBean
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WelfCenterCallback(private val callback: (data: Code<WelfCenterListBean>) -> Unit) : Callback<Code<WelfCenterListBean>> {
    override fun onFailure(call: Call<Code<WelfCenterListBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<Code<WelfCenterListBean>>, response: Response<Code<WelfCenterListBean>>) {
        // A non-2xx status yields a null body, which is skipped with no toast or callback.
        response.body()?.let {
            if (it.code == 200) {
                callback(it)
            } else {
                ToastUtils.show(it.message)
            }
        }
    }
}
