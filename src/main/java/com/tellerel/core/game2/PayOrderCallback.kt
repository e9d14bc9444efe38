package com.tellerel.core.game2

import com.gushenge.core.ToastUtils
import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.PayOrderBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Closes the "跳转支付页面..." dialog before the caller opens the payment page, then passes the
 * order on only for code 200.
 */
class PayOrderCallback(private val callback: ((Code<PayOrderBean>) -> Unit)) :
    Callback<Code<PayOrderBean>> {
    /**
     * On failure the dialog is closed first, and then the error is handled.
     */
    override fun onFailure(call: Call<Code<PayOrderBean>>, t: Throwable) {
        dismissLoading()
        ErrorHandler.handleError(t)
    }

    override fun onResponse(call: Call<Code<PayOrderBean>>, response: Response<Code<PayOrderBean>>) {
        dismissLoading()
        response.body()?.let {
            // Any other code shows a toast through showToast, and the caller's callback does not
            // run.
            if (it.code == 200) {
                callback(it)
            } else ToastUtils.showToast(it.message)
        }
    }
}
