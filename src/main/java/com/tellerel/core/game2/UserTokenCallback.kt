/*
 * Follows the same flow as UserLoginCallback for a Code<UserBean>: dismiss loading, call the
 * lambda on code 200, then overwrite UserPrefs.TOKEN with data.token. Other codes are toasted, and
 * failures go to ErrorHandler.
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

class UserTokenCallback(private val callback: ((Code<UserBean>) -> Unit)) : Callback<Code<UserBean>> {
    override fun onFailure(call: Call<Code<UserBean>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(call: Call<Code<UserBean>>, response: Response<Code<UserBean>>) {
        dismissLoading()
        val body = response.body()
        body?.let {
            if (it.code == 200) {
                // The lambda runs before the new token is stored, so it still sees the previous
                // UserPrefs.TOKEN.
                callback(it)
                UserPrefs.TOKEN = it.data.token
            } else ToastUtils.showToast(it.message)
        }
    }
}
