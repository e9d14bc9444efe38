/*
 * Tests KeMainActivity's four tabs, whose fragments carry the tags "tab0" to "tab3", against a
 * stub server. `start` builds the screen with optional tabPosition extras, and `tab` fetches a
 * fragment by its index. The server field can be replaced, so one test can stop the server and
 * start a new one on the same port. tearDown clears UserPrefs.HomeRecomBeanJson before stopping
 * the server, so no test begins with a home-page value stored by another.
 */
package com.tellerel.core.youxiaoke

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R
import com.tellerel.core.activities.cacheHomePage
import com.tellerel.core.activities.drain
import com.tellerel.core.activities.refreshHomePage
import com.tellerel.core.activities.login
import com.tellerel.core.activities.settle
import com.tellerel.core.activities.tap
import com.tellerel.core.activities.texts
import com.tellerel.core.http.bean.GameDetailBean
import com.tellerel.core.idleUntil
import com.tellerel.core.startServer
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.youxiaoke.activity.KeMainActivity
import com.tellerel.core.youxiaoke.fragment.AccountFragment
import com.tellerel.core.youxiaoke.fragment.KeHomeRecomFragment
import com.tellerel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KeMainTest {
    /**
     * This is a `var` because the refresh-after-failure test puts a restarted server here, and
     * tearDown must stop that one.
     */
    private var server = startServer()

    @After
    fun tearDown() {
        UserPrefs.HomeRecomBeanJson = ""
        server.stop()
    }

    private fun start(vararg tab: Int): ActivityController<KeMainActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), KeMainActivity::class.java)
        // Each putExtra to the same key replaces the one before it, so only the last tab given
        // counts. With none given, the intent has no tabPosition extra.
        tab.forEach { intent.putExtra("tabPosition", it) }
        return Robolectric.buildActivity(KeMainActivity::class.java, intent).setup()
    }

    /**
     * The `!!` makes a test fail at once if no fragment with that tag has been added.
     */
    private fun KeMainActivity.tab(i: Int) = supportFragmentManager.findFragmentByTag("tab$i")!!

    @Test
    fun startsToItsHomeTab() {
        val a = start().get()
        assertTrue(a.tab(0) is KeHomeRecomFragment && a.tab(0).isVisible)
        idleUntil("sections") { texts(a.tab(0).requireView()).containsAll(listOf("精品推荐", "热门榜单")) }
    }

    @Test
    fun aRefreshAfterAFailedFirstLoadLoadsTheHomeTab() {
        // The port is saved before stopping the server. The new server is started on the same
        // port, so the address the app already uses reaches it again.
        val port = server.port()
        server.stop()
        val a = start().get()
        settle("failed first load") { ShadowToast.getTextOfLatestToast() != null }
        server = StubServer.start(port)

        // Only the pull-to-refresh on R.id.root triggers the second load. The sections must then
        // appear on the same fragment.
        a.tab(0).requireView().findViewById<SmartRefreshLayout>(R.id.root).autoRefresh()

        settle("sections") { texts(a.tab(0).requireView()).contains("精品推荐") }
    }

    @Test
    fun aRefreshShowsTheNewBannersThatATapOpens() {
        // cacheHomePage(3) runs before the screen starts, so the banner already shows its entry
        // before any request. After refreshHomePage, that entry must be gone and the new banner
        // must be there. Tapping the new banner sets GID to "1".
        cacheHomePage(3)
        val a = start().get()
        val v = a.tab(0).requireView()
        val banner = v.findViewById<View>(R.id.banner)
        assertTrue("萌宠乐园" in texts(banner))

        refreshHomePage(server, v.findViewById(R.id.root))

        assertTrue("云岚剑歌" in texts(banner) && "萌宠乐园" !in texts(banner))
        tap(banner, "云岚剑歌")
        assertEquals("1", UserPrefs.GID)
    }

    @Test
    fun closingTheMeTabBeforeItsAnswerArrivesIsQuiet() {
        login()
        val c = start()
        // executePendingTransactions adds the "me" tab's fragment right away, before the screen is
        // paused, stopped and destroyed. The test has no assertion: it passes when drain()
        // finishes without an exception.
        c.get().switchTab(3)
        c.get().supportFragmentManager.executePendingTransactions()
        c.pause().stop().destroy()
        drain()
    }

    @Test
    fun gamesTabListsAndPages() {
        val a = start().get()
        a.switchTab(1)
        idleUntil("games tab") { a.tab(1).view != null }
        val v = a.tab(1).requireView()
        idleUntil("categories") { texts(v.findViewById(R.id.leftRv)).contains("策略卡牌") }
        val rv = v.findViewById<RecyclerView>(R.id.rightRv)
        // Page 1 holds 5 games, and loading more brings the count to 7.
        idleUntil("page 1") { rv.adapter?.itemCount == 5 && texts(rv).contains("云岚剑歌") }
        // The first category plays videos: a game without one shows no player.
        val games = (rv.adapter as BaseQuickAdapter<GameDetailBean, *>).data
        // This relies on the visible children matching adapter positions from 0, so it only holds
        // while the list has not been scrolled.
        val players = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<View>(R.id.jzvideo).visibility == View.VISIBLE }
        assertEquals(games.take(rv.childCount).map { it.gameVideo.isNotEmpty() }, players)
        (rv.parent as SmartRefreshLayout).autoLoadMore()
        idleUntil("page 2") { rv.adapter?.itemCount == 7 }
    }

    @Test
    fun accountsTabListsCopiesAndOpensCustomerService() {
        login()
        // start(2) opens the screen on the accounts tab directly.
        val a = start(2).get()
        assertTrue(a.tab(2) is AccountFragment && a.tab(2).isVisible)
        val v = a.tab(2).requireView()
        idleUntil("accounts") { texts(v).containsAll(listOf("tl8804", "pw5204", "萌宠乐园")) }
        // The copy1 button in the first row copies that row's account name, tl8804.
        v.findViewById<RecyclerView>(R.id.accRv).getChildAt(0).findViewById<View>(R.id.copy1).performClick()
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("tl8804", clip.getItemAt(0).text)
        // The customer-service button opens a dialog whose texts include its title.
        v.findViewById<View>(R.id.customerService).performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("联系客服"))
    }

    @Test
    fun meTabAccountEntrySelectsTheAccountsTabOfTheOpenScreen() {
        val c = start(3)
        val a = c.get()
        // The accountManager entry starts an intent. Handing that intent back to the same activity
        // through newIntent must show the accounts tab and hide the "me" tab, without building a
        // second screen.
        a.tab(3).requireView().findViewById<View>(R.id.accountManager).performClick()
        c.newIntent(shadowOf(a).nextStartedActivity)
        idleUntil("accounts tab") { a.tab(2).isVisible && a.tab(3).isHidden }
    }
}
