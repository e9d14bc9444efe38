/*
 * Handles a CodeList<SmallAccountBeanItem> reply. Code 200 invokes the lambda with the whole list
 * envelope, any other code toasts its message, and failures go to ErrorHandler before
 * dismissLoading.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.CodeList
import com.tellerel.core.http.bean.SmallAccountBeanItem
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SmallAccountListLoadingCallback(private val callback: (CodeList<SmallAccountBeanItem>) -> Unit) :
    Callback<CodeList<SmallAccountBeanItem>> {
    override fun onFailure(call: Call<CodeList<SmallAccountBeanItem>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(
        call: Call<CodeList<SmallAccountBeanItem>>,
        response: Response<CodeList<SmallAccountBeanItem>>
    ) {
        // Dismissal runs before the body is read, so even a null body from a non-2xx status clears
        // the dialog.
        dismissLoading()
        response.body()?.run {
            if (code == 200) {
                callback.invoke(this)
            } else {
                ToastUtils.show(message)
            }
        }
    }
}
