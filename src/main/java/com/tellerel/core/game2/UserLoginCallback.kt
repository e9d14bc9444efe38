/*
 * Completes a login request. On code 200 the lambda receives the Code<UserBean>, and the returned
 * token is then saved to UserPrefs.TOKEN. Other codes are toasted, and the loading dialog is
 * dismissed on every path.
 */
package com.tellerel.core.game2

import com.gushenge.core.ToastUtils
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.UserBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserLoginCallback(private val callback: ((Code<UserBean>) -> Unit)) :
    Callback<Code<UserBean>> {
    override fun onFailure(call: Call<Code<UserBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(call: Call<Code<UserBean>>, response: Response<Code<UserBean>>) {
        dismissLoading()
        val body = response.body()
        body?.let {
            if (it.code == 200) {
                // Runs before the token is stored, so code inside the callback that reads
                // UserPrefs still sees the previous token.
                callback(it)
                // Later requests such as uploadImage read this value as their Authorization
                // header.
                UserPrefs.TOKEN = it.data.token
            } else ToastUtils.showToast(it.message)
        }
    }
}
