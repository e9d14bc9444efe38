/*
 * Exercises RequestRepository against a stub server that is started before each test and stopped
 * after it. Each call takes a listener lambda whose receiver carries the answer, either through
 * `data` or as the receiver itself. The test copies what it needs into a local variable, waits
 * with idleUntil until that variable is set, then asserts on it. The cases are a plain list, a
 * login by SMS code followed by a user-info request, a refused password login, a paged request,
 * and a connection that cannot be made.
 */
package com.tellerel.core.game2

import com.tellerel.core.http.bean.UserInfo
import com.tellerel.core.idleUntil
import com.tellerel.core.startServer
import com.tellerel.core.user.UserPrefs
import com.tellerel.stub.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RequestRepositoryTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun json(text: String) = text.toRequestBody("application/json".toMediaType())

    @Test
    fun categoriesReachTheListener() {
        var names: List<String>? = null
        // The receiver's `data` is a list of category items, and only their classifyName values
        // are kept.
        RequestRepository.getLeftGames { names = data.map { it.classifyName } }
        idleUntil("categories") { names != null }
        assertTrue(names!!.contains("角色扮演"))
    }

    @Test
    fun userInfoIsDecryptedAfterCodeLogin() {
        var sent = false
        // Here `data` is a Boolean; the wait below ends only when the listener reports true.
        RequestRepository.sendSmsCode("13900000001") { sent = data }
        idleUntil("code sent") { sent }
        // The server returns the code it issued for this phone, and the login body carries that
        // code back.
        val code = server.lastCode("13900000001")
        var loggedIn = false
        RequestRepository.login(json("""{"phone":"13900000001","code":"$code"}""")) {
            loggedIn = true
        }
        // The wait also requires a non-empty UserPrefs.TOKEN, so getUserInfo below is called only
        // once the login has stored a token, not just once the listener has run.
        idleUntil("login") { loggedIn && UserPrefs.TOKEN.isNotEmpty() }

        var info: UserInfo? = null
        RequestRepository.getUserInfo { info = this }
        idleUntil("user info") { info != null }
        assertEquals("13900000001", info!!.account)
    }

    @Test
    fun refusedAnswerShowsItsMessageAndSkipsTheListener() {
        var reached = false
        // DEMO_PHONE with a wrong password gets a refusal. Its message is expected as the latest
        // toast.
        RequestRepository.loginByPassword(json("""{"phone":"${StubServer.DEMO_PHONE}","password":"wrong1"}""")) {
            reached = true
        }
        idleUntil("refusal toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        // A refused answer must not reach the listener.
        assertFalse(reached)
    }

    @Test
    fun activityListAsksForThePageItIsGiven() {
        // UserPrefs.GID is set before the request. The listener reports the page number in the
        // answer and how many items that page holds.
        UserPrefs.GID = "1"
        var pages: Pair<Int, Int>? = null
        RequestRepository.getActivityList(2) { pages = data.page to data.list.size }
        idleUntil("page 2") { pages != null }
        assertEquals(2 to 0, pages)
    }

    @Test
    fun failedConnectionGoesToTheErrorHandler() {
        // The server is stopped before the request, so the connection fails. The failure shows a
        // toast, and the listener never runs.
        server.stop()
        var reached = false
        RequestRepository.getLeftGames { reached = true }
        idleUntil("error toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("连接服务器失败", ShadowToast.getTextOfLatestToast())
        assertFalse(reached)
    }
}
