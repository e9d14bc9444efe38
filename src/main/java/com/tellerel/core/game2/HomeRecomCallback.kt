/*
 * Handles a Code<HomeRecomBean> reply with the loading dialog dismissed on both success and
 * failure. Code 200 goes to the callback, any other code is toasted, and a thrown failure is
 * passed to ErrorHandler after the dismissal.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.HomeRecomBean
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeRecomCallback(private val callback: (data: Code<HomeRecomBean>) -> Unit) : Callback<Code<HomeRecomBean>> {
    override fun onFailure(call: Call<Code<HomeRecomBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(call: Call<Code<HomeRecomBean>>, response: Response<Code<HomeRecomBean>>) {
        // Runs before the null check so the dialog closes even when Retrofit returns no body, as
        // on a non-2xx status.
        dismissLoading()
        response.body()?.let {
            if (it.code == 200) {
                callback(it)
            } else {
                ToastUtils.show(it.message)
            }
        }
    }
}
