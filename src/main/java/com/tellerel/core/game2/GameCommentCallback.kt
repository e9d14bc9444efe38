/*
 * Passes a Code<GameCommentBean> to the lambda when its code is 200 and otherwise toasts the
 * server message. Transport failures go to ErrorHandler, and no path calls dismissLoading.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.GameCommentBean
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameCommentCallback(private val callback: (Code<GameCommentBean>) -> Unit) :
    Callback<Code<GameCommentBean>> {
    override fun onFailure(call: Call<Code<GameCommentBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(
        call: Call<Code<GameCommentBean>>,
        response: Response<Code<GameCommentBean>>
    ) {
        // A null body from a non-2xx HTTP status ends here silently.
        response.body()?.run {
            if (this.code == 200) {
                callback.invoke(this)
            } else {
                ToastUtils.show(this.message)
            }
        }
    }
}
