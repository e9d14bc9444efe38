/*
 * Drives the game-detail screen and the screens around it under Robolectric, using a stub server
 * that each test instance starts and tearDown stops. `next` builds whichever activity another one
 * last started, `detail` opens the screen for a gid, and `getAccount` taps the account button and
 * waits for a new dialog. `newUser` and `listedAccounts` sign a user in and read their accounts
 * straight through RequestRepository. The tests check the gift list and its copy button, a
 * purchase whose account only appears after payment, a review button that needs a login first, a
 * free account, and the sub-account list on the "me" tab.
 */
package com.tellerel.core.youxiaoke

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.activities.PhoneLoginActivity
import com.tellerel.core.activities.SmallManagerActivity
import com.tellerel.core.activities.UserCommentActivity
import com.tellerel.core.activities.login
import com.tellerel.core.activities.texts
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.idleUntil
import com.tellerel.core.startServer
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.youxiaoke.activity.GameDetailKeActivity
import com.tellerel.core.youxiaoke.activity.KeMainActivity
import com.tellerel.core.youxiaoke.fragment.AccountFragment
import com.tellerel.core.youxiaoke.fragment.GiftFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h780dp") // a phone's height: the pages sit below the header and screenshots
class GameDetailKeTest {
    /**
     * JUnit makes a new instance for each test method, so this initializer starts a separate
     * server for every test.
     */
    private val server = startServer()

    @After
    fun tearDown() = server.stop()

    /**
     * nextStartedActivity removes and returns the intent that `from` started. Building the
     * activity from that intent and calling setup() takes it through create, start and resume, as
     * a real start would.
     */
    private inline fun <reified T : Activity> next(from: Activity): T =
        Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup().get()

    private fun detail(gid: String): GameDetailKeActivity {
        // The gid is passed as the "gid" extra of an explicit intent for the detail screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), GameDetailKeActivity::class.java).putExtra("gid", gid)
        return Robolectric.buildActivity(GameDetailKeActivity::class.java, intent).setup().get()
    }

