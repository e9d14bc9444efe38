/*
 * Holds the login screen plus helpers other screens share: opening the agreement pages, sending an
 * SMS code with a one-minute countdown on the button, and toggling password visibility. The
 * activity inflates both layouts up front and swaps between them with setContentView. Both
 * bindings stay alive, so text typed in one survives a switch. Both login buttons go through
 * login(), which checks agreement, phone and secret in that order. It then builds the request body
 * and, on success, stores the returned user in UserPrefs and closes.
 */
package com.tellerel.core.activities

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gushenge.core.ToastUtils
import com.tellerel.core.binding.ActivityPhoneloginBinding
import com.tellerel.core.binding.ActivityPwdLoginBinding
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.UserBean
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.startActivity
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL
import okhttp3.RequestBody

/**
 * These exact strings are also the link text. openPact and showPact compare against them to tell
 * which page was tapped.
 */
const val AGREEMENT_URL = "http://www.app.example/api/web/userAgreement?channel=8"
const val PRIVACY_URL = "http://www.app.example/api/web/privacyPolicy?channel=8"

/** Opens the user agreement or the privacy policy ([link]) in BrowserActivity. */
fun Context.openPact(link: String) = startActivity<BrowserActivity>(
    UserPrefs.TITLE to if (link == AGREEMENT_URL) "用户协议" else "隐私政策", UserPrefs.LINK to link
)

/** Asks for a code sent to [phone]; [button] then counts down a minute. */
fun sendCode(phone: String, button: TextView) {
    // A blank number only shows a hint and sends nothing. The number is trimmed only for the
    // request.
    if (phone.isBlank()) return ToastUtils.show("请输入手机号")
    RequestRepository.sendSmsCode(phone.trim()) {
        ToastUtils.show(message)
        // The button stays usable until the response comes back and is disabled only then.
        button.isEnabled = false
        // Counts sixty seconds, ticking each second, and shows whole seconds left. For example,
        // 59_400 ms left gives 59_400 / 1000 = "59s".
        object : CountDownTimer(60_000, 1_000) {
            override fun onTick(left: Long) {
                button.text = "${left / 1000}s"
            }

            /**
             * When the countdown ends, re-enables the button and restores its original label.
             */
            override fun onFinish() {
                button.isEnabled = true
                button.text = "获取验证码"
            }
        }.start()
    }
}

/**
 * Switches between hidden and plain text by setting or clearing the password transformation. It
 * then puts the cursor back at the end of the text.
 */
fun EditText.togglePassword() {
    transformationMethod =
        if (transformationMethod is PasswordTransformationMethod) null else PasswordTransformationMethod.getInstance()
    setSelection(text.length)
}

/** Login by SMS code, or by password after "密码登录"; closes once the token is stored. */
class PhoneLoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPhoneloginBinding
    /**
     * Holds the second layout, for password login. It is not shown until the user switches, but
     * its listeners are wired in onCreate alongside the first layout's.
     */
    private lateinit var pwd: ActivityPwdLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneloginBinding.inflate(layoutInflater)
        pwd = ActivityPwdLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.group.visibility = View.GONE
        binding.pactText.showPact()
        pwd.pactText.showPact()
        binding.deleteIcon.setOnClickListener { binding.phoneEdit.setText("") }
        pwd.clearButton.setOnClickListener { pwd.etPhone.setText("") }
        pwd.showPassword.setOnClickListener { pwd.etPassword.togglePassword() }
        binding.getCodeText.setOnClickListener { sendCode(binding.phoneEdit.text.toString(), binding.getCodeText) }
        // Switching only swaps the content view. Both bindings, and whatever was typed, stay in
        // memory.
        binding.loginPwdText.setOnClickListener { setContentView(pwd.root) }
        pwd.codeLogin.setOnClickListener { setContentView(binding.root) }
        binding.loginButton.setOnClickListener {
            login(binding.checkBox, binding.phoneEdit, binding.codeEdit, "验证码", "code", RequestRepository::login)
        }
        pwd.btLogin.setOnClickListener {
            login(pwd.checkPhone, pwd.etPhone, pwd.etPassword, "密码", "password", RequestRepository::loginByPassword)
        }
    }

    /**
     * send takes the request body and a success callback whose receiver is the Code<UserBean>. The
     * two callers pass RequestRepository.login and RequestRepository.loginByPassword.
     */
    private fun login(
        agreed: CheckBox, phone: EditText, secret: EditText, name: String, key: String,
        send: (RequestBody, Code<UserBean>.() -> Unit) -> Unit
    ) {
        // The checks run in order, so only the first failing one shows a toast: agreement, then
        // phone, then the code or password named by name.
        when {
            !agreed.isChecked -> ToastUtils.show("请先阅读并同意《用户协议》和《隐私政策》")
            phone.text.isBlank() -> ToastUtils.show("请输入手机号")
            secret.text.isBlank() -> ToastUtils.show("请输入$name")
            else -> send(
                AccountUtils.createRequestBody("phone" to phone.text.trim().toString(), key to secret.text.trim().toString())
            ) {
                // Saves the returned phone, uid and nickname to UserPrefs, then closes the screen.
                UserPrefs.username = data.phone
                UserPrefs.userid = data.uid
                UserPrefs.userNickName = data.nikeName
                finish()
            }
        }
    }

    /**
     * Shows the two URLs as bracketed titles. A tap maps the shown title back to its URL, and any
     * title other than the agreement's opens the privacy policy.
     */
    private fun AutoLinkTextView.showPact() {
        addAutoLinkMode(MODE_URL)
        addUrlTransformations(AGREEMENT_URL to "《用户协议》", PRIVACY_URL to "《隐私政策》")
        // Links use the view's own text colour rather than a separate link colour.
        urlModeColor = currentTextColor
        text = "$AGREEMENT_URL 和 $PRIVACY_URL"
        onAutoLinkClick { openPact(if (it.transformedText == "《用户协议》") AGREEMENT_URL else PRIVACY_URL) }
    }
}
