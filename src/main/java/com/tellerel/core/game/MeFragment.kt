/*
 * Drives the "me" profile page: a user header, a grid of entry rows, and a two-page pager of the
 * user's games. onViewCreated wires the click handlers, fills the header, and builds the tabs, in
 * that order, since each one looks up views through requireView. refreshUserInfo runs again on
 * every resume and on every hide or show. When logged in, it asks RequestRepository for user info;
 * the callback both repaints the header and copies account fields into UserPrefs. When logged out,
 * it shows placeholder texts. Most click handlers check the login state at click time and open
 * either their target screen or PhoneLoginActivity.
 */
package com.tellerel.core.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.activities.CoinPayActivity
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.activities.MonthVipActivity
import com.tellerel.core.activities.MyVoucherActivity
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.activities.PhoneLoginActivity
import com.tellerel.core.activities.ShareActivity
import com.tellerel.core.activities.SmallManagerActivity
import com.tellerel.core.activities.UserDataActivity
import com.tellerel.core.adapter.HomeTabPagerAdapter
import com.tellerel.core.download.DownloadAllActivity
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.fragments.v3.MyCollectGameFragment
import com.tellerel.core.fragments.v3.MyReservationFragment
import com.tellerel.core.uis.SafeClickListener
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.IntentUtils
import com.makeramen.roundedimageview.RoundedImageView

class MeFragment : BaseFragment() {

    /**
     * Page titles in pager order, handed to HomeTabPagerAdapter; setupTabs appends to it.
     */
    private val tabTitles = ArrayList<String>()

    /**
     * Called from onViewCreated, onResume and onHiddenChanged, so the header reflects login
     * changes made on other screens.
     */
    private fun refreshUserInfo() {
        if(AccountUtils.isLoggedIn()){
            // Inside the callback, every view access is a safe call, so a destroyed view just
            // skips the repaint, while the UserPrefs writes below still run.
            RequestRepository.getUserInfo {
                view?.findViewById<TextView>(R.id.userName)?.text = nickName
                view?.findViewById<TextView>(R.id.userId)?.text = "账号：${UserPrefs.username}"
                // The avatar is stored first so that the Glide load on the next line reads the
                // freshly fetched value from UserPrefs.
                UserPrefs.usericon = avatar
                view?.let {
                    Glide.with(it).load(UserPrefs.usericon)
                        .into(it.findViewById<RoundedImageView>(R.id.ivIcon))
                }
                // 更新金币显示
                view?.findViewById<TextView>(R.id.pingtaibiUse)?.text = "余额："+userBanlance.toString() + "元"
                view?.findViewById<TextView>(R.id.daijinquanUse)?.text = "待使用：" + voucherNumber + "张"
                // The VIP badge shows only when superMember is true; otherwise it is removed from
                // layout.
                if (superMember){
                    view?.findViewById<ImageView>(R.id.isVipImg)?.visibility = View.VISIBLE
                }else{
                    view?.findViewById<ImageView>(R.id.isVipImg)?.visibility = View.GONE
                }
                //积分
                UserPrefs.USERINTEGRAL = userIntegral

                //账号信息
                UserPrefs.userNickName = nickName
                UserPrefs.ISVIP = superMember
                // With a null expireTime, VIPDATE is left as it was rather than cleared.
                if (expireTime != null){
                    UserPrefs.VIPDATE = expireTime.toString()
                }
                UserPrefs.ALLPTB = drawAmount.toString()
                //实名认证
                if (identityVerify == 1){
                    UserPrefs.verified = false
                }else{
                    UserPrefs.verified = true
                    UserPrefs.realname =realName
                    UserPrefs.idcard = idCard
                }
            }
        }else{
            // The logged-out path fetches nothing; it writes fixed placeholder texts straight
            // away.
            requireView().findViewById<TextView>(R.id.userName).text ="未登录"
            requireView().findViewById<TextView>(R.id.userId).text ="登录解锁更多精彩内容"
            requireView().findViewById<TextView>(R.id.daijinquanUse).text ="登录后查看"
            requireView().findViewById<TextView>(R.id.pingtaibiUse).text ="余额：--元"
            // Loads a bundled drawable as the avatar; the load is skipped when the fragment has no
            // context.
            context?.let {
                Glide.with(it).load(R.drawable.jinbi_xuanzhong).into(requireView().findViewById<RoundedImageView>(R.id.ivIcon))
            }
        }
    }