    /** Taps "领取账号" and returns the dialog that the answer brings. */
    private fun getAccount(a: Activity): View {
        // The dialog from before the tap is remembered, so the wait only ends when a different
        // dialog appears. Without it, an older dialog, such as one from an earlier getAccount
        // call, would end the wait at once.
        val before = ShadowDialog.getLatestDialog()
        a.findViewById<View>(R.id.getAccount).performClick()
        idleUntil("dialog") { ShadowDialog.getLatestDialog().let { it != null && it !== before } }
        // The dialog's decor view is returned, so callers can look up its views by id.
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun aGameOfTheKeGamesTabShowsItsDetailAndGifts() {
        login()
        val main = Robolectric.buildActivity(KeMainActivity::class.java).setup().get()
        // The games tab is switched to by index 1, and its fragment is found by the tag "tab1"
        // once its view exists.
        main.switchTab(1)
        idleUntil("games tab") { main.supportFragmentManager.findFragmentByTag("tab1")?.view != null }
        val games = main.supportFragmentManager.findFragmentByTag("tab1")!!.requireView().findViewById<RecyclerView>(R.id.rightRv)
        // The first row must be bound before it can be tapped.
        idleUntil("games") { games.findViewHolderForAdapterPosition(0) != null }
        games.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a game starts the detail screen, which `next` builds from the intent that the
        // main screen started.
        val a = next<GameDetailKeActivity>(main)
        idleUntil("header") { a.findViewById<TextView>(R.id.game_name).text == "云岚剑歌" }
        // The tab at index 1 is the one that shows the gift list in giftRv.
        a.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val gifts = a.findViewById<RecyclerView>(R.id.giftRv)
        idleUntil("gifts") { gifts.findViewHolderForAdapterPosition(0) != null }
        assertTrue(texts(gifts).contains("云岚剑歌新手礼包"))
        // Copying the first gift must put that row's giftbagCode from the adapter on the clipboard
        // and show a confirmation toast.
        gifts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.copy_code).performClick()
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals((gifts.adapter as GiftFragment.GiftAdapter).data[0].giftbagCode, clip)
        assertEquals("礼包码已复制,请进入游戏使用", ShadowToast.getTextOfLatestToast())
        // Tapping the row itself, not its copy button, opens a dialog that names the gift.
        gifts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("云岚剑歌新手礼包"))
    }

    /** Signs a new user in with the code the stand-in sends. */
    private fun newUser(phone: String) {
        // The token is cleared first, so the wait below only ends when this login has stored a new
        // token.
        UserPrefs.TOKEN = ""
        RequestRepository.sendSmsCode(phone) {}
        // The login is built only after the server has a code for this phone.
        idleUntil("code") { server.lastCode(phone) != null }
        val body = """{"phone":"$phone","code":"${server.lastCode(phone)}"}""".toRequestBody("application/json".toMediaType())
        RequestRepository.login(body) {}
        idleUntil("login") { UserPrefs.TOKEN.isNotEmpty() }
    }

    /** The accounts that the accounts tab's request lists to the signed-in user. */
    private fun listedAccounts(): List<String> {
        var accounts: List<String>? = null
        // The receiver's `data` is the list of accounts, and only their account names are kept.
        RequestRepository.getAccountList { accounts = data.map { it.account } }
        idleUntil("account list") { accounts != null }
        return accounts!!
    }

    @Test
    fun theBoughtAccountComesOnlyOnceTheOrderIsPaid() {
        // A fresh phone number gives a user with no accounts yet, which the empty-list check below
        // relies on.
        newUser("13900000021")
        val a = detail("1")
        idleUntil("detail") { a.findViewById<TextView>(R.id.game_name).text.isNotEmpty() }
        // For an account not yet bought, the first tap brings the purchase dialog, whose title
        // names the game.
        val pay = getAccount(a)
        assertEquals("购买福利账号（云岚剑歌）", pay.findViewById<TextView>(R.id.tvTitle).text)
        // Buying waits until the pay-type list has its adapter.
        idleUntil("pay types") { pay.findViewById<RecyclerView>(R.id.payTypeRv).adapter != null }
        pay.findViewById<View>(R.id.buyBtn).performClick()
        val web = shadowOf(pay.findViewById<WebView>(R.id.webView))
        // Buying loads the cashier page in the dialog's WebView. The loaded URL carries the order
        // id after "order=".
        idleUntil("cashier") { web.lastLoadedUrl != null }
        // Before payment, a second tap still brings a dialog with a buy button. The assertion on
        // the next line checks that no account is listed yet.
        assertTrue(getAccount(a).findViewById<View>(R.id.buyBtn) != null)
        assertTrue(listedAccounts().isEmpty())
        // The server is marked paid for that order. After that, the same tap shows the bought
        // account's name instead of the purchase form.
        server.markPaid(web.lastLoadedUrl.substringAfter("order="))
        assertEquals("tl8801", getAccount(a).findViewById<TextView>(R.id.adminname).text)
        // Opening the main screen with tabPosition 2 shows the accounts tab. It must list the
        // bought account tl8801 together with pw5201.
        val main = Robolectric.buildActivity(KeMainActivity::class.java, Intent().putExtra("tabPosition", 2)).setup().get()
        val list = main.supportFragmentManager.findFragmentByTag("tab2")!!.requireView().findViewById<RecyclerView>(R.id.accRv)
        idleUntil("accounts tab") { texts(list).containsAll(listOf("tl8801", "pw5201")) }
    }

    @Test
    fun theReviewButtonOpensTheReviewScreenAfterLogin() {
        // With no token, the review button leads to the phone-login screen. After login(), the
        // same button opens the review screen.
        UserPrefs.TOKEN = ""
        val a = detail("4")
        a.findViewById<View>(R.id.tvComment).performClick()
        // nextStartedActivity consumes the intent, so the later check reads only the second start.
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        login()
        a.findViewById<View>(R.id.tvComment).performClick()
        assertEquals(UserCommentActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFreeAccountShowsInTheDialogAndTheAccountsTab() {
        login()
        // For gid 2, the first tap shows the account's name directly, without a purchase dialog.
        val a = detail("2")
        idleUntil("detail") { a.findViewById<TextView>(R.id.game_name).text.isNotEmpty() }
        val d = getAccount(a)
        assertEquals("free6602", d.findViewById<TextView>(R.id.adminname).text)
        // tvSign starts the main screen with the accounts tab ("tab2") visible, and its adapter
        // must come to hold free6602.
        d.findViewById<View>(R.id.tvSign).performClick()
        val main = next<KeMainActivity>(a)
        val tab = main.supportFragmentManager.findFragmentByTag("tab2")!!
        assertTrue(tab.isVisible)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.accRv)
        idleUntil("accounts") { (list.adapter as AccountFragment.AccountAdapter).data.any { it.account == "free6602" } }
    }

    @Test
    fun theMeTabOpensTheSubAccountList() {
        login()
        // surePact is set first, so the first-launch consent does not stand in front of the main
        // screen.
        UserPrefs.surePact = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The "me" tab is index 3. Its accountManager entry starts the sub-account screen, whose
        // rows show each account and its role.
        main.switchTab(3)
        idleUntil("me tab") { main.supportFragmentManager.findFragmentByTag("tab3")?.view != null }
        main.supportFragmentManager.findFragmentByTag("tab3")!!.requireView().findViewById<View>(R.id.accountManager).performClick()
        val a = next<SmallManagerActivity>(main)
        idleUntil("rows") { texts(a.window.decorView).containsAll(listOf("账号：xh1001", "账号：xh1002")) }
        assertTrue(texts(a.window.decorView).contains("角色：仙侠回合小号1（双线1服）"))
    }
}
