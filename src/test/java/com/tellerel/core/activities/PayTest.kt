/*
 * Robolectric tests cover the payment flows against a StubServer, with the demo user signed in
 * during setUp. Each purchase goes: pick a plan or amount, pick a pay type, tap buy; the WebView
 * then loads a cashier URL, and cashier() fetches that same URL to read the page text and the
 * order number from its order= parameter. An order counts as paid only after the test calls
 * server.markPaid, and MonthVipActivity checks the order again when it resumes, which is why tests
 * pause and resume the controller. becomeVip creates and pays an order directly, without the
 * screens.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R
import com.tellerel.core.dialog.showOneMoneyPayDialog
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.idleUntil
import com.tellerel.core.startServer
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.AccountUtils
import com.tellerel.stub.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class PayTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
        UserPrefs.TOKEN = ""
        val body = AccountUtils.createRequestBody("phone" to StubServer.DEMO_PHONE, "password" to StubServer.DEMO_PASSWORD)
        RequestRepository.loginByPassword(body) {}
        // The flows below need a signed-in user, so setup waits until the login response has
        // stored a token.
        idleUntil("login") { UserPrefs.TOKEN.isNotEmpty() }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns the controller, not the activity, so tests can pause and resume it.
     */
    private inline fun <reified T : Activity> launch(): ActivityController<T> =
        Robolectric.buildActivity(T::class.java).setup()

    /** Taps row [i] of the list once it has its rows. */
    private fun View.tapRow(id: Int, i: Int) {
        val list = findViewById<RecyclerView>(id)
        // Needs both enough items and a bound holder; findViewHolderForAdapterPosition is null
        // until row i is laid out.
        idleUntil("rows") { (list.adapter?.itemCount ?: 0) > i && list.findViewHolderForAdapterPosition(i) != null }
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    /** Waits for the cashier page in [root]'s WebView and returns its text and order number. */
    private fun cashier(root: View): Pair<String, String> {
        val web = shadowOf(root.findViewById<WebView>(R.id.webView))
        idleUntil("cashier page") { web.lastLoadedUrl != null }
        val url = web.lastLoadedUrl
        // A separate blocking OkHttp call on the test thread fetches the page the WebView was sent
        // to; !! fails if the response has no body.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        // Everything after order= is taken as the order number; a URL without it would give the
        // whole URL.
        return page to url.substringAfter("order=")
    }

    private fun becomeVip(activity: Activity) {
        var order = ""
        val body = AccountUtils.buildBody("memberId" to 1, "payType" to 1, "tradeType" to 2, "payAmount" to "30")
        // The callback's receiver carries the response, whose orderNumber is the order to mark
        // paid.
        RequestRepository.createPayOrder(activity, body) { order = data.orderNumber }
        idleUntil("order") { order.isNotEmpty() }
        server.markPaid(order)
    }

    @Test
    fun vipPlanOrderStaysUnpaidUntilTheServerSaysPaid() {
        val c = launch<MonthVipActivity>()
        val a = c.get()
        // Plan row 1 is the 90-day plan the dialog then shows.
        a.window.decorView.tapRow(R.id.vipRv, 1)
        a.findViewById<View>(R.id.payBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("90天", dialog.findViewById<TextView>(R.id.povTv).text)
        // Pay type row 1 gives WeChat Pay on the cashier page.
        dialog.tapRow(R.id.payTypeRv, 1)
        dialog.findViewById<View>(R.id.buyBtn).performClick()
        val (page, order) = cashier(dialog)
        // The page text is the assertion message, so a failure prints what the cashier showed.
        assertTrue(page, page.contains("金额：80.0 元") && page.contains("微信支付") && page.contains("未支付"))
        // The page goes on to the pay type's app, which the dialog hands to the system and closes.
        val link = Regex("url=([^\"]+)").find(page)!!.groupValues[1]
        assertEquals("weixin://wap/pay?orderNo=$order", link)
        val web = dialog.findViewById<WebView>(R.id.webView)
        // Calling the client's shouldOverrideUrlLoading with the link stands for the page
        // navigating to it.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link)
        assertEquals(link, shadowOf(a).nextStartedActivity.dataString)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        ShadowToast.reset()
        // Resuming makes the activity check the order; unpaid, it toasts and keeps noVip visible.
        c.pause().resume()
        idleUntil("status") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast())
        assertTrue(a.findViewById<View>(R.id.noVip).visibility == View.VISIBLE)
        drain() // the user reload asked for on that resume lands before the order is paid
        server.markPaid(order)
        // After markPaid, the next resume finds the order paid and shows yesVip.
        c.pause().resume()
        idleUntil("vip shown") { a.findViewById<View>(R.id.yesVip).visibility == View.VISIBLE }
    }

    @Test
    fun aTelLinkOnTheCashierOpensTheDialer() {
        val a = launch<MonthVipActivity>().get()
        a.window.decorView.tapRow(R.id.vipRv, 0)
        a.findViewById<View>(R.id.payBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.tapRow(R.id.payTypeRv, 0)
        dialog.findViewById<View>(R.id.buyBtn).performClick()
        cashier(dialog)
        val web = dialog.findViewById<WebView>(R.id.webView)
        // A hand-built request for the WebResourceRequest overload of shouldOverrideUrlLoading.
        val tel = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("tel:10086")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the client handled the tel: link itself by starting the dialer and closing
        // the dialog.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, tel))
        assertEquals("tel:10086", shadowOf(a).nextStartedActivity.dataString)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun renewDialogOrdersTheChosenPlan() {
        val c = launch<MonthVipActivity>()
        becomeVip(c.get())
        // Resuming picks up the paid order from becomeVip, so the renew button appears.
        c.pause().resume()
        idleUntil("vip") { c.get().findViewById<View>(R.id.yesVip).visibility == View.VISIBLE }
        c.get().findViewById<View>(R.id.renew).performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.tapRow(R.id.reRv, 1)
        dialog.tapRow(R.id.payTypeRv, 0)
        dialog.findViewById<View>(R.id.buyBtn).performClick()
        val (page) = cashier(dialog)
        // Renew row 1 costs the same 80.0 as the 90-day plan ordered in the first test.
        assertTrue(page, page.contains("金额：80.0 元") && page.contains("支付宝") && page.contains("未支付"))
    }

    @Test
    fun oneMoneyDialogOrdersTheGameAccount() {
        // GID is set before the dialog opens, for the game account order it places.
        UserPrefs.GID = "1"
        val a = launch<CoinPayActivity>().get()
        a.showOneMoneyPayDialog(a, "测试游戏") {}
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("购买福利账号（测试游戏）", dialog.findViewById<TextView>(R.id.tvTitle).text)
        dialog.tapRow(R.id.payTypeRv, 1)
        dialog.findViewById<View>(R.id.buyBtn).performClick()
        val (page) = cashier(dialog)
        assertTrue(page, page.contains("金额：1.0 元") && page.contains("微信支付"))
    }

    @Test
    fun coinTopUpRefusesZeroThenOrdersTheAmount() {
        val a = launch<CoinPayActivity>().get()
        val root = a.window.decorView
        a.findViewById<EditText>(R.id.et).setText("0")
        a.findViewById<View>(R.id.goPay).performClick()
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast())
        // Zero is refused on the device: the order path gets no request.
        assertEquals(0, server.hits("/api/front/payment/generOrder"))
        root.tapRow(R.id.payRv, 1)
        root.tapRow(R.id.payTypeRv, 1)
        a.findViewById<View>(R.id.goPay).performClick()
        val (page) = cashier(root)
        assertTrue(page, page.contains("金额：30.0 元") && page.contains("微信支付") && page.contains("未支付"))
    }

    @Test
    fun signInRowGivesItsCoinsOnce() {
        val c = launch<MonthVipActivity>()
        becomeVip(c.get())
        c.pause().resume()
        val root = c.get().window.decorView
        // dayOfWeek.value runs 1 for Monday to 7 for Sunday, so today's row index is 0 to 6; a
        // Wednesday gives 2.
        val today = LocalDate.now().dayOfWeek.value - 1
        root.tapRow(R.id.isVipRv, today)
        idleUntil("received") { ShadowToast.getTextOfLatestToast()?.startsWith("领取成功") == true }
        val list = root.findViewById<RecyclerView>(R.id.isVipRv)
        idleUntil("marked") {
            list.findViewHolderForAdapterPosition(today)?.itemView?.findViewById<TextView>(R.id.tv2)?.text == "已领取"
        }
        // A second tap on a row already marked received must send nothing.
        root.tapRow(R.id.isVipRv, today)
        // Idling the main looper runs any work the second tap queued before the count is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Exactly one receive request reached the server.
        assertEquals(1, server.hits("/api/front/member/receive"))
    }
}
