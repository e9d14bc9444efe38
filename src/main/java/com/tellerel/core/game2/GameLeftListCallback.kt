/*
 * Routes a CodeList<GameLeftBeanItem> reply: code 200 reaches the callback, any other code is
 * toasted, and a thrown failure goes to ErrorHandler. No loading dialog is dismissed here, so a
 * caller that shows one must close it itself.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.CodeList
import com.tellerel.core.http.bean.GameLeftBeanItem
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameLeftListCallback (private val callback: (data: CodeList<GameLeftBeanItem>) -> Unit) : Callback<CodeList<GameLeftBeanItem>> {
    override fun onFailure(call: Call<CodeList<GameLeftBeanItem>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<CodeList<GameLeftBeanItem>>, response: Response<CodeList<GameLeftBeanItem>>) {
        // A non-2xx reply has a null body and ends silently.
        response.body()?.let {
            if (it.code == 200) {
                callback(it)
            } else {
                ToastUtils.show(it.message)
            }
        }
    }
}
