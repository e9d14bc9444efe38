/*
 * Delivers a Code<SystemSwitchBean> to the lambda on code 200 and toasts the message for other
 * codes. A transport failure produces no call to ErrorHandler, the lambda or ToastUtils.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.SystemSwitchBean
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SystemSwitchCallback(private val callback: (Code<SystemSwitchBean>) -> Unit) :
    Callback<Code<SystemSwitchBean>> {
    override fun onResponse(
        call: Call<Code<SystemSwitchBean>>,
        response: Response<Code<SystemSwitchBean>>
    ) {
        // A null body from a non-2xx status is ignored, just like a failure.
        response.body()?.run {
            if (this.code == 200) {
                callback.invoke(this)
            } else {
                ToastUtils.show(this.message)
            }
        }
    }

    /**
     * The empty body means a failed request leaves the caller with no callback at all.
     */
    override fun onFailure(call: Call<Code<SystemSwitchBean>>, t: Throwable) {
    }

}
