package com.tellerel.core.youxiaoke.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.jzvd.Jzvd
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityMainKeBinding
import com.tellerel.core.youxiaoke.fragment.AccountFragment
import com.tellerel.core.youxiaoke.fragment.GameFragment
import com.tellerel.core.youxiaoke.fragment.KeHomeRecomFragment
import com.tellerel.core.youxiaoke.fragment.MeFragment

/**
 * The launcher screen of the second variant: home, games, accounts and me tabs, each made on its
 * first show and then shown and hidden. The extra "tabPosition" selects the tab, also when the
 * screen is started again while open (singleTask: the intent comes to onNewIntent).
 */
class KeMainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainKeBinding
    private val fragments = arrayOfNulls<Fragment>(TAB_IDS.size)
    private var current = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainKeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After a recreation the FragmentManager restores the added tabs. Finding them by tag
        // reuses them rather than adding second copies.
        TAB_IDS.indices.forEach { fragments[it] = supportFragmentManager.findFragmentByTag("tab$it") }
        binding.navigation.inflateMenu(R.menu.navigation_ke)
        // The listener does the switching, so switchTab only sets the selected item.
        binding.navigation.setOnNavigationItemSelectedListener { showTab(TAB_IDS.indexOf(it.itemId)); true }
        // A saved tab takes precedence over the intent's, so a recreated screen keeps the tab it
        // showed.
        switchTab(savedInstanceState?.getInt(KEY_TAB) ?: intent.getIntExtra("tabPosition", 0))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Without the extra, the current tab stays.
        switchTab(intent.getIntExtra("tabPosition", current))
    }

    /** Selects tab [index] (0 home, 1 games, 2 accounts, 3 me) as a tap on it would. */
    fun switchTab(index: Int) {
        // An index outside 0..3 throws ArrayIndexOutOfBoundsException.
        binding.navigation.selectedItemId = TAB_IDS[index]
    }

    private fun showTab(index: Int) {
        // Selecting the tab already shown does nothing.
        if (index == current) return
        val fragment = fragments[index] ?: when (index) {
            0 -> KeHomeRecomFragment()
            1 -> GameFragment()
            2 -> AccountFragment()
            else -> MeFragment()
        }.also { fragments[index] = it }
        val transaction = supportFragmentManager.beginTransaction()
        // Added once under the tag that onCreate looks up.
        if (!fragment.isAdded) transaction.add(R.id.content, fragment, "tab$index")
        // Other tabs are hidden, not replaced, so each keeps its views and state.
        fragments.forEach { if (it != null && it !== fragment && it.isAdded) transaction.hide(it) }
        transaction.show(fragment).commit()
        current = index
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB, current)
    }

    /** Back first leaves a video's full screen. */
    override fun onBackPressed() {
        // backPress returns true when it has left a video's full screen.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Every video is released on pause, so none keeps playing behind another screen.
        Jzvd.releaseAllVideos()
    }

    companion object {
        private val TAB_IDS = intArrayOf(R.id.tab_home, R.id.tab_game, R.id.tab_account, R.id.tab_me)
        private const val KEY_TAB = "tab"
    }
}
