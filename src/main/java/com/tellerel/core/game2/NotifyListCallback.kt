/*
 * Delivers a CodeList<NotifyBeanItem> to the lambda when code is 200 and toasts the message
 * otherwise. It never dismisses a loading dialog, and network failures only reach ErrorHandler.
 */
package com.tellerel.core.game2

import com.gushenge.core.ToastUtils
import com.tellerel.core.http.bean.CodeList
import com.tellerel.core.http.bean.NotifyBeanItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotifyListCallback(private val callback: ((CodeList<NotifyBeanItem>) -> Unit)) :
    Callback<CodeList<NotifyBeanItem>> {
    override fun onFailure(call: Call<CodeList<NotifyBeanItem>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(
        call: Call<CodeList<NotifyBeanItem>>,
        response: Response<CodeList<NotifyBeanItem>>
    ) {
        val body = response.body()
        // No body means neither a toast nor a callback.
        body?.let {
            if (it.code == 200) {
                callback(it)
            } else ToastUtils.showToast(it.message)
        }
    }
}
