/*
 * Opens a game's detail for the gid extra, which it first stores in UserPrefs.GID. Once the detail
 * arrives, the pager gets four fragments with matching tab titles. The collect star takes the
 * server's state, and the download button is tied to an AnimButtonState for the game's package.
 * Collecting and writing a review both need a signed-in user. A fragment can register a
 * PagerCallback and then call switchPage to have the pager moved.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.gushenge.core.ToastUtils
import com.tellerel.core.adapter.HomeTabPagerAdapter
import com.tellerel.core.binding.ActivityGameDetailBinding
import com.tellerel.core.download.AnimButtonState
import com.tellerel.core.fragments.v3.CommentFragment
import com.tellerel.core.fragments.v3.GameActivityFragment
import com.tellerel.core.fragments.v3.GameDetailFragment
import com.tellerel.core.fragments.v3.RebateFragment
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.IntentUtils
import com.tellerel.core.utils.startActivity

/** A game's detail: its pages (details, comments, rebates, activities) under tabs, collect, review and download. */
class GameDetailActivity : AppCompatActivity() {

    /** What a page does with the pager when it asks for the comments page. */
    interface PagerCallback {
        fun selectSecondPage(viewPager: ViewPager?)
    }

    private lateinit var binding: ActivityGameDetailBinding
    /**
     * Set by a page through setPagerCallback. switchPage does nothing while this is null.
     */
    private var pagerCallback: PagerCallback? = null
    /**
     * Mirrors the star on screen. Only showCollected changes it, and the click uses it to decide
     * between cancelling and collecting.
     */
    private var collected = false

    fun setPagerCallback(callback: PagerCallback) {
        pagerCallback = callback
    }

    fun switchPage() {
        pagerCallback?.selectSecondPage(binding.viewPager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The detail requests read the game from UserPrefs.
        intent.getStringExtra("gid")?.let { UserPrefs.GID = it }
        binding.closeImage.setOnClickListener { finish() }
        RequestRepository.getGameDetail(this) {
            binding.viewPager.adapter = HomeTabPagerAdapter(supportFragmentManager,
                arrayListOf(GameDetailFragment.newInstance(data), CommentFragment(), RebateFragment(), GameActivityFragment()),
                arrayListOf("详情", "评论", "返利", "活动"))
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            showCollected(data.gameCollect)
            val buttonState = AnimButtonState()
            // Sets the button's starting state from the package path and the game's size before
            // any tap.
            buttonState.checkState(this@GameDetailActivity, data.androidPath, binding.downloadButton, data.gameSize.toString())
            binding.downloadButton.setOnClickListener {
                buttonState.startDownload(this@GameDetailActivity, data.androidPath, data.gameName, data.gameIcon, binding.downloadButton)
            }
        }
        binding.collectLayout.setOnClickListener {
            if (!loggedIn()) return@setOnClickListener
            // The star and the flag change inside the request's callback, after the server
            // answers, not at the moment of the tap.
            if (collected) RequestRepository.cancelCollectGame { ToastUtils.show(message); showCollected(false) }
            else RequestRepository.collectGame { ToastUtils.show(message); showCollected(true) }
        }
        binding.commentLayout.setOnClickListener { if (loggedIn()) startActivity<UserCommentActivity>() }
    }

    /** Whether a user is signed in; if not, the login screen opens. */
    private fun loggedIn() = AccountUtils.isLogin().also {
        // Returns false after starting the login screen, so callers just stop.
        if (!it) IntentUtils.startActivity(this, PhoneLoginActivity::class.java)
    }

    private fun showCollected(collected: Boolean) {
        this.collected = collected
        binding.collectImage.setImageResource(
            if (collected) android.R.drawable.star_big_on else android.R.drawable.star_big_off)
    }
}
