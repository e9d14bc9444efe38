/*
 * Delivers a CodeList<GameHotBeanItem> to the callback only when its code is 200, and otherwise
 * shows the server message as a toast. Transport failures go to ErrorHandler, and the loading
 * dialog is never touched.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.CodeList
import com.tellerel.core.http.bean.GameHotBeanItem
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameHotCallback(private val callback: (data: CodeList<GameHotBeanItem>) -> Unit) : Callback<CodeList<GameHotBeanItem>> {
    override fun onFailure(call: Call<CodeList<GameHotBeanItem>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<CodeList<GameHotBeanItem>>, response: Response<CodeList<GameHotBeanItem>>) {
        // A null body, as Retrofit returns for a non-2xx status, is dropped with no toast.
        response.body()?.let {
            if (it.code == 200) {
                callback(it)
            } else {
                ToastUtils.show(it.message)
            }
        }
    }
}
