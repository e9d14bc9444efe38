/*
 * Shows one game in the second variant. onCreate stores the "gid" extra in UserPrefs.GID. One
 * detail request then fills the header, label and screenshot rows, and builds a two-page pager:
 * the first page shows introduction and welfare text as HTML, the second the gifts list. The
 * account button is wired only once that answer arrives. A tap on it goes through a login check
 * and a purchase check, then opens either the account dialog or the pay dialog.
 */
package com.tellerel.core.youxiaoke.activity

import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.tellerel.core.R
import com.tellerel.core.activities.PhoneLoginActivity
import com.tellerel.core.activities.UserCommentActivity
import com.tellerel.core.adapter.GameLabelAdapter
import com.tellerel.core.adapter.HomeTabPagerAdapter
import com.tellerel.core.adapter.ScreenshotAdapter
import com.tellerel.core.binding.ActivityGameDetailKeBinding
import com.tellerel.core.dialog.showAccountTwoDialog
import com.tellerel.core.dialog.showOneMoneyPayDialog
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.IntentUtils
import com.tellerel.core.utils.startActivity
import com.tellerel.core.youxiaoke.fragment.GiftFragment

/** The second variant's game detail: header, details and gifts pages, and the game's account. */
class GameDetailKeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGameDetailKeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the extra is missing, the GID already in UserPrefs is kept.
        intent.getStringExtra("gid")?.let { UserPrefs.GID = it }
        RequestRepository.getGameDetail(this) {
            Glide.with(this@GameDetailKeActivity).load(data.gameIcon).into(binding.iconImage)
            binding.gameName.text = data.gameName
            binding.description.text = data.gameAbstract
            binding.gameType.text = "${data.genreNameFirst} ${data.genreNameSencord}"
            // The size gets an M appended, so a size of 120 shows as 120M.
            binding.gameSize.text = "${data.gameSize}M"
            binding.gameScore.text = data.gameScore
            binding.bqRecycler.adapter = GameLabelAdapter(R.layout.item_game_labels, data.gameLabels)
            binding.videoRecycler.adapter = ScreenshotAdapter(this@GameDetailKeActivity, data.gameScreenshots)
            // Bold headings, line breaks and the two texts form one HTML string, which
            // InfoFragment renders.
            val info = "<b>游戏简介</b><br>${data.gameGeneralize}<br><br><b>福利介绍</b><br>${data.welfareIntroduction}"
            binding.viewPager.adapter = HomeTabPagerAdapter(supportFragmentManager,
                arrayListOf(InfoFragment().apply { arguments = bundleOf("text" to info) }, GiftFragment()),
                arrayListOf("详情", "礼包"))
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            // The name is captured now so the click handler can pass it to the pay dialog.
            val gameName = data.gameName
            binding.accountButton.setOnClickListener { getAccount(gameName) }
        }
        // The comment entry works even before the detail answer arrives; signed-out users go to
        // phone login instead.
        binding.commentLayout.setOnClickListener {
            if (AccountUtils.isLogin()) startActivity<UserCommentActivity>()
            else IntentUtils.startActivity(this, PhoneLoginActivity::class.java)
        }
    }

    /** The game's account: taken at once when the server allows it (free or bought), else bought. */
    private fun getAccount(gameName: String) {
        if (!AccountUtils.isLogin()) return IntentUtils.startActivity(this, PhoneLoginActivity::class.java)
        RequestRepository.checkBuyAccount {
            // data is the purchase check's boolean answer; when it is true, the account is fetched
            // with this variant's app type and channel.
            if (data) RequestRepository.getAccountInfo(APP_TYPE, CHANNEL) { showAccountTwoDialog(data.account, data.gameName) }
            else showOneMoneyPayDialog(this@GameDetailKeActivity, gameName) {}
        }
    }

    /** The details page: the game's introduction and welfare text. */
    class InfoFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            TextView(requireContext()).apply {
                setPadding(40, 30, 40, 30)
                movementMethod = ScrollingMovementMethod()
                // Html.fromHtml turns the <b> and <br> tags built in onCreate into styled text.
                text = Html.fromHtml(requireArguments().getString("text"))
            }
    }

    companion object {
        /** The appType of this variant in the account requests, and the channel the orders name. */
        private const val APP_TYPE = 2
        private const val CHANNEL = "huawei"
    }
}
