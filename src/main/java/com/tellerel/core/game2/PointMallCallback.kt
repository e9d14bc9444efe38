/*
 * Wraps a Code<PointMallBean> request result, and onResponse and onFailure both dismiss the
 * loading dialog. A 200 code passes the whole Code wrapper, not just its data, to the lambda;
 * other codes are toasted.
 */
package com.tellerel.core.game2

import com.gushenge.core.ToastUtils
import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.PointMallBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PointMallCallback(private val callback: ((Code<PointMallBean>) -> Unit)) :
    Callback<Code<PointMallBean>> {
    override fun onFailure(call: Call<Code<PointMallBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(call: Call<Code<PointMallBean>>, response: Response<Code<PointMallBean>>) {
        dismissLoading()
        val body = response.body()
        body?.let {
            if (it.code == 200) {
                callback(it)
            } else ToastUtils.showToast(it.message)
        }
    }
}
