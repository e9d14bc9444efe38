/*
 * Unwraps a Code<LaunchBean> and passes only its data to the callback when the code is 200. That
 * data may be null. Failures are not sent to ErrorHandler; the throwable's message is toasted
 * directly.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.LaunchBean
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LaunchCallback(private val callback: (data: LaunchBean?) -> Unit) : Callback<Code<LaunchBean>> {
    override fun onFailure(call: Call<Code<LaunchBean>>, t: Throwable) {
        ToastUtils.show(t.message)
    }

    override fun onResponse(call: Call<Code<LaunchBean>>, response: Response<Code<LaunchBean>>) {
        // A null body, as for a non-2xx status, produces no callback and no toast.
        response.body()?.let {
            if (it.code == 200) {
                callback(it.data)
            } else {
                ToastUtils.show(it.message)
            }
        }
    }
}
