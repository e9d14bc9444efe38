/*
 * Handles a Code<Boolean> reply without any loading dialog or toast. Failures go to ErrorHandler,
 * code 200 invokes the lambda, and any other code or a null body is ignored.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.Code
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BooleanCodeNoToastCallback(private val callback: (Code<Boolean>) -> Unit) : Callback<Code<Boolean>> {
    override fun onFailure(call: Call<Code<Boolean>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<Code<Boolean>>, response: Response<Code<Boolean>>) {
        response.body()?.run {
            if (this.code == 200) {
                callback.invoke(this)
            }
        }
    }
}
