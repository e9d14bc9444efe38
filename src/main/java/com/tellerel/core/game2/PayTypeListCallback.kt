/*
 * Passes a CodeList<PayTypeBeanItem> to the lambda only when its code is 200 and otherwise toasts
 * the server message. Neither override does anything with a loading dialog.
 */
package com.tellerel.core.game2

import com.gushenge.core.ToastUtils
import com.tellerel.core.http.bean.CodeList
import com.tellerel.core.http.bean.PayTypeBeanItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayTypeListCallback(private val callback: ((CodeList<PayTypeBeanItem>) -> Unit)) :
    Callback<CodeList<PayTypeBeanItem>> {
    override fun onResponse(
        call: Call<CodeList<PayTypeBeanItem>>,
        response: Response<CodeList<PayTypeBeanItem>>
    ) {
        val body = response.body()
        body?.let {
            if (it.code == 200) {
                callback(it)
            } else ToastUtils.showToast(it.message)
        }
    }

    override fun onFailure(call: Call<CodeList<PayTypeBeanItem>>, t: Throwable) {
    }
}
