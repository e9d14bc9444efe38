/*
 * Tests MainActivity's bottom tabs: the games list (1), the welfare centre (2) and the me tab (3).
 * setUp starts the stub server, sets surePact and empties the token, and tests that need a user
 * call login() first. tab() builds a new MainActivity each time and records which tab is shown,
 * because the tabs' layouts reuse ids and v() must search only inside the fragment tagged
 * "tab$shown". items reads adapter data, names reads the texts of laid-out rows, and row fetches a
 * laid-out row by adapter position.
 */
package com.tellerel.core.game

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R
import com.tellerel.core.activities.PhoneLoginActivity
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.activities.drain
import com.tellerel.core.activities.ShareActivity
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.GameDetailBean
import com.tellerel.core.http.bean.GameLeftBeanItem
import com.tellerel.core.http.bean.Giftbag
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
        UserPrefs.surePact = true
        UserPrefs.TOKEN = ""
    }

    @After
    fun tearDown() = server.stop()

    private fun login() {
        RequestRepository.loginByPassword("""{"phone":"${StubServer.DEMO_PHONE}","password":"123456"}"""
            .toRequestBody("application/json".toMediaType())) {}
        // The token was emptied in setUp, so the wait passes only on the new login.
        idleUntil("login") { UserPrefs.TOKEN.isNotEmpty() }
    }

    private lateinit var a: MainActivity
    /**
     * Set together with a by tab(); v() depends on the two agreeing.
     */
    private var shown = 0

    private fun tab(index: Int) {
        a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.switchTab(index)
        shown = index
        // Runs the pending fragment switch so the tab's fragment and view exist before v() is
        // called.
        idle()
    }

    /** A view of the shown tab (the tabs' layouts share ids such as root and tabLayout). */
    private fun <T : View> v(id: Int): T = a.supportFragmentManager.findFragmentByTag("tab$shown")!!.requireView().findViewById(id)

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun rv(id: Int) = v<RecyclerView>(id)

    @Suppress("UNCHECKED_CAST")
    private fun <T> items(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<T, *>).data

    private fun names(rv: RecyclerView, id: Int) =
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /**
     * The !! fails if that position is not laid out.
     */
    private fun row(rv: RecyclerView, pos: Int) = rv.findViewHolderForAdapterPosition(pos)!!.itemView

    @Test
    @Config(qualifiers = "h1200dp")
    fun gamesTabListsCategoriesAndPagesToTheEnd() {
        tab(1)
        val right = rv(R.id.rightRv)
        idleUntil("first page") { right.adapter != null && right.childCount > 0 }
        assertEquals(listOf("精选推荐", "角色扮演", "策略卡牌", "休闲益智"), names(rv(R.id.leftRv), R.id.text))
        assertEquals(5, items<GameDetailBean>(right).size)
        // The first category plays videos: a game without one shows no player.
        val players = (0 until right.childCount).map { right.getChildAt(it).findViewById<View>(R.id.jzvideo).visibility == View.VISIBLE }
        // The player is visible exactly where gameVideo is non-empty. take(childCount) assumes the
        // first laid-out child is position 0.
        assertEquals(items<GameDetailBean>(right).take(right.childCount).map { it.gameVideo.isNotEmpty() }, players)
        assertTrue(players.size > 2)
        val refresh = right.parent as SmartRefreshLayout
        refresh.autoLoadMore()
        // Moving the clock 2 s lets the load-more request fire; page 2 brings the list from 5
        // items to 7.
        idle(2000)
        idleUntil("page 2") { items<GameDetailBean>(right).size == 7 }
        idle(2000)
        refresh.autoLoadMore()
        idle(2000)
        // A second load-more beyond the last page ends with the "没有更多了" toast.
        idleUntil("no more") { ShadowToast.getTextOfLatestToast() == "没有更多了" }
    }

    @Test
    fun tappingACategoryShowsItsGamesHighlighted() {
        tab(1)
        val left = rv(R.id.leftRv)
        idleUntil("categories") { left.childCount == 4 && rv(R.id.rightRv).childCount > 0 }
        // Row 2 is the third category, "策略卡牌" in the list above.
        row(left, 2).performClick()
        idle(1000)
        idleUntil("category 3") { items<GameDetailBean>(rv(R.id.rightRv)).map { it.gameName } == listOf("星海征途", "铁骑三国", "机甲风暴") }
        val white = a.resources.getColor(R.color.white)
        // Only the tapped category's background is white: [false, false, true, false].
        assertEquals(listOf(false, false, true, false), items<GameLeftBeanItem>(left).map { it.bgcolor == white })
    }

    @Test
    fun voucherDrawnOnceThenRefused() {
        login()
        tab(2)
        idleUntil("vouchers") { rv(R.id.zeroRv).childCount > 0 }
        row(rv(R.id.zeroRv), 0).findViewById<TextView>(R.id.btnLingqu).performClick()
        idleUntil("drawn") { row(rv(R.id.zeroRv), 0).findViewById<TextView>(R.id.btnLingqu).text == "已领取" }
        // A fresh MainActivity reloads the vouchers, so the second attempt starts from the
        // server's list.
        tab(2)
        idleUntil("vouchers again") { rv(R.id.zeroRv).childCount > 0 }
        val button = row(rv(R.id.zeroRv), 0).findViewById<TextView>(R.id.btnLingqu)
        button.performClick()
        idleUntil("refusal") { ShadowToast.getTextOfLatestToast() == "已领取" }
        // The refused draw leaves the new screen's button as "领取"; the refusal arrives only as a
        // toast.
        assertEquals("领取", button.text)
    }

    @Test
    fun giftCodeIsShownAndCopied() {
        login()
        tab(2)
        val list = rv(R.id.tqRv)
        idleUntil("gift packs") { list.childCount > 1 }
        // The first gift with giftbagCondition 0; if none exists, the -1 makes row() fail.
        val pos = items<Giftbag>(list).indexOfFirst { it.giftbagCondition == 0 }
        row(list, pos).findViewById<TextView>(R.id.btnLingqu).performClick()
        idleUntil("code dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val code = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The dialog shows the code that the list item carries.
        assertEquals(items<Giftbag>(list)[pos].giftbagCode, code)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(code, clip.getItemAt(0).text)
        assertEquals("礼包码已复制,请进入游戏使用", ShadowToast.getTextOfLatestToast())
        // After copying, the row's button shows the gift as drawn.
        assertEquals("已领取", row(list, pos).findViewById<TextView>(R.id.btnLingqu).text)
    }

    @Test
    fun inviteFriendsStartsTheShareScreen() {
        login()
        tab(2)
        v<View>(R.id.shareFir).performClick()
        assertEquals(ShareActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun meTabLoggedOutAsksForLogin() {
        tab(3)
        // Logged out, the me tab shows "未登录" and hides the VIP badge.
        assertEquals("未登录", v<TextView>(R.id.userName).text)
        assertEquals(View.GONE, v<View>(R.id.isVipImg).visibility)
        v<View>(R.id.llDaiJinQuan).performClick()
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun closingTheMeTabBeforeItsAnswersArriveIsQuiet() {
        login()
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        c.get().switchTab(3)
        // Forces the fragment to be created and its requests sent before the activity is torn
        // down.
        c.get().supportFragmentManager.executePendingTransactions()
        c.pause().stop().destroy()
        // drain runs the answers that arrive after destroy; the test passes if nothing throws.
        drain()
    }

    @Test
    fun meTabLoggedInShowsProfileAndGameLists() {
        login()
        tab(3)
        idleUntil("profile") { v<TextView>(R.id.userName).text == "演示用户" }
        assertEquals("余额：100.0元", v<TextView>(R.id.pingtaibiUse).text)
        val collected = rv(R.id.colGameRv)
        idleUntil("collected") { collected.adapter != null && items<GameDetailBean>(collected).map { it.gameName } == listOf("云岚剑歌", "幻塔物语") }
        v<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle(1000)
        // The played list loads only after its tab is chosen, so the clock is moved forward before
        // waiting.
        idleUntil("played") { rv(R.id.playGameRv).adapter != null && items<GameDetailBean>(rv(R.id.playGameRv)).map { it.gameName } == listOf("云岚剑歌", "星海征途", "铁骑三国") }
        v<View>(R.id.rechargeBtn).performClick()
        // rechargeBtn switches the bottom navigation to the welfare tab and starts no activity.
        assertEquals(R.id.tab_welfare, a.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
    }
}
