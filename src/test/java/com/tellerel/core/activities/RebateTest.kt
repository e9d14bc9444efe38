/*
 * Robolectric tests walk from a game's detail to its rebates: the rebate and activity tabs, one
 * rebate's detail, and applying for it. firstRebate opens game 1, checks the rebate list on tab 2
 * and the six activities on tab 3, then returns to tab 2 and opens the single-day top-up rebate.
 * Logged out, applying asks for login; logged in, the application needs a chosen sub-account and
 * the server accepts it only once.
 */
package com.tellerel.core.activities

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.startServer
import com.tellerel.core.user.UserPrefs
import com.tellerel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RebateTest {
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

    /** The detail of the game's first rebate, opened from the detail's rebates page. */
    private fun firstRebate(): RebateDetailActivity {
        val detail = openDetail("1")
        // Tab index 2 lists the game's rebates.
        detail.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        settle("rebates") { texts(detail.window.decorView).containsAll(listOf("充值返利", "单日充值返利", "活动返利", "等级冲榜奖励")) }
        // Tab index 3 lists its activities, which must reach six items.
        detail.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        settle("all six activities") {
            detail.findViewById<RecyclerView>(R.id.activityRv)?.adapter?.itemCount == 6 && "七日登录送豪礼" in texts(detail.window.decorView)
        }
        detail.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        tap(detail.window.decorView, "单日充值返利")
        // The detail is returned only once its condition text has loaded.
        return next<RebateDetailActivity>(detail).also { r -> settle("detail") { "单日充值满100元" in texts(r.window.decorView) } }
    }

    @Test
    fun thePagesListTheGamesRebatesAndActivitiesAndApplyingAsksForLogin() {
        val rebate = firstRebate()
        assertTrue(texts(rebate.window.decorView).contains("人工审核后发放"))
        tap(rebate.window.decorView, "申请返利")
        // Logged out, applying starts the phone login screen instead of the application form.
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(rebate).nextStartedActivity.component!!.className)
    }

    @Test
    fun anApplicationNeedsASubAccountAndGoesThroughOnce() {
        login()
        val rebate = firstRebate()
        tap(rebate.window.decorView, "申请返利")
        val apply = next<ReplyRebateActivity>(rebate)
        tap(apply.window.decorView, "提交申请")
        // With no sub-account chosen, the form refuses on the device and no apply request is sent.
        assertEquals("请先选择小号", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.hits("/api/front/rebate/apply"))

        tap(apply.window.decorView, "选择")
        settle("sub-accounts") { "仙侠回合小号2" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        tap(dialog, "仙侠回合小号2")
        tap(dialog, "确定")
        // Confirming the second sub-account puts its account id, not its display name, in the
        // form.
        assertEquals("xh1002", apply.findViewById<TextView>(R.id.smallName).text.toString())
        tap(apply.window.decorView, "提交申请")
        settle("applied") { ShadowToast.getTextOfLatestToast() == "申请已提交" }
        tap(apply.window.decorView, "提交申请")
        // A repeat submit reaches the server, which refuses it as already applied.
        settle("refused") { ShadowToast.getTextOfLatestToast() == "已申请" }
    }
}
