/*
 * Passes a Code<HomeDetailBean> to the callback only on code 200, and shows a toast with the
 * server message for other codes. Failures go to ErrorHandler. The loading dialog is not dismissed
 * here.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.HomeDetailBean
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeDetailCallback(private val callback: (data: Code<HomeDetailBean>) -> Unit) : Callback<Code<HomeDetailBean>> {
    override fun onFailure(call: Call<Code<HomeDetailBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<Code<HomeDetailBean>>, response: Response<Code<HomeDetailBean>>) {
        // A non-2xx status gives a null body, which ends the call with no feedback.
        response.body()?.let {
            if (it.code == 200) {
                callback(it)
            } else {
                ToastUtils.show(it.message)
            }
        }
    }
}
