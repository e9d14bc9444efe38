package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tellerel.core.R
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.HomeRecomBean
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.AccountUtils
import com.tellerel.stub.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Signs the demo user in through the app's own request. */
fun login() {
    // Cleared first, so the wait below sees the new token and not one left over from an earlier
    // test.
    UserPrefs.TOKEN = ""
    RequestRepository.loginByPassword("""{"phone":"13800000000","password":"123456"}""".toRequestBody("application/json".toMediaType())) {}
    settle("login") { UserPrefs.TOKEN.isNotEmpty() }
}

/** Runs the main thread and its clock (layout, answers) until [done] holds. */
fun settle(what: String, done: () -> Boolean) {
    // The 15 s limit is wall time, not looper time.
    val end = System.currentTimeMillis() + 15000
    while (!done()) {
        if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
        // Unlike idleUntil, this moves the looper clock 50 ms per turn, so delayed posts such as
        // refresh animations run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** Stores the stand-in's home page of [homepageType] as the app's cached one. */
fun cacheHomePage(homepageType: Int) {
    var cached: HomeRecomBean? = null
    RequestRepository.getHomeRecommend(homepageType) { cached = data }
    settle("home page $homepageType") { cached != null }
    // The app reads its cached home page back from this JSON.
    UserPrefs.HomeRecomBeanJson = Gson().toJson(cached)
}

/** Pulls [refresh] down and waits until its home-page request is answered and the pull is over. */
fun refreshHomePage(server: StubServer, refresh: SmartRefreshLayout) {
    // Counting first makes the wait need exactly one more hit, so an earlier load cannot satisfy
    // it.
    val before = server.hits("/api/front/game/homePage")
    refresh.autoRefresh()
    // Both conditions are needed: the request answered and the pull animation over.
    settle("refresh") { server.hits("/api/front/game/homePage") == before + 1 && refresh.state == RefreshState.None }
}

/** Lets the answers still on their way arrive, so none lands in the next test. */
fun drain() = repeat(20) {
    // 20 turns of 50 ms move the looper clock by 1 s, and take at least 200 ms of wall time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    Thread.sleep(10)
}

/**
 * Depth first, each parent before its children.
 */
fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/**
 * Only shown views count, so text in hidden tabs or gone rows is left out.
 */
fun texts(root: View): List<String> = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

/** Taps the view showing [text] where the user would: on it, or on the row around it. */
fun tap(root: View, text: String) {
    // first throws if no shown text matches exactly.
    var v: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
    // This climbs to the nearest ancestor that has a click listener. The !! below fails if none
    // has one.
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}

/** Starts the screen [from] asked for, as the system would. */
inline fun <reified T : Activity> next(from: Activity): T {
    // nextStartedActivity removes the intent it returns, so each call takes a newer start.
    val intent: Intent = shadowOf(from).nextStartedActivity
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/** The detail of game [gid], opened as a game row does. */
fun openDetail(gid: String): GameDetailActivity {
    // A bare Activity is enough to start the detail from.
    val home = Robolectric.buildActivity(Activity::class.java).setup().get()
    AccountUtils.openGameDetail(home, gid)
    // The detail counts as open once its game-name view exists.
    return next<GameDetailActivity>(home).also { d -> settle("detail") { d.findViewById<View>(R.id.game_name) != null } }
}
