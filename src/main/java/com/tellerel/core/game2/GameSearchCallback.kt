/*
 * Handles a Code<GameRightBean> search reply. The loading dialog is dismissed first on both paths,
 * a body with code 200 reaches the callback, and a body with any other code is toasted instead.
 * Thrown failures go to ErrorHandler.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.GameRightBean
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameSearchCallback(private val callback: (data: Code<GameRightBean>) -> Unit) : Callback<Code<GameRightBean>> {
    override fun onFailure(call: Call<Code<GameRightBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(call: Call<Code<GameRightBean>>, response: Response<Code<GameRightBean>>) {
        dismissLoading()
        // Without a body, as for an HTTP error status, nothing runs beyond the dismissal.
        response.body()?.let {
            if (it.code == 200) {
                callback(it)
            } else {
                ToastUtils.show(it.message)
            }
        }
    }
}
