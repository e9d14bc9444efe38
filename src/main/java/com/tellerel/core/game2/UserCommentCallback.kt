/*
 * Handles a Code<UserCommentContentBean> reply. Code 200 invokes the lambda, other codes toast the
 * server message, and failures go to ErrorHandler and then dismissLoading.
 */
package com.tellerel.core.game2

import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.UserCommentContentBean
import com.gushenge.core.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserCommentCallback(private val callback: (Code<UserCommentContentBean>) -> Unit) :
    Callback<Code<UserCommentContentBean>> {
    override fun onFailure(call: Call<Code<UserCommentContentBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(
        call: Call<Code<UserCommentContentBean>>,
        response: Response<Code<UserCommentContentBean>>
    ) {
        // Dismissal comes before the body is read, so a null body from a non-2xx status still
        // clears the dialog. Any toast or lambda work then follows the dismissal.
        dismissLoading()
        response.body()?.run {
            if (code == 200) {
                callback.invoke(this)
            } else {
                ToastUtils.show(message)
            }
        }
    }
}
