/*
 * Robolectric tests cover the account flows against a StubServer: code login, a wrong code, the
 * required agreement, password login, logging out, ending the account, real-name verification and
 * password reset. setUp starts each test logged out and unverified. codeLogin and loginDemo both
 * drive PhoneLoginActivity: codeLogin reads the code the server last issued for the phone and lets
 * the test change it before typing it, while loginDemo signs in with the demo account and waits
 * until the screen closes or a toast appears. Later screens are opened only after loginDemo has
 * run.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tellerel.core.R
import com.tellerel.core.dialog.logOffAlertDialog
import com.tellerel.core.dialog.logOutAlertDialog
import com.tellerel.core.idleUntil
import com.tellerel.core.startServer
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.AccountUtils
import com.tellerel.stub.StubServer
import com.tellerel.stub.StubServer.DEMO_PASSWORD
import com.tellerel.stub.StubServer.DEMO_PHONE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
        UserPrefs.TOKEN = ""
        UserPrefs.verified = false
    }

    @After
    fun tearDown() = server.stop()

    /**
     * setup() takes the activity through create, start and resume before returning it.
     */
    private inline fun <reified T : Activity> open(): T = Robolectric.buildActivity(T::class.java).setup().get()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Returns right after tapping login without waiting for the result; callers wait for closing
     * or a toast themselves.
     */
    private fun codeLogin(phone: String, code: (String) -> String, agree: Boolean = true): PhoneLoginActivity {
        val a = open<PhoneLoginActivity>()
        a.type(R.id.etPhone, phone)
        a.tap(R.id.tvGetCode)
        // The code is read from the server only once the get-code button has turned disabled after
        // the request.
        idleUntil("code sent") { !a.findViewById<View>(R.id.tvGetCode).isEnabled }
        a.type(R.id.etCode, code(server.lastCode(phone)))
        // With agree false the agreement box stays unchecked, so login is refused before any
        // request.
        if (agree) a.tap(R.id.ischeckphon)
        // Resetting here leaves only toasts produced by the login tap for toast() to report.
        ShadowToast.reset()
        a.tap(R.id.btLogin)
        return a
    }

    private fun loginDemo(password: String = DEMO_PASSWORD) {
        // Reset first, so a toast from earlier in the test cannot end the wait below.
        ShadowToast.reset()
        val a = open<PhoneLoginActivity>()
        // pwdLogin switches the screen to password mode before the password field is filled.
        a.tap(R.id.pwdLogin)
        a.type(R.id.etPhone, DEMO_PHONE)
        a.type(R.id.etPassword, password)
        a.tap(R.id.ischeckphon)
        a.tap(R.id.btLogin)
        // Ends on whichever comes first; loginDemo asserts nothing, so callers check isLogin or
        // the toast.
        idleUntil("password login") { a.isFinishing || toast() != null }
    }

    @Test
    fun codeLoginStoresTheUserAndCloses() {
        val a = codeLogin("13900000002", { it })
        idleUntil("login") { a.isFinishing }
        assertTrue(AccountUtils.isLogin())
        assertEquals("13900000002", UserPrefs.username)
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        // Always types a code other than the issued one: an issued 123456 becomes 000000, and an
        // issued 000000 becomes 111111.
        val a = codeLogin("13900000003", { if (it == "000000") "111111" else "000000" })
        idleUntil("refusal") { toast() != null }
        assertEquals("验证码错误", toast())
        assertFalse(a.isFinishing || AccountUtils.isLogin())
    }

    @Test
    fun loginNeedsTheAgreement() {
        codeLogin("13900000004", { it }, agree = false)
        // The refusal toast comes without a request, which the zero count for the mobile login
        // path confirms.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast())
        assertEquals(0, server.hits("/api/front/login/mobile"))
    }

    @Test
    fun passwordLogin() {
        loginDemo()
        assertTrue(AccountUtils.isLogin())
        assertEquals(DEMO_PHONE, UserPrefs.username)
    }

    @Test
    fun logOutClearsTheToken() {
        loginDemo()
        val a = open<UserDataActivity>()
        assertEquals("账号：$DEMO_PHONE", a.findViewById<TextView>(R.id.userId).text)
        a.tap(R.id.logOut)
        // logOutAlertDialog is read from a global; !! fails the test if tapping logOut showed no
        // dialog.
        logOutAlertDialog!!.findViewById<View>(R.id.outBtn)!!.performClick()
        idleUntil("logged out") { a.isFinishing }
        assertFalse(AccountUtils.isLogin())
    }

    @Test
    fun logOffEndsTheAccount() {
        loginDemo()
        val a = open<SafeAndBindActivity>()
        a.tap(R.id.logOff)
        logOffAlertDialog!!.findViewById<View>(R.id.outBtn)!!.performClick()
        idleUntil("logged off") { a.isFinishing }
        assertFalse(AccountUtils.isLogin())
        // Signing in again with the same credentials after ending the account is refused with the
        // server's message.
        loginDemo()
        assertEquals("账号已注销", toast())
    }

    @Test
    fun realNameVerification() {
        loginDemo()
        val a = open<VerifiedActivity>()
        a.tap(R.id.commit)
        // An empty name is refused on the device before any request.
        assertEquals("请输入真实姓名", toast())
        a.type(R.id.name, "张三")
        a.type(R.id.number, "11010119900307123X")
        a.tap(R.id.commit)
        // The view with id three turns visible once verification succeeds.
        idleUntil("verified") { a.findViewById<View>(R.id.three).visibility == View.VISIBLE }
        assertEquals("张三", a.findViewById<TextView>(R.id.real_name1).text.toString())
        val security = open<SafeAndBindActivity>()
        idleUntil("status") { security.findViewById<TextView>(R.id.isVerified).text == "已认证" }
    }

    @Test
    fun passwordResetThenLogin() {
        loginDemo()
        val a = open<UpdatePwdPhoneActivity>()
        a.tap(R.id.tvGetCode)
        // Waits for the code the server issued to the demo phone before typing it.
        idleUntil("code") { server.lastCode(DEMO_PHONE) != null }
        a.type(R.id.etCode, server.lastCode(DEMO_PHONE))
        a.type(R.id.etPassword, "654321")
        a.tap(R.id.commitBtn)
        idleUntil("reset") { a.isFinishing }
        // Clearing the token logs out locally, so the next loginDemo really signs in with the new
        // password.
        UserPrefs.TOKEN = ""
        loginDemo("654321")
        assertTrue(AccountUtils.isLogin())
    }
}
