package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.GameRightBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Game rights callback: it dismisses the dialog on a response or failure and drops non-200
 * responses without a message.
 */
class GameRightCallback(private val callback: (Code<GameRightBean>) -> Unit) :
    Callback<Code<GameRightBean>> {
    override fun onFailure(call: Call<Code<GameRightBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(
        call: Call<Code<GameRightBean>>,
        response: Response<Code<GameRightBean>>
    ) {
        dismissLoading()
        response.body()?.run {
            if (code == 200) {
                callback.invoke(this)
            }
        }
    }
}
