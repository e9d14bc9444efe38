package com.tellerel.core.game2

import com.tellerel.core.http.bean.AccountListBeanItem
import com.tellerel.core.http.bean.Code
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Single-account callback; network failures go to the shared error handler, and a non-200 code
 * shows the server message.
 */
class AccountItemCallback(private val callback: (Code<AccountListBeanItem>) -> Unit) :
    Callback<Code<AccountListBeanItem>> {
    override fun onFailure(call: Call<Code<AccountListBeanItem>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<Code<AccountListBeanItem>>, response: Response<Code<AccountListBeanItem>>) {
        response.body()?.run {
            if (this.code == 200) {
                callback.invoke(this)
            } else {
                // A non-200 code is shown to the user rather than passed to the caller.
                ToastUtils.show(this.message)
            }
        }
    }

}
