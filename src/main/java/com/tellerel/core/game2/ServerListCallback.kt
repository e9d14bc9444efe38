/*
 * Handles a CodeList<ServerListBeanItem> response, closing the loading dialog on success, failure
 * and error codes alike. A code of 200 hands the list wrapper to the lambda, and any other code
 * toasts its message.
 */
package com.tellerel.core.game2

import com.gushenge.core.ToastUtils
import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.CodeList
import com.tellerel.core.http.bean.ServerListBeanItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServerListCallback(private val callback: ((CodeList<ServerListBeanItem>) -> Unit)) :
    Callback<CodeList<ServerListBeanItem>> {
    override fun onFailure(call: Call<CodeList<ServerListBeanItem>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(
        call: Call<CodeList<ServerListBeanItem>>,
        response: Response<CodeList<ServerListBeanItem>>
    ) {
        dismissLoading()
        val body = response.body()
        // Empty bodies fall through with no toast and no callback.
        body?.let {
            if (it.code == 200) {
                callback(it)
            } else ToastUtils.showToast(it.message)
        }
    }
}
