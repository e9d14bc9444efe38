/*
 * Robolectric tests check what MainActivity shows at launch against a StubServer: the first-launch
 * consent sheet, its agree and disagree buttons, the agreement link it opens, and the update
 * dialog shown when the server reports a newer version. UserPrefs.surePact decides whether the
 * sheet appears; agreeing sets it, so a later launch skips the sheet. Each test sets surePact
 * itself, and setUp clears the token.
 */
package com.tellerel.core.activities

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.idleUntil
import com.tellerel.core.startServer
import com.tellerel.core.user.UserPrefs
import com.tellerel.stub.StubServer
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
        UserPrefs.TOKEN = ""
    }

    @After
    fun tearDown() {
        drain()
        server.stop()
    }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Returns an empty list while no tabLayout is on screen, so the wait below keeps polling
     * instead of failing.
     */
    private fun tabTitles(activity: MainActivity): List<String> {
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout) ?: return emptyList()
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun firstLaunchShowsTheConsentSheetAndAgreeingOpensTheHomeTab() {
        UserPrefs.surePact = false
        val activity = launch()
        val sheet = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(sheet.isShowing)

        // tv3 is the agree button: it closes the sheet, stores surePact and lets the home tab
        // load.
        sheet.findViewById<TextView>(R.id.tv3)!!.performClick()

        assertFalse(sheet.isShowing)
        assertTrue(UserPrefs.surePact)
        assertFalse(activity.isFinishing)
        idleUntil("home tabs") { tabTitles(activity) == listOf("推荐", "新游", "折扣") }
        // The stand-in's version is the app's own: no update dialog follows.
        idleUntil("version check") { server.hits("/api/front/version") == 1 }
        idleUntil { true }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Remembered: the next launch goes straight to the home tab.
        launch()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun disagreeingClosesTheApp() {
        UserPrefs.surePact = false
        val activity = launch()
        val sheet = ShadowDialog.getLatestDialog() as AlertDialog

        // tv2 is the disagree button: it closes the sheet, leaves surePact false and finishes the
        // activity.
        sheet.findViewById<TextView>(R.id.tv2)!!.performClick()

        assertFalse(sheet.isShowing)
        assertFalse(UserPrefs.surePact)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theConsentSheetsLinksOpenTheirPages() {
        UserPrefs.surePact = false
        val activity = launch()
        val content = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.tvContent)!!
        val text = content.text as Spanned
        // Picks the clickable span covering the registration agreement title and invokes its
        // onClick as a tap would.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "《注册协议》" }
            .onClick(content)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, started.component!!.className)
        // The activity is built from the started intent, so the title and URL it shows come from
        // that intent's extras.
        val page = Robolectric.buildActivity(BrowserActivity::class.java, started).setup().get()
        assertEquals("注册协议", page.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("http://www.app.example/api/web/userAgreement?channel=8",
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aNewerVersionOnTheServerShowsTheUpdateDialog() {
        UserPrefs.surePact = true
        // A server version above the app's own makes the launch show the update dialog.
        server.setVersion(2)
        // getLatestDialog can still return a dialog from earlier, so the wait below needs a new
        // one that is showing.
        val before = ShadowDialog.getLatestDialog()
        launch()

        idleUntil("update dialog") { ShadowDialog.getLatestDialog()?.let { it !== before && it.isShowing } == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.findViewById<TextView>(R.id.tvDesc)!!.text.contains("版本 2"))
        assertEquals("立即更新", dialog.findViewById<TextView>(R.id.tvUpdate)!!.text.toString())

        // Cancel closes the update dialog.
        dialog.findViewById<android.view.View>(R.id.tvCancel)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
