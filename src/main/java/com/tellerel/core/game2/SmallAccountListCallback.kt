/*
 * Passes a CodeList<SmallAccountBeanItem> to the lambda when its code is 200 and toasts the
 * message otherwise. Failures go to ErrorHandler and then dismissLoading, and responses call
 * dismissLoading before anything else.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.CodeList
import com.tellerel.core.http.bean.SmallAccountBeanItem
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SmallAccountListCallback(private val callback: (CodeList<SmallAccountBeanItem>) -> Unit) :
    Callback<CodeList<SmallAccountBeanItem>> {
    override fun onFailure(call: Call<CodeList<SmallAccountBeanItem>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(
        call: Call<CodeList<SmallAccountBeanItem>>,
        response: Response<CodeList<SmallAccountBeanItem>>
    ) {
        // Dismissal comes before the lambda or toast, so whatever they show appears after it.
        dismissLoading()
        // A null body from a non-2xx status leaves only the dismissal done.
        response.body()?.run {
            if (code == 200) {
                callback.invoke(this)
            } else {
                ToastUtils.show(message)
            }
        }
    }
}
