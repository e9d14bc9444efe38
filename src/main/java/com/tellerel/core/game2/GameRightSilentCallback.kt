package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.GameRightBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Identical to GameRightCallback: the dialog is dismissed on a response or failure, and non-200
 * codes are dropped silently.
 */
class GameRightSilentCallback(private val callback: (Code<GameRightBean>) -> Unit) :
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
