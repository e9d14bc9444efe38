/*
 * Handles a CodeList<VipSignBeanItem> reply. Code 200 passes the whole list envelope to the
 * lambda, other codes toast the message, and failures go to ErrorHandler before dismissLoading.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.CodeList
import com.tellerel.core.http.bean.VipSignBeanItem
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VipSignListCallback(private val callback: (CodeList<VipSignBeanItem>) -> Unit) :
    Callback<CodeList<VipSignBeanItem>> {
    override fun onFailure(call: Call<CodeList<VipSignBeanItem>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(
        call: Call<CodeList<VipSignBeanItem>>,
        response: Response<CodeList<VipSignBeanItem>>
    ) {
        // Runs before the body check, so a null body from a non-2xx status still clears the
        // dialog. The lambda or toast always comes after the dismissal.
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
