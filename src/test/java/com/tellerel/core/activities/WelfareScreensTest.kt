/*
 * Exercises the welfare-centre screens (vouchers, gift codes, new-user tasks, points mall and
 * sharing) as a freshly logged-in demo user. setUp starts the stub server, sets surePact, empties
 * the token and logs in by password, waiting until a new token is stored. Screens open either
 * directly through open or with the intent that a welfare-tab entry starts (fromWelfareTab). Lists
 * are checked through their BaseQuickAdapter data instead of views. idle advances the main looper
 * clock for paging and delayed work.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R
import com.tellerel.core.api.BaseUrls
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.GiftList
import com.tellerel.core.http.bean.PointMall
import com.tellerel.core.http.bean.TaskBean
import com.tellerel.core.http.bean.VoucherBeanItem
import com.tellerel.core.idleUntil
import com.tellerel.core.startServer
import com.tellerel.core.user.UserPrefs
import com.tellerel.stub.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelfareScreensTest {
    /**
     * Assigned in setUp before each test and stopped in tearDown.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
        UserPrefs.surePact = true
        // The token is emptied first so the wait below can pass only once the new login has stored
        // one.
        UserPrefs.TOKEN = ""
        // The callback is empty; the result is observed through UserPrefs.TOKEN.
        RequestRepository.loginByPassword("""{"phone":"${StubServer.DEMO_PHONE}","password":"123456"}"""
            .toRequestBody("application/json".toMediaType())) {}
        idleUntil("login") { UserPrefs.TOKEN.isNotEmpty() }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * setClassName points the given intent at cls inside com.tellerel.core while keeping its
     * extras, so an intent captured from the welfare tab can be replayed here.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClassName("com.tellerel.core", cls.name)).setup().get()

    /** The screen the welfare-centre tab's entry [id] starts. */
    private fun fromWelfareTab(id: Int): Intent {
        // switchTab(2) only schedules the fragment change; idle() runs it so the fragment tagged
        // "tab2" exists before its view is searched.
        val main = open(MainActivity::class.java).also { it.switchTab(2); idle() }
        main.supportFragmentManager.findFragmentByTag("tab2")!!.requireView().findViewById<View>(id).performClick()
        return shadowOf(main).nextStartedActivity
    }

    /**
     * With ms = 0 this runs only the tasks due now; a larger value also moves the looper clock
     * forward.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The caller picks T; a wrong type fails only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> items(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<T, *>).data

    /**
     * The !! fails if row 0 has not been laid out yet.
     */
    private fun button(rv: RecyclerView, id: Int) = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(id)

    @Test
    fun drawnVoucherShowsInMyVouchers() {
        val all = open(VoucherActivity::class.java, fromWelfareTab(R.id.voucher)).findViewById<RecyclerView>(R.id.vouRv)
        // The adapter is checked first because items casts it. Opened from the welfare tab without
        // a gid, the screen lists 20 vouchers.
        idleUntil("every game's vouchers") { all.adapter != null && items<VoucherBeanItem>(all).size == 20 }
        // A gid extra of "1" limits the list to that game's two vouchers.
        val rv = open(VoucherActivity::class.java, Intent().putExtra("gid", "1")).findViewById<RecyclerView>(R.id.vouRv)
        idleUntil("game 1's vouchers") { rv.adapter != null }
        assertEquals(listOf("云岚剑歌满50减10", "云岚剑歌无门槛5元"), items<VoucherBeanItem>(rv).map { it.voucherName })
        button(rv, R.id.get_vouch).performClick()
        // The row is looked up again on each poll because the adapter may rebind it after the
        // draw.
        idleUntil("drawn") { button(rv, R.id.get_vouch).text == "已领取" }
        val mine = open(MyVoucherActivity::class.java).findViewById<RecyclerView>(R.id.vouRv)
        idleUntil("my vouchers") { mine.adapter != null }
        // Of the game's two vouchers, only the drawn one appears under my vouchers.
        assertEquals(listOf("云岚剑歌满50减10"), items<VoucherBeanItem>(mine).map { it.voucherName })
    }

    @Test
    fun giftCodeDrawnShowsInMyGifts() {
        // GiftActivity takes the game from UserPrefs.GID, not from an intent extra.
        UserPrefs.GID = "1"
        val rv = open(GiftActivity::class.java).findViewById<RecyclerView>(R.id.giftRv)
        idleUntil("first page") { items<GiftList>(rv).size == 5 }
        (rv.parent as SmartRefreshLayout).autoLoadMore()
        // Moves the clock 2 s so the load-more request fires; the second page then brings the list
        // from 5 items to 6.
        idle(2000)
        idleUntil("second page") { items<GiftList>(rv).size == 6 }
        // Tapping a row opens a detail dialog whose button asks the server for a code.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = ShadowDialog.getLatestDialog()
        detail.findViewById<Button>(R.id.button).performClick()
        // The identity check ends the wait once a newer dialog, the one holding the code, has
        // replaced the detail dialog.
        idleUntil("code") { ShadowDialog.getLatestDialog() !== detail }
        val code = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val clipboard = rv.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text)
        // drawStatus 1 marks the gift as drawn, after which the row shows its copy button.
        idleUntil("drawn") { items<GiftList>(rv)[0].drawStatus == 1 }
        idle()
        assertEquals(View.VISIBLE, button(rv, R.id.copy_code).visibility)
        val mine = open(MyGiftActivity::class.java).findViewById<RecyclerView>(R.id.giftRv)
        idleUntil("my gifts") { mine.adapter != null }
        // The code drawn here appears in my gifts with the "礼包码：" prefix.
        assertEquals("礼包码：$code", button(mine, R.id.giftNum).text)
    }

    @Test
    fun claimedTaskCannotBeClaimedTwice() {
        val a = open(NewTaskActivity::class.java, fromWelfareTab(R.id.newsTask))
        assertEquals("新手任务", a.findViewById<TextView>(R.id.tvTitle).text)
        val rv = a.findViewById<RecyclerView>(R.id.taskRv)
        idleUntil("tasks") { rv.adapter != null }
        // indexOfFirst gives -1 if the task is missing, and the view-holder lookup below then
        // fails.
        val pos = items<TaskBean>(rv).indexOfFirst { it.taskTitle == "收藏一款游戏" }
        // A lambda, so each call finds the row's current view after the adapter has rebound it.
        val btn = { rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<TextView>(R.id.btn) }
        assertEquals("领取", btn().text)
        btn().performClick()
        // taskStatus 2 is the claimed state that the button text follows.
        idleUntil("claimed") { items<TaskBean>(rv)[pos].taskStatus == 2 }
        idle()
        assertEquals("已领取", btn().text)
        btn().performClick()
        // The 500 ms gives any second request time to go out, so a single hit proves the second
        // tap sent nothing.
        idle(500)
        assertEquals(1, server.hits("/api/front/task/received"))
    }

    @Test
    fun pointsMallExchangesPointsForAVoucher() {
        val a = open(PointsMallActivity::class.java, fromWelfareTab(R.id.pointMall))
        val rv = a.findViewById<RecyclerView>(R.id.pointRv)
        idleUntil("mall") { rv.adapter != null && a.findViewById<TextView>(R.id.userIntegral).text == "500" }
        assertEquals(6, items<PointMall>(rv).size)
        button(rv, R.id.get_vouch).performClick()
        // Both conditions are waited for together: points fall from 500 to 350 and the first
        // item's drawStatus becomes 1.
        idleUntil("exchanged") { a.findViewById<TextView>(R.id.userIntegral).text == "350" && items<PointMall>(rv)[0].drawStatus == 1 }
    }

    @Test
    fun shareHandsTheSiteToTheShareSheet() {
        val a = open(ShareActivity::class.java)
        // ShareActivity starts a chooser while it is being created; the text to share travels in
        // the chooser's EXTRA_INTENT.
        val chooser = shadowOf(a).nextStartedActivity
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("游戏盒子") && text.endsWith(BaseUrls.BASE_URL))
        // The screen finishes itself right after handing the text over.
        assertTrue(a.isFinishing)
    }
}
