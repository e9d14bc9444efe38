package com.tellerel.core.game2

import com.tellerel.core.http.bean.Code
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A network failure goes to the shared error handler, with no callback; the loading dialog is not
 * touched.
 */
class BooleanCodeQuietCallback(private val callback: (data: Code<Boolean>) -> Unit) : Callback<Code<Boolean>> {
    override fun onFailure(call: Call<Code<Boolean>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<Code<Boolean>>, response: Response<Code<Boolean>>) {
        // A null body, as Retrofit returns for non-2xx HTTP statuses, is dropped with no toast and
        // no callback.
        response.body()?.let {
            // Only code 200 reaches the callback; other codes show the message as a toast.
            if (it.code == 200) {
                callback(it)
            } else {
                ToastUtils.show(it.message)
            }
        }
    }
}
