/*
 * Robolectric tests drive the game detail screen against a StubServer started fresh for each test:
 * opening a game from home, downloading, paging comments, collecting, posting reviews and replies,
 * calendar reminders and the screenshot preview. setUp clears UserPrefs.TOKEN, so each test begins
 * logged out, and tests that need an account call login() before opening a detail. tearDown runs
 * drain() before server.stop(). The nested Calendar provider keeps every inserted row by table, so
 * the reminder test can read back the event and reminder the app wrote.
 */
package com.tellerel.core.activities

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.lzy.okserver.OkDownload
import com.tellerel.core.R
import com.tellerel.core.api.getClient
import com.tellerel.core.download.AnimDownloadProgressButton
import com.tellerel.core.fragments.v3.CommentFragment
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.startServer
import com.tellerel.core.user.UserPrefs
import com.tellerel.stub.StubServer
import com.zhpan.bannerview.BannerViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GameDetailActivityTest {
    /**
     * Assigned anew in every setUp; reading it before setUp throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
        // Clearing the token puts each test in the logged-out state that the
        // collect-asks-for-login check relies on.
        UserPrefs.TOKEN = ""
    }

    @After
    fun tearDown() {
        drain()
        server.stop()
    }

    /**
     * Robolectric keeps toasts across calls, so this returns the latest one shown in the test, or
     * null when none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * single() throws unless exactly one CommentFragment is attached, and requireView() throws
     * until that fragment has a view, so call this only after the comment tab exists.
     */
    private fun commentList(d: GameDetailActivity) =
        d.supportFragmentManager.fragments.filterIsInstance<CommentFragment>().single().requireView()

    @Test
    fun theTappedGamesDetailShows() {
        // A true surePact keeps the first-launch consent sheet from covering the home screen
        // before the game title is tapped.
        UserPrefs.surePact = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The game title is tapped only once the home feed's section text is on screen; tapping
        // earlier would find no view with that text.
        settle("home") { "精品推荐" in texts(main.window.decorView) }
        tap(main.window.decorView, "云岚剑歌")
        val detail = next<GameDetailActivity>(main)
        settle("detail") { "云岚剑歌(御剑云端的回合制仙侠)" in texts(detail.window.decorView) }
        assertTrue(texts(detail.window.decorView).containsAll(listOf("详情", "评论", "角色扮演 仙侠", "青禾互娱")))
        // Logged out, collecting asks for login first.
        detail.findViewById<View>(R.id.tvCollect).performClick()
        // nextStartedActivity removes the intent from Robolectric's queue, so a second read would
        // see the next start, not this one.
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDownloadButtonFetchesTheGame() {
        // Held: a finished download would go on to the installer, which no test here answers.
        server.holdDownloads()
        val detail = openDetail("2")
        val button = detail.findViewById<AnimDownloadProgressButton>(R.id.download)
        assertEquals("下载(736.0 MB)", button.text.toString())
        button.performClick()
        // The task is looked up by the full URL built from server.baseUrl(), and !! fails the test
        // when the click registered no task under that URL.
        assertEquals("星海征途", OkDownload.getInstance().getTask(server.baseUrl() + "download/game-2.apk")!!.progress.fileName)
    }

    @Test
    fun allCommentsOpensTheCommentsPageWhichPages() {
        val detail = openDetail("1")
        tap(detail.window.decorView, "查看全部评论")
        // The all-comments link switches the detail pager to index 1, the comment tab that
        // commentList then reads.
        assertEquals(1, detail.findViewById<ViewPager>(R.id.viewpager).currentItem)
        val page = commentList(detail)
        val list = page.findViewById<RecyclerView>(R.id.commentRv)
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.root)
        // Page 1 loads twice (view created, resumed); both answers are in before paging starts.
        settle("page 1") { server.hits("/api/front/evaluate/list") >= 2 && getClient().dispatcher.runningCallsCount() == 0 }
        drain()
        // Page 1 holds 5 items, and RefreshState.None means no load is running, so autoLoadMore
        // below can start a new one.
        settle("page 1 shown") { list.adapter?.itemCount == 5 && refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        // Page 2 adds 2 rows, bringing the adapter from 5 to 7 items.
        settle("page 2") { list.adapter?.itemCount == 7 && refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        // The third page is empty, so the fragment ends paging with a toast instead of adding
        // rows.
        settle("the end") { toast() == "没有更多了" }
    }

    @Test
    fun collectAndCancelShowInTheCollectedList() {
        login()
        val detail = openDetail("2")
        detail.findViewById<View>(R.id.tvCollect).performClick()
        settle("collected") { toast() == "收藏成功" }
        // Collecting game 2 puts it at the front of this user's collection, ahead of games 1 and
        // 3.
        assertEquals(listOf("2", "1", "3"), collected())
        detail.findViewById<View>(R.id.tvCollect).performClick()
        settle("cancelled") { toast() == "已取消收藏" }
        // Cancelling removes only game 2; the other two keep their order.
        assertEquals(listOf("1", "3"), collected())
    }

    /** The ids of the user's collection, from the request the me tab's list makes. */
    private fun collected(): List<String> {
        // Stays null until the request's callback runs; the callback's receiver carries the
        // response, whose list gives the ids.
        var ids: List<String>? = null
        RequestRepository.getCollectedGames { ids = data.list.map { it.id } }
        settle("collection") { ids != null }
        return ids!!
    }

    @Test
    fun aPostedReviewShowsInTheComments() {
        login()
        val detail = openDetail("4")
        detail.findViewById<View>(R.id.tvComment).performClick()
        val review = next<UserCommentActivity>(detail)
        review.findViewById<View>(R.id.btCommits).performClick()
        // An empty review is refused with a toast and sends nothing, which the single hit counted
        // below confirms.
        assertEquals("请输入评论", toast())
        review.findViewById<EditText>(R.id.etContent).setText("手感不错，推荐")
        review.findViewById<View>(R.id.btCommits).performClick()
        settle("posted") { review.isFinishing }
        assertEquals(1, server.hits("/api/front/evaluate/gameEvaluate"))
        // A second detail for game 4 loads its comments anew, so the posted review can only show
        // if the server returned it.
        val again = openDetail("4")
        // Tab index 1 is the comment tab.
        again.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        settle("in the list") { "手感不错，推荐" in texts(commentList(again)) }
    }

    @Test
    fun aReplyShowsUnderItsComment() {
        login()
        val detail = openDetail("3")
        detail.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val list = commentList(detail).findViewById<RecyclerView>(R.id.commentRv)
        // childCount counts laid-out rows, so this waits until row 0 exists to be clicked.
        settle("comments") { list.childCount > 0 }
        list.getChildAt(0).performClick()
        val content = next<CommentContentActivity>(detail)
        content.findViewById<View>(R.id.appraiseUser).performClick()
        // Clicking appraiseUser opens the reply dialog, taken here as the latest dialog
        // Robolectric saw.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etContent).setText("我也这么觉得")
        dialog.findViewById<View>(R.id.btCommit).performClick()
        settle("reply shown") { "我也这么觉得" in texts(content.window.decorView) }
    }

    @Test
    fun remindMeAddsTheOpeningToTheCalendar() {
        // Registering Calendar under CalendarContract.AUTHORITY sends the app's calendar inserts
        // and queries to that provider.
        val calendar = Robolectric.setupContentProvider(Calendar::class.java, CalendarContract.AUTHORITY)
        // With WRITE_CALENDAR granted the reminder is written; the next test leaves it out and
        // expects the permission toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        login()
        val dialog = remindFirstServer()
        settle("reminded") { "已提醒" in texts(dialog) }
        // single() also checks that exactly one event row was inserted.
        assertEquals("云岚剑歌开服提醒", calendar.rows["events"]!!.single().getAsString(CalendarContract.Events.TITLE))
        assertEquals(1, calendar.rows["reminders"]!!.size)
    }

    @Test
    fun withoutTheCalendarPermissionRemindMeSaysSo() {
        login()
        remindFirstServer()
        // showedToast finds the text among all toasts shown, not only the latest.
        settle("refused") { ShadowToast.showedToast("请开启日历权限") }
    }

    /**
     * Opens game 1's server schedule dialog, waits for a remind button and taps it; the dialog's
     * decor view is returned so the caller can watch its text change.
     */
    private fun remindFirstServer(): View {
        val detail = openDetail("1")
        tap(detail.window.decorView, "开服表")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        settle("servers") { "提醒我" in texts(dialog) }
        tap(dialog, "提醒我")
        return dialog
    }

    @Test
    fun aTappedScreenshotOpensThePreviewAtIt() {
        val detail = openDetail("1")
        val strip = detail.findViewById<RecyclerView>(R.id.videoRv)
        // The strip holds 4 items: one video and three images.
        settle("strip") { strip.adapter?.itemCount == 4 }
        strip.scrollToPosition(2)
        // findViewHolderForAdapterPosition returns null for positions not yet laid out, so the
        // click waits for the scroll to bind position 2.
        settle("scrolled") { strip.findViewHolderForAdapterPosition(2) != null }
        // A video comes first: the second image is the third item.
        strip.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val preview = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<BannerViewPager<*, *>>().single()
        // The preview counts images only, so strip item 2 (the second image) opens at preview
        // index 1.
        assertEquals(1, preview.currentItem)
    }

    /** The device calendar's stand-in: keeps inserted rows by table. */
    class Calendar : ContentProvider() {
        /**
         * Keyed by the URI's first path segment, such as events or reminders; each list keeps its
         * rows in insert order.
         */
        val rows = mutableMapOf<String, MutableList<ContentValues>>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // values!! throws if an insert arrives without values.
            val table = rows.getOrPut(uri.pathSegments[0]) { mutableListOf() }.apply { add(values!!) }
            // The returned id is the table's new size, so ids run 1, 2, 3 per table; clearQuery
            // drops any query parameters the caller added to the URI.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), table.size.toLong())
        }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf("_id")).apply { rows[uri.pathSegments[0]]?.indices?.forEach { addRow(arrayOf(it + 1)) } }
        override fun getType(uri: Uri): String? = null
        /**
         * Rows are never deleted or changed; both calls report 0 rows affected.
         */
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
