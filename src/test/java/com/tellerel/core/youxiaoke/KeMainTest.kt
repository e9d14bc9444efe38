package com.tellerel.core.youxiaoke

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R
import com.tellerel.core.activities.login
import com.tellerel.core.activities.texts
import com.tellerel.core.idleUntil
import com.tellerel.core.startServer
import com.tellerel.core.youxiaoke.activity.KeMainActivity
import com.tellerel.core.youxiaoke.fragment.AccountFragment
import com.tellerel.core.youxiaoke.fragment.KeHomeRecomFragment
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

@RunWith(RobolectricTestRunner::class)
class KeMainTest {
    private val server = startServer()

    @After
    fun tearDown() = server.stop()

    private fun start(vararg tab: Int): ActivityController<KeMainActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), KeMainActivity::class.java)
        tab.forEach { intent.putExtra("tabPosition", it) }
        return Robolectric.buildActivity(KeMainActivity::class.java, intent).setup()
    }

    private fun KeMainActivity.tab(i: Int) = supportFragmentManager.findFragmentByTag("tab$i")!!

    @Test
    fun startsToItsHomeTab() {
        val a = start().get()
        assertTrue(a.tab(0) is KeHomeRecomFragment && a.tab(0).isVisible)
        idleUntil("sections") { texts(a.tab(0).requireView()).containsAll(listOf("精品推荐", "热门榜单")) }
    }

    @Test
    fun gamesTabListsAndPages() {
        val a = start().get()
        a.switchTab(1)
        idleUntil("games tab") { a.tab(1).view != null }
        val v = a.tab(1).requireView()
        idleUntil("categories") { texts(v.findViewById(R.id.leftRv)).contains("策略卡牌") }
        val rv = v.findViewById<RecyclerView>(R.id.rightRv)
        idleUntil("page 1") { rv.adapter?.itemCount == 5 && texts(rv).contains("云岚剑歌") }
        (rv.parent as SmartRefreshLayout).autoLoadMore()
        idleUntil("page 2") { rv.adapter?.itemCount == 7 }
    }

    @Test
    fun accountsTabListsCopiesAndOpensCustomerService() {
        login()
        val a = start(2).get()
        assertTrue(a.tab(2) is AccountFragment && a.tab(2).isVisible)
        val v = a.tab(2).requireView()
        idleUntil("accounts") { texts(v).containsAll(listOf("tl8804", "pw5204", "萌宠乐园")) }
        v.findViewById<RecyclerView>(R.id.accRv).getChildAt(0).findViewById<View>(R.id.copy1).performClick()
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("tl8804", clip.getItemAt(0).text)
        v.findViewById<View>(R.id.customerService).performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("联系客服"))
    }

    @Test
    fun meTabAccountEntrySelectsTheAccountsTabOfTheOpenScreen() {
        val c = start(3)
        val a = c.get()
        a.tab(3).requireView().findViewById<View>(R.id.accountManager).performClick()
        c.newIntent(shadowOf(a).nextStartedActivity)
        idleUntil("accounts tab") { a.tab(2).isVisible && a.tab(3).isHidden }
    }
}
