/*
 * Routes a Code<Boolean> reply. A body with code 200 is passed whole to the lambda, any other code
 * shows its message through ToastUtils, and failures go to ErrorHandler.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Dismisses the loading dialog on both the failure and the response path.
 */
class BooleanCodeLoadingCallback(private val callback: (Code<Boolean>) -> Unit) :
    Callback<Code<Boolean>> {
    /**
     * ErrorHandler runs before dismissLoading here, while onResponse closes the dialog first.
     */
    override fun onFailure(call: Call<Code<Boolean>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(call: Call<Code<Boolean>>, response: Response<Code<Boolean>>) {
        dismissLoading()
        // A null body, which Retrofit gives for non-2xx HTTP statuses, skips both the lambda and
        // the toast.
        response.body()?.run {
            if (this.code == 200) {
                callback.invoke(this)
            } else {
                ToastUtils.show(this.message)
            }
        }
    }
}
