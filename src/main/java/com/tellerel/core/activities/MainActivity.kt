package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import cn.jzvd.Jzvd
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityMainBinding
import com.tellerel.core.dialog.showPactView
import com.tellerel.core.dialog.showUpdateDialog
import com.tellerel.core.game.*
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.user.UserPrefs

/**
 * The launcher screen: the four tabs of the bottom navigation (home, games, welfare centre, me),
 * each a fragment made on its first show and then kept, shown and hidden. On the first launch the
 * consent sheet comes first; once it is agreed to, the app asks the server for a newer version.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * fragments[i] belongs to TAB_IDS[i]. It is null until that tab is first shown.
     */
    private val fragments = arrayOfNulls<Fragment>(TAB_IDS.size)
    /**
     * This starts at -1 so that the first showTab always runs.
     */
    private var current = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After a recreation the fragment manager has brought the tabs back already.
        TAB_IDS.indices.forEach { fragments[it] = supportFragmentManager.findFragmentByTag(tag(it)) }
        binding.navigation.inflateMenu(R.menu.navigation_main)
        // switchTab only sets selectedItemId, so taps and code both reach showTab through this
        // listener.
        binding.navigation.setOnNavigationItemSelectedListener { showTab(TAB_IDS.indexOf(it.itemId)); true }
        // This restores the saved tab, or shows home on a fresh start.
        switchTab(savedInstanceState?.getInt(KEY_TAB) ?: 0)

        if (UserPrefs.surePact) {
            checkUpdate()
        } else {
            // Disagreeing closes the app (the sheet finishes this activity).
            showPactView { if (UserPrefs.surePact) checkUpdate() }
        }
    }

    /** Selects tab [index] (0 home, 1 games, 2 welfare centre, 3 me) as a tap on it would. */
    fun switchTab(index: Int) {
        binding.navigation.selectedItemId = TAB_IDS[index]
    }

    private fun showTab(index: Int) {
        if (index == current) return
        // The order of this when must match TAB_IDS.
        val fragment = fragments[index] ?: when (index) {
            0 -> HomeFragment()
            1 -> GameFragment()
            2 -> UserCenterFragment()
            else -> MeFragment()
        }.also { fragments[index] = it }
        val transaction = supportFragmentManager.beginTransaction()
        // Each fragment is added once, under the tag that onCreate looks it up by after a
        // recreation.
        if (!fragment.isAdded) transaction.add(R.id.content, fragment, tag(index))
        // Every other added tab is hidden, so only one tab shows.
        fragments.forEach { if (it != null && it !== fragment && it.isAdded) transaction.hide(it) }
        transaction.show(fragment).commit()
        current = index
    }

    /** Shows the update dialog when the server's newest version is newer than this app's. */
    private fun checkUpdate() {
        val versionCode =
            PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()
        RequestRepository.checkUpdate(INSTALL_TYPE_ANDROID, APP_TYPE, versionCode) {
            // The isFinishing check keeps a late answer from opening the dialog on a closing
            // screen.
            if (data.version > versionCode && !isFinishing) showUpdateDialog(this@MainActivity, data)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved value is the tab last shown.
        outState.putInt(KEY_TAB, current)
    }

    /** Back first leaves a video's full screen. */
    override fun onBackPressed() {
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // This stops playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    private fun tag(index: Int) = "tab$index"

    companion object {
        private val TAB_IDS = intArrayOf(R.id.tab_home, R.id.tab_game, R.id.tab_welfare, R.id.tab_me)
        private const val KEY_TAB = "tab"
        /** The version check's installType for an Android package. */
        private const val INSTALL_TYPE_ANDROID = 1
        /** The version check's appType of this variant (the game portal). */
        private const val APP_TYPE = 1
    }
}
