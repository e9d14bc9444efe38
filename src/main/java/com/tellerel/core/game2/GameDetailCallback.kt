/*
 * Delivers a Code<GameDetailBean> to the lambda on code 200 and toasts the message for any other
 * code. Both paths first call dismissLoading, so it runs before ErrorHandler on failure.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.GameDetailBean
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameDetailCallback(private val callback: (Code<GameDetailBean>) -> Unit) :
    Callback<Code<GameDetailBean>> {
    override fun onFailure(call: Call<Code<GameDetailBean>>, t: Throwable) {
        dismissLoading()
        ErrorHandler.handleError(t)
    }

    override fun onResponse(
        call: Call<Code<GameDetailBean>>,
        response: Response<Code<GameDetailBean>>
    ) {
        dismissLoading()
        // Because dismissLoading ran above, even a null body from a non-2xx status still clears
        // the dialog. That response then ends without a toast.
        response.body()?.run {
            if (code == 200) {
                callback.invoke(this)
            } else {
                ToastUtils.show(message)
            }
        }
    }
}
