/*
 * Tests downloading a game end to end: the download button that AnimButtonState drives, the
 * OkDownload tasks behind it, the DownloadAllActivity manager and the settings switch that keeps
 * packages. The stub server serves files under download/ and can hold or pace them. Each file
 * lands in the app's external Downloads folder, named after the game. gameButton builds a fresh
 * activity and button for each game. watchUntil steps the main looper one task at a time and
 * records every distinct (state, text) of the button, so tests can assert the exact sequence of
 * states and not only the final one.
 */
package com.tellerel.core.download

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.gushenge.core.beans.Game
import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.tellerel.core.activities.StandardSettingsActivity
import com.tellerel.core.activities.UserDataActivity
import com.tellerel.core.activities.login
import com.tellerel.core.idleUntil
import com.tellerel.core.R
import com.tellerel.core.startServer
import com.tellerel.stub.StubServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /**
     * Assigned in setUp before each test and stopped in tearDown.
     */
    private lateinit var server: StubServer
    /**
     * Both are replaced on each gameButton call; watchUntil and the assertions always read the
     * latest pair.
     */
    private lateinit var activity: Activity
    private lateinit var button: AnimDownloadProgressButton

    @Before
    fun setUp() {
        server = startServer()
        // FileProviders keep their roots for the process; each test here has its own folders.
        for (provider in listOf(androidx.core.content.FileProvider::class.java, com.yanzhenjie.permission.FileProvider::class.java)) {
            (provider.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
        // The user has let the app install packages.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Also the task key: OkDownload.getTask and the DownloadManager tags below are compared with
     * this URL.
     */
    private fun url(name: String) = server.baseUrl() + "download/" + name

    /**
     * Named by the game's name with no extension, matching where the download is expected to land.
     */
    private fun file(name: String) =
        File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)

    /** A game's download button, wired as the game page wires it. */
    private fun gameButton(apk: String, name: String) {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        button = AnimDownloadProgressButton(activity)
        activity.setContentView(button)
        // Sets the starting state from the given size, which appears as "下载(0.01 MB)" before any
        // tap.
        AnimButtonState().checkState(activity, url(apk), button, "0.01")
        button.setOnClickListener {
            AnimButtonState().startDownload(activity, url(apk), name, server.baseUrl() + "img/icon/1.png", button)
        }
    }

    /** Runs the main looper one task at a time until done, noting each new (state, text) of the button. */
    private fun watchUntil(what: String, done: () -> Boolean): List<Pair<Int, String>> {
        val looper = shadowOf(Looper.getMainLooper())
        // The first entry is the state before the wait, so the list always starts with the current
        // state.
        val seen = mutableListOf(button.state to button.text.toString())
        // A wall-clock timeout, because idle looping sleeps in real time while download threads
        // work.
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what; saw $seen")
            // When nothing is queued it sleeps 5 ms to let the download thread post more work;
            // otherwise it runs exactly one task so no intermediate state is skipped.
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
            val now = button.state to button.text.toString()
            // Only changes are kept, so repeated progress posts of the same text do not add
            // entries.
            if (now != seen.last()) seen.add(now)
        }
        return seen
    }

    @Test
    fun downloadRunsToInstall() {
        // Held downloads get no answer, so the queued state "排队中" stays visible until
        // releaseDownloads.
        server.holdDownloads()
        // Slows the body so several distinct progress texts reach the button.
        server.setDownloadPace(1024, 60)
        gameButton("game-1.apk", "星际远征")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Registers package info for the finished file's path, so the install step can read its
        // package name.
        pm.setPackageArchiveInfo(file("星际远征").path, PackageInfo().apply {
            packageName = "com.example.game1"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game1" }
        })

        button.performClick()
        val waiting = watchUntil("the queue") { button.text.toString() == "排队中" }
        server.releaseDownloads()
        // drop(1) removes the second watch's first entry, which repeats the last entry of the
        // first watch.
        val seen = waiting + watchUntil("the download") { button.text.toString() == "安装" }.drop(1)

        val normal = AnimDownloadProgressButton.NORMAL
        assertEquals(normal to "下载(0.01 MB)", seen.first())
        assertEquals(normal to "排队中", seen[1])
        // Everything between the queued state and the final "安装", for example "12.5%" and "48.0%".
        val loading = seen.subList(2, seen.size - 1)
        assertTrue("progress shown: $seen", loading.isNotEmpty())
        assertTrue(loading.all { it.first == AnimDownloadProgressButton.DOWNLOADING && it.second.endsWith("%") })
        val percents = loading.map { it.second.removeSuffix("%").toDouble() }
        // Equal to its sorted copy, so progress never goes backwards.
        assertEquals(percents.sorted(), percents)
        assertEquals(normal to "安装", seen.last())
        assertArrayEquals(StubServer.downloadFile("game-1.apk"), file("星际远征").readBytes())

        // When done the APK goes to the installer (AndPermission starts it from its own thread), and
        // the game is recorded under its package.
        idleUntil("the installer") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, shadowOf(activity).nextStartedActivity.action)
        // The finished game is stored with LitePal under its package name, with aurl set to the
        // download URL.
        val games = LitePal.where("packageName = ?", "com.example.game1").find(Game::class.java)
        assertEquals(listOf(url("game-1.apk")), games.map { it.aurl })

        // A tap on "安装" opens the installer again.
        button.performClick()
        // The second tap opens the APK through a content URI from the app's FileProvider, with the
        // APK MIME type.
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.tellerel.core.fileprovider", install.data!!.authority)
    }

    @Test
    fun pauseAndResume() {
        // A slow pace, so the pause lands part-way through the file.
        server.setDownloadPace(256, 100)
        gameButton("game-2.apk", "game2")
        button.performClick()
        watchUntil("progress") { button.state == AnimDownloadProgressButton.DOWNLOADING }

        button.performClick()
        watchUntil("the pause") { button.text.toString() == "继续" }
        val partial = file("game2").length()
        val total = StubServer.downloadFile("game-2.apk").size.toLong()
        // Strictly between 0 and the full size, so the pause really interrupted the download.
        assertTrue("partial $partial of $total", partial in 1 until total)
        // 300 ms of real time and a drained looper: an unchanged length afterwards shows nothing
        // was written after the pause.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("继续", button.text.toString())
        assertEquals(partial, file("game2").length())

        button.performClick()
        watchUntil("the rest") { button.text.toString() == "安装" }
        // The rest was asked for from where the pause left off.
        assertEquals(listOf("bytes=0-", "bytes=$partial-"), server.downloadRanges())
        // The resumed range request gives the complete file, byte for byte.
        assertArrayEquals(StubServer.downloadFile("game-2.apk"), file("game2").readBytes())
    }

    /** The rows of the download manager's [list], laid out as on a phone's screen. */
    private fun rows(list: RecyclerView): List<View> {
        // Idles first so pending adapter updates are applied before layout.
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric lays nothing out on its own; an exact 1080×1920 measure and layout make the
        // RecyclerView create its visible rows, so childCount counts them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun managerListsTasksAndRemovesThem() {
        gameButton("game-3.apk", "game3")
        button.performClick()
        // game3 downloads at full speed and finishes; only game4 is slowed, so it can be paused
        // part-way.
        watchUntil("the first download") { button.text.toString() == "安装" }
        server.setDownloadPace(256, 100)
        gameButton("game-4.apk", "game4")
        button.performClick()
        watchUntil("progress") { button.state == AnimDownloadProgressButton.DOWNLOADING }
        button.performClick()
        watchUntil("the pause") { button.text.toString() == "继续" }

        val manager = Robolectric.buildActivity(DownloadAllActivity::class.java).setup().get()
        val list = manager.findViewById<RecyclerView>(R.id.recyclerView)
        // A local function, because the list must be laid out again after every tab change or
        // removal.
        fun rows() = rows(list)
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

        assertEquals(listOf("game3", "game4"), rows().map { it.text(R.id.name) })
        val done = rows()[0]
        assertEquals("下载完成", done.text(R.id.netSpeed))
        assertEquals("安装", done.text(R.id.start))
        assertEquals("暂停中", rows()[1].text(R.id.netSpeed))
        assertEquals("继续", rows()[1].text(R.id.start))

        val tabs = manager.findViewById<TabLayout>(R.id.tabLayout)
        // Tab 1 keeps only finished tasks and tab 2 only unfinished ones.
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("game3"), rows().map { it.text(R.id.name) })
        tabs.getTabAt(2)!!.select()
        assertEquals(listOf("game4"), rows().map { it.text(R.id.name) })

        tabs.getTabAt(0)!!.select()
        // Removing game3 deletes its file, its DownloadManager record and its OkDownload task,
        // while game4 stays paused.
        rows()[0].findViewById<View>(R.id.remove).performClick()
        assertEquals(listOf("game4"), rows().map { it.text(R.id.name) })
        assertFalse(file("game3").exists())
        assertEquals(listOf(url("game-4.apk")), DownloadManager.getInstance().getAll().map { it.tag })
        assertEquals(null, OkDownload.getInstance().getTask(url("game-3.apk")))
        assertEquals(Progress.PAUSE, OkDownload.getInstance().getTask(url("game-4.apk"))!!.progress.status)
    }

    @Test
    fun keepingDownloadsInTheSettingsKeepsTheFileOfARemovedTask() {
        login()
        val data = Robolectric.buildActivity(UserDataActivity::class.java).setup().get()
        data.findViewById<View>(R.id.standardBtn).performClick()
        // The settings screen is built from the intent that standardBtn started.
        val settings = Robolectric.buildActivity(StandardSettingsActivity::class.java, shadowOf(data).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val keep = settings.findViewById<View>(R.id.cacheItem)
        assertEquals("保留已下载的安装包", keep.findViewById<TextView>(R.id.label).text.toString())
        // Turns on keeping downloaded packages before the download starts.
        keep.findViewById<Switch>(R.id.toggle).performClick()

        gameButton("game-6.apk", "game6")
        button.performClick()
        watchUntil("the download") { button.text.toString() == "安装" }
        val list = Robolectric.buildActivity(DownloadAllActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView)
        rows(list)[0].findViewById<View>(R.id.remove).performClick()
        assertTrue(rows(list).isEmpty())
        // The row is gone, yet the file is still there, byte for byte.
        assertArrayEquals(StubServer.downloadFile("game-6.apk"), file("game6").readBytes())
    }

    @Test
    fun finishedDownloadWithoutItsFileDownloadsAgain() {
        gameButton("game-5.apk", "game5")
        button.performClick()
        watchUntil("the download") { button.text.toString() == "安装" }
        // Consumes the installer intent from the finished download, so the null check below sees
        // only what the next tap starts.
        shadowOf(activity).nextStartedActivity
        file("game5").delete()

        button.performClick()
        // With the file gone, "安装" starts no installer; the tap starts a new download instead.
        assertNull(shadowOf(activity).nextStartedActivity)
        val task = OkDownload.getInstance().getTask(url("game-5.apk"))!!
        // The wait is on the task's own status, not the button text, because the button already
        // read "安装" before the tap.
        watchUntil("the new download") { task.progress.status == Progress.FINISH }
        assertArrayEquals(StubServer.downloadFile("game-5.apk"), file("game5").readBytes())
    }
}
