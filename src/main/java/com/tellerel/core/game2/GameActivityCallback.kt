/*
 * Passes a Code<GameActivityBean> to the lambda when its code is 200 and otherwise toasts the
 * server message. Transport failures go to ErrorHandler, and no path calls dismissLoading.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.GameActivityBean
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameActivityCallback(private val callback: (Code<GameActivityBean>) -> Unit) :
    Callback<Code<GameActivityBean>> {
    override fun onFailure(call: Call<Code<GameActivityBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(
        call: Call<Code<GameActivityBean>>,
        response: Response<Code<GameActivityBean>>
    ) {
        // A null body from a non-2xx HTTP status ends here with neither a lambda call nor a toast.
        response.body()?.run {
            if (this.code == 200) {
                callback.invoke(this)
            } else {
                ToastUtils.show(this.message)
            }
        }
    }
}
