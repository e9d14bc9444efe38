/*
 * Handles a CodeList<VipTypeBeanItem> reply. Code 200 passes the whole list envelope to the
 * lambda, other codes toast the message, and failures go to ErrorHandler before dismissLoading.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.CodeList
import com.tellerel.core.http.bean.VipTypeBeanItem
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VipTypeListCallback(private val callback: (CodeList<VipTypeBeanItem>) -> Unit) :
    Callback<CodeList<VipTypeBeanItem>> {
    override fun onFailure(call: Call<CodeList<VipTypeBeanItem>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(
        call: Call<CodeList<VipTypeBeanItem>>,
        response: Response<CodeList<VipTypeBeanItem>>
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
