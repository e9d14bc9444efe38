/*
 * Hands a CodeList<HomeTopBeanItem> to the callback only for code 200, and otherwise shows the
 * message as a toast. Failures go to ErrorHandler, and no loading dialog is dismissed on any path.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.CodeList
import com.tellerel.core.http.bean.HomeTopBeanItem
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeTopListCallback(private val callback: (data: CodeList<HomeTopBeanItem>) -> Unit) : Callback<CodeList<HomeTopBeanItem>> {
    override fun onFailure(call: Call<CodeList<HomeTopBeanItem>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<CodeList<HomeTopBeanItem>>, response: Response<CodeList<HomeTopBeanItem>>) {
        // Retrofit gives a null body for a non-2xx status, which is dropped without any toast.
        response.body()?.let {
            if (it.code == 200) {
                callback(it)
            } else {
                ToastUtils.show(it.message)
            }
        }
    }
}
