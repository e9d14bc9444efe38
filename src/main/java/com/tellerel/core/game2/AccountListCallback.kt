/*
 * Adapts an account-list request to a plain lambda. Both paths call dismissLoading first.
 * Transport failures then go to ErrorHandler, and only a body whose code is 200 reaches the
 * caller.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.AccountListBeanItem
import com.tellerel.core.http.bean.CodeList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountListCallback(private val callback: (CodeList<AccountListBeanItem>) -> Unit) :
    Callback<CodeList<AccountListBeanItem>> {
    override fun onFailure(call: Call<CodeList<AccountListBeanItem>>, t: Throwable) {
        dismissLoading()
        ErrorHandler.handleError(t)
    }

    override fun onResponse(
        call: Call<CodeList<AccountListBeanItem>>,
        response: Response<CodeList<AccountListBeanItem>>
    ) {
        dismissLoading()
        // Retrofit returns a null body for non-2xx HTTP statuses, so those calls end here. A
        // non-200 code is dropped as well, with no toast.
        response.body()?.run {
            if (code == 200) {
                callback.invoke(this)
            }
        }
    }
}
