/*
 * Tests the home tab's recommend pages inside MainActivity, served by the stub server. setUp sets
 * surePact, clears the token and the cached home JSON, builds MainActivity, and settles until
 * "精品推荐" is on screen. settle advances the looper clock in 50 ms steps and sleeps briefly so
 * answers from the background can land. views and texts walk the window depth-first, counting only
 * shown TextViews. The home tab's child pages are found by the tag "f1" under the fragment "tab0".
 * The tap helper climbs from a text to the nearest clickable ancestor, as a user's tap on a row
 * would.
 */
package com.tellerel.core.fragments.v3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.activities.cacheHomePage
import com.tellerel.core.activities.refreshHomePage
import com.tellerel.core.activities.tap
import com.tellerel.core.startServer
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.JzvdVolume.JzvdStdVolume
import com.tellerel.stub.StubServer
import com.zhpan.bannerview.BannerViewPager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home tab's recommend page, reached as a user does: MainActivity after the consent. */
@RunWith(RobolectricTestRunner::class)
class HomeRecomFragmentTest {
    private lateinit var server: StubServer
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        server = startServer()
        UserPrefs.surePact = true
        UserPrefs.TOKEN = ""
        // Emptied so the first page comes from the server; the cached-banner test fills it before
        // opening its page.
        UserPrefs.HomeRecomBeanJson = ""
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle("home page") { "精品推荐" in texts() }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Runs the main thread and its clock (layout, animations, answers) until [done] holds. */
    private fun settle(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            // The failure lists the texts on screen to show what was reached instead.
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what; on screen: ${texts()}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real sleep gives network threads time to post their answers to the main looper.
            Thread.sleep(10)
        }
    }

    /**
     * The parent comes before its children, so the first match in views() is the outermost one.
     */
    private fun views(root: View = activity.window.decorView): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View = activity.window.decorView): List<String> =
        views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Taps the view showing [text] where the user would: on it, or on the row around it. */
    private fun tap(text: String) {
        // first throws if no shown TextView has exactly this text.
        var v: View? = views().first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs until a view has a click listener; if none does, v becomes null and the !! fails.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    @Test
    fun showsTheServersTabsBannerCategoriesAndSections() {
        val shown = texts()
        assertTrue(shown.containsAll(listOf("推荐", "新游", "折扣")))
        // The banner's first page: game 1 with its genres.
        assertTrue(shown.containsAll(listOf("云岚剑歌", "角色扮演 仙侠")))
        assertTrue(shown.containsAll(listOf("月卡会员", "代金券", "积分商城", "好友推荐")))
        // One section of each layout type: grid, video list, picture list, ranked list, picture card.
        assertTrue(shown.containsAll(listOf("精品推荐", "视频抢先看", "大图赏析", "热门榜单", "国风专题")))
        // The grid's games, with genres joined by a middle dot.
        assertTrue(shown.contains("角色扮演·仙侠"))
    }

    @Test
    fun eachTopTabShowsTheSectionsOfItsType() {
        // Tab 1 is "新游", the second of the top tabs asserted above.
        views().filterIsInstance<TabLayout>().first { it.isShown }.getTabAt(1)!!.select()
        val home = activity.supportFragmentManager.findFragmentByTag("tab0")!!
        // The lambda looks the page up again each time, because the fragment may not exist yet
        // when the tab is selected.
        val page = { home.childFragmentManager.findFragmentByTag("f1")?.view }
        settle("新游 page") { page()?.let { "本周新游" in texts(it) } == true }
        // The new-games page shows only its own sections, not those of the recommend page.
        assertFalse("精品推荐" in texts(page()!!))
    }

    @Test
    fun pullToRefreshReloadsThePage() {
        refreshHomePage(server, views().filterIsInstance<SmartRefreshLayout>().first { it.isShown })

        assertTrue(texts().containsAll(listOf("精品推荐", "热门榜单", "月卡会员")))
    }

    /** Selects the "新游" tab and waits for its page, with [ready] holding. */
    private fun newGamesPage(what: String, ready: () -> Boolean = { true }): View {
        views().filterIsInstance<TabLayout>().first { it.isShown }.getTabAt(1)!!.select()
        val home = activity.supportFragmentManager.findFragmentByTag("tab0")!!
        val page = { home.childFragmentManager.findFragmentByTag("f1")?.view }
        settle(what) { page() != null && ready() }
        return page()!!
    }

    @Test
    fun aRefreshAfterAFailedFirstLoadLoadsThePage() {
        // The same port is reused on restart, so the app's requests reach the new server.
        val port = server.port()
        server.stop()
        // The toast shows the first load has already failed before the server comes back.
        val page = newGamesPage("failed first load") { ShadowToast.getTextOfLatestToast() != null }
        server = StubServer.start(port)

        (page as SmartRefreshLayout).autoRefresh()

        settle("新游 page") { "本周新游" in texts(page) }
    }

    @Test
    fun aRefreshShowsTheNewBannersThatATapOpens() {
        // The new-games page first shows cached content, whose banner holds "萌宠乐园".
        cacheHomePage(3)
        val page = newGamesPage("新游 page from the cache") as SmartRefreshLayout
        val banner = views(page).first { it is BannerViewPager<*, *> }
        settle("the cached banner laid out") { "萌宠乐园" in texts(banner) }

        refreshHomePage(server, page)

        // The refresh replaces the cached banner with the server's banners instead of adding to
        // them.
        assertTrue("机甲风暴" in texts(banner) && "萌宠乐园" !in texts(banner))
        // The imported tap(banner, text), not the private tap(text) of this class.
        tap(banner, "机甲风暴")
        assertEquals("9", UserPrefs.GID)
    }

    @Test
    fun aVideoBackFromFullScreenStaysMuted() {
        val player = views().filterIsInstance<JzvdStdVolume>().first { it.isShown }
        player.fullscreenButton.performClick()
        // Leaving full screen must keep the muted volume icon; the drawable is checked by the
        // resource it was created from.
        player.gotoNormalScreen()
        val icon = player.findViewById<ImageView>(R.id.volume).drawable
        assertEquals(R.drawable.ic_volume_close, shadowOf(icon).createdFromResId)
    }

    @Test
    fun aLoggedOutTapOnACategoryAsksForLogin() {
        // Logged out, a tap on a category opens phone login instead of the category.
        tap("积分商城")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.tellerel.core.activities.PhoneLoginActivity", started.component!!.className)
    }

    @Test
    fun tappingTheBannerOpensTheGamesDetail() {
        tap("云岚剑歌")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.tellerel.core.activities.GameDetailActivity", started.component!!.className)
        // Opening a game from the banner also stores its id in UserPrefs.GID.
        assertEquals("1", UserPrefs.GID)
    }
}
