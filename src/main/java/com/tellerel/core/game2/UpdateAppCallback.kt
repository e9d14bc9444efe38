package com.tellerel.core.game2

import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.UpdateAppBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The update check runs quietly at start: only a code-200 answer reaches the caller, and a failure
 * goes to the error handler.
 */
class UpdateAppCallback(private val callback: ((Code<UpdateAppBean>) -> Unit)) :
    Callback<Code<UpdateAppBean>> {
    override fun onFailure(call: Call<Code<UpdateAppBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<Code<UpdateAppBean>>, response: Response<Code<UpdateAppBean>>) {
        // A null body or a code other than 200 is dropped without a toast or a callback, so the
        // caller hears nothing.
        response.body()?.let {
            if (it.code == 200) {
                callback(it)
            }
        }
    }
}
