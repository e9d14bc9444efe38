/*
 * Routes a Code<HomeRecomBean> reply without touching the loading dialog. A body with code 200 is
 * handed to the callback, any other code is toasted, and transport failures go to ErrorHandler.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.HomeRecomBean
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeRecomQuietCallback(private val callback: (data: Code<HomeRecomBean>) -> Unit) : Callback<Code<HomeRecomBean>> {
    override fun onFailure(call: Call<Code<HomeRecomBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<Code<HomeRecomBean>>, response: Response<Code<HomeRecomBean>>) {
        // A null body, as from an HTTP error status, is ignored with neither callback nor toast.
        response.body()?.let {
            if (it.code == 200) {
                callback(it)
            } else {
                ToastUtils.show(it.message)
            }
        }
    }
}
