/*
 * Resets the password for the phone stored in UserPrefs.username. The code button reuses sendCode
 * from the login screen, countdown included. Submit checks the trimmed code and then the trimmed
 * password, sends phone, code and password in one body, and closes when the request succeeds.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gushenge.core.ToastUtils
import com.tellerel.core.binding.ActivityUpdatePwdPhoneBinding
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.AccountUtils

/** Sets a new password with a code sent to the account's phone. */
class UpdatePwdPhoneActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUpdatePwdPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.userPhone.text = "手机号：${UserPrefs.username}"
        // Sends the code to the stored phone, not to anything typed. A blank stored value stops at
        // sendCode's toast.
        binding.tvGetCode.setOnClickListener { sendCode(UserPrefs.username, binding.tvGetCode) }
        binding.ivShowpass.setOnClickListener { binding.etPassword.togglePassword() }
        binding.commitBtn.setOnClickListener {
            val code = binding.etCode.text.trim().toString()
            val password = binding.etPassword.text.trim().toString()
            // The code is checked first, so when both fields are empty only the code toast shows.
            when {
                code.isEmpty() -> ToastUtils.show("请输入验证码")
                password.isEmpty() -> ToastUtils.show("请输入新密码")
                else -> RequestRepository.resetPassword(
                    this, AccountUtils.createRequestBody("phone" to UserPrefs.username, "code" to code, "password" to password)
                ) { finish() }
            }
        }
    }
}