    private fun setupClickListeners() {

        // Like most rows here, it reads the login state when tapped rather than when the listener
        // is set, so a later login takes effect without rewiring.
        requireView().findViewById<LinearLayout>(R.id.llDaiJinQuan).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                context?.let {
                    if (AccountUtils.isLoggedIn()) {
                        IntentUtils.startActivity(
                            it,
                            MyVoucherActivity::class.java
                        )
                    }else{
                        IntentUtils.startActivity(
                            it,
                            PhoneLoginActivity::class.java
                        )
                    }
                }
            }
        })
        // 用户信息点击
        requireView().findViewById<RoundedImageView>(R.id.ivIcon).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                context?.let {
                    if (AccountUtils.isLoggedIn()){
                        IntentUtils.startActivity(it,UserDataActivity::class.java)
                    }else{
                        IntentUtils.startActivity(it, PhoneLoginActivity::class.java)
                    }
                }
            }
        })
        // 金币/积分点击
        requireView().findViewById<LinearLayout>(R.id.ptCoin).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                context?.let {
                    if (AccountUtils.isLoggedIn()){
                        IntentUtils.startActivity(it,CoinPayActivity::class.java)
                    }else{
                        IntentUtils.startActivity(it,PhoneLoginActivity::class.java)
                    }
                }
            }
        })
        requireView().findViewById<LinearLayout>(R.id.monthVip).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                context?.let {
                    if (AccountUtils.isLoggedIn()){
                        IntentUtils.startActivity(it, MonthVipActivity::class.java)
                    }else{
                        IntentUtils.startActivity(it, PhoneLoginActivity::class.java)
                    }
                }

            }
        })
        // 充值按钮点击
        requireView().findViewById<LinearLayout>(R.id.rechargeBtn).setOnClickListener(object :
            View.OnClickListener {
            // When logged in, this does not open a screen; it asks the host MainActivity to switch
            // to tab index 2. A null activity makes the call a no-op.
            override fun onClick(v: View?) {
                if(AccountUtils.isLoggedIn()){
                    val mainActivity = activity as MainActivity?
                    mainActivity?.switchTab(2)
                }else{
                    context?.let {
                        IntentUtils.startActivity(it,PhoneLoginActivity::class.java)
                    }
                }

            }
        })

        // 各个功能按钮点击
        requireView().findViewById<LinearLayout>(R.id.downloadBtn).setOnClickListener(object :
            View.OnClickListener {
            // The downloads row is the only entry here that opens its screen without checking
            // login.
            override fun onClick(v: View?) {
                context?.let {
                    IntentUtils.startActivity(it,DownloadAllActivity::class.java)
                }
            }
        })

        // Opens the same UserDataActivity as a tap on the avatar.
        requireView().findViewById<LinearLayout>(R.id.setBtn).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                context?.let {
                    if (AccountUtils.isLoggedIn()){
                        IntentUtils.startActivity(it,UserDataActivity::class.java)
                    }else{
                        IntentUtils.startActivity(it,PhoneLoginActivity::class.java)
                    }
                }
            }
        })

        requireView().findViewById<LinearLayout>(R.id.newsBtn).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                context?.let {
                    if (AccountUtils.isLoggedIn()){
                        IntentUtils.startActivity(it,NoticeActivity::class.java)
                    }else{
                        IntentUtils.startActivity(it,PhoneLoginActivity::class.java)
                    }
                }
            }
        })

        // This row and the account-manager row use SafeClickListener's onSafeClick instead of a
        // plain OnClickListener.
        requireView().findViewById<LinearLayout>(R.id.shareBtn).setOnClickListener(object :
            SafeClickListener() {
            override fun onSafeClick(view: View?) {
                context?.let {
                    if (AccountUtils.isLoggedIn()){
                        IntentUtils.startActivity(it, ShareActivity::class.java)
                    }else{
                        IntentUtils.startActivity(it,PhoneLoginActivity::class.java)
                    }
                }
            }
        })

        requireView().findViewById<LinearLayout>(R.id.accountManager).setOnClickListener(object :
            SafeClickListener() {
            override fun onSafeClick(view: View?) {
                context?.let {
                    if (AccountUtils.isLoggedIn()){
                        IntentUtils.startActivity(it,SmallManagerActivity::class.java)
                    }else{
                        IntentUtils.startActivity(it,PhoneLoginActivity::class.java)
                    }
                }
            }
        })
    }

    /**
     * Needs the view, so it runs from onViewCreated; it also fills tabTitles before the adapter is
     * built.
     */
    private fun setupTabs() {
        // 设置Tab数据
        tabTitles.add("我收藏的")
        tabTitles.add("玩过的")

        // 自定义Tab视图
        val firstTabView: TextView = View.inflate(getContext(), R.layout.tab_text_me, null) as TextView
        // The getTabAt(0) calls are safe calls, so if the TabLayout has no tab yet they do
        // nothing.
        firstTabView.text = requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.text
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.setCustomView(firstTabView)

        // 设置TabLayout的选中监听
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // A fresh TextView is inflated for each selection; onTabUnselected clears it, so only
            // the selected tab uses tab_text_me.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                 val tabView: TextView = View.inflate(
                     getContext(), R.layout.tab_text_me,
                     null
                 ) as TextView
                 tabView.text = tab?.text
                tab?.setCustomView(tabView)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {

                tab?.setCustomView(null)
            }

        })

        // Page order must match tabTitles, since the adapter pairs fragments and titles by index.
        val fragments = arrayListOf<Fragment>(
            MyCollectGameFragment(), MyReservationFragment()
        )

        // 设置ViewPager的适配器
        val adapter = HomeTabPagerAdapter(childFragmentManager, fragments, tabTitles)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter

        // 让TabLayout与ViewPager关联
        requireView().findViewById<TabLayout>(R.id.tabLayout)?.setupWithViewPager(requireView().findViewById(R.id.viewPager))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_me, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This runs on both hide and show, because hidden is not checked; the games section is visible
     * only when logged in.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        refreshUserInfo()

        requireView().findViewById<LinearLayout>(R.id.userGame).visibility =
            if (AccountUtils.isLoggedIn()){
                View.VISIBLE
            }else{
                View.GONE
            }

    }

    /**
     * Repeats the onHiddenChanged refresh so that returning from login or account screens updates
     * the header and the games section.
     */
    override fun onResume() {
        super.onResume()

        refreshUserInfo()

        requireView().findViewById<LinearLayout>(R.id.userGame).visibility =
            if (AccountUtils.isLoggedIn()){
                View.VISIBLE
            }else{
                View.GONE
            }

    }

    /**
     * Listeners, then the header, then the tabs; each step depends only on the inflated view, not
     * on the others.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化点击事件
        setupClickListeners()
        // 加载用户信息
        refreshUserInfo()
        // 初始化 Tab 和 ViewPager
        setupTabs()

    }
}
