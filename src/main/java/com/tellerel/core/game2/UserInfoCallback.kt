/*
 * Unlike the sibling callbacks, the lambda receives a parsed UserInfo, not the Code envelope. On
 * code 200, data is run through decrypt and the result parsed with Gson. Other codes toast the
 * message, and dismissLoading runs on both paths.
 */
package com.tellerel.core.game2

import com.tellerel.core.api.decrypt
import com.tellerel.core.dialog.dismissLoading
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.UserInfo
import com.gushenge.core.ToastUtils
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserInfoCallback(private val callback: (UserInfo) -> Unit) : Callback<Code<String>> {
    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        ErrorHandler.handleError(t)
        dismissLoading()
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        dismissLoading()
        response.body()?.run {
            if (code == 200) {
                // the payload is encrypted JSON of the user info
                val decrypt = decrypt(this.data)
                // A new Gson instance is built per response. If the decrypted text is not valid
                // JSON for UserInfo, fromJson throws inside onResponse and the lambda is not
                // called.
                val info = Gson().fromJson(decrypt, UserInfo::class.java)
                callback.invoke(info)
            } else {
                ToastUtils.show(message)
            }
        }
    }
}
