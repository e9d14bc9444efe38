/*
 * Drives the search, notice and recommend-detail screens under Robolectric against a stub server,
 * one server per test instance, stopped after each test. Activities are built through start,
 * search types a name and clicks the search label, and rows collects a RecyclerView's texts
 * through texts. Each test waits with idleUntil on a visible outcome, such as a toast, a started
 * intent, UserPrefs.GID or row texts, because the server's answers arrive asynchronously and no
 * fixed delay is used.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.idleUntil
import com.tellerel.core.startServer
import com.tellerel.core.user.UserPrefs
import com.tellerel.stub.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * A field initializer, so JUnit's new instance for each test starts a new server, and tearDown
     * stops it.
     */
    private val server = startServer()

    @After
    fun tearDown() = server.stop()

    /**
     * reified T supplies the activity class from the type argument alone. setup() runs the
     * activity through create, start and resume, so its views exist when this returns.
     */
    private inline fun <reified T : Activity> start(vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), T::class.java)
        // Int values use the Int overload so the screen can read them with getIntExtra; anything
        // else is stored as its toString. For example, "recommendId" to 105 is an int extra and
        // "title" to "国风专题" is a String.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Does not wait: the caller idles for whatever the click starts.
     */
    private fun search(a: SearchActivity, name: String) {
        a.findViewById<EditText>(R.id.etSearch).setText(name)
        a.findViewById<View>(R.id.tvSearch).performClick()
    }

    private fun rows(a: Activity, id: Int) = a.findViewById<RecyclerView>(id).let { texts(it) }

    @Test
    fun searchWithNoOneAndSeveralResults() {
        val a = start<SearchActivity>()
        // Waiting for the hot list ensures the screen has finished loading before the first search
        // is typed.
        idleUntil("hot games") { rows(a, R.id.hotRv).contains("龙脉传说") }
        search(a, "不存在")
        // A name that matches nothing shows this toast and starts no activity.
        idleUntil("toast") { ShadowToast.getTextOfLatestToast() == "暂无此游戏" }
        search(a, "机甲")
        // A single match goes straight to the game page and stores the game's id in UserPrefs.GID.
        idleUntil("detail") { UserPrefs.GID == "9" }
        // nextStartedActivity consumes the intent, so the peek below sees only intents started
        // later.
        assertEquals(GAME_DETAIL, shadowOf(a).nextStartedActivity.component!!.className)
        search(a, "乐")
        idleUntil("list") { shadowOf(a).peekNextStartedActivity() != null }
        // Robolectric does not launch started activities, so the list screen is built here from
        // the consumed intent's gameName extra.
        val list = start<SearchListActivity>("gameName" to shadowOf(a).nextStartedActivity.getStringExtra("gameName")!!)
        idleUntil("results") { rows(list, R.id.recyclerView).containsAll(listOf("萌宠乐园", "方块消消乐")) }
    }

    @Test
    fun tagOfAnEarlierSearchSearchesAgain() {
        // The first instance only stores "乐" in the search history; a second instance is built to
        // show that the history is read again at creation.
        start<SearchActivity>().let { search(it, "乐") }
        val a = start<SearchActivity>()
        // The cast assumes each history tag is a bare TextView child of historyRv.
        val tag = a.findViewById<RecyclerView>(R.id.historyRv).getChildAt(0) as TextView
        assertEquals("乐", tag.text.toString())
        tag.performClick()
        idleUntil("list") { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals("乐", shadowOf(a).nextStartedActivity.getStringExtra("gameName"))
    }

    @Test
    fun emptySearchIsRefused() {
        val a = start<SearchActivity>()
        // Whitespace only counts as empty; the toast is asserted without idling, so the refusal
        // happens synchronously on the click.
        search(a, "  ")
        assertEquals("请输入游戏名称", ShadowToast.getTextOfLatestToast())
        // No hit on the list endpoint shows the refusal comes before any request.
        assertEquals(0, server.hits("/api/front/game/list"))
    }

    @Test
    fun noticesListedAndOneMarkedRead() {
        login()
        val a = start<NoticeActivity>()
        val rv = a.findViewById<RecyclerView>(R.id.rvList)
        // The stub serves four notices; the wait ends once all four rows are laid out.
        idleUntil("notices") { rv.childCount == 4 }
        val first = rv.getChildAt(0)
        assertEquals("防沉迷提示", first.findViewById<TextView>(R.id.text).text.toString())
        // An unread notice is drawn in opaque grey (0xFF666666).
        assertEquals(0xFF666666.toInt(), first.findViewById<TextView>(R.id.text).currentTextColor)
        first.performClick()
        // After the click the same row turns opaque black, which is how a notice shows as read.
        idleUntil("read") { rv.getChildAt(0).findViewById<TextView>(R.id.text).currentTextColor == 0xFF000000.toInt() }
    }

    @Test
    fun recommendDetailListsItsGames() {
        val a = start<HomeDetailActivity>("recommendId" to 105, "title" to "国风专题")
        idleUntil("games") { rows(a, R.id.recyclerView).containsAll(listOf("云岚剑歌", "山海异闻录", "江湖侠客令")) }
        // The title extra reaches titleView, not only the list.
        assertTrue(texts(a.findViewById(R.id.titleView)).contains("国风专题"))
    }

    private companion object {
        /**
         * Compared against component.className, so only the fully qualified name is needed and not
         * the class itself.
         */
        const val GAME_DETAIL = "com.tellerel.core.activities.GameDetailActivity"
    }
}
