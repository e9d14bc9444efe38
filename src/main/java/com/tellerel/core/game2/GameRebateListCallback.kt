/*
 * Passes a CodeList<GameRebateBeanItem> to the callback only for code 200, and shows the message
 * as a toast for any other code. Network or conversion failures go to ErrorHandler. Neither path
 * calls dismissLoading, so any loading dialog must be closed elsewhere.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.CodeList
import com.tellerel.core.http.bean.GameRebateBeanItem
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameRebateListCallback (private val callback: (data: CodeList<GameRebateBeanItem>) -> Unit) : Callback<CodeList<GameRebateBeanItem>> {
    override fun onFailure(call: Call<CodeList<GameRebateBeanItem>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<CodeList<GameRebateBeanItem>>, response: Response<CodeList<GameRebateBeanItem>>) {
        // A null body, such as one from an HTTP error status, produces neither a callback nor a
        // toast.
        response.body()?.let {
            if (it.code == 200) {
                callback(it)
            } else {
                ToastUtils.show(it.message)
            }
        }
    }
}
