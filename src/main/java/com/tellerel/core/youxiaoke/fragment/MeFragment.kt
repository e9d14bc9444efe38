/*
 * Shows the account screen (name, id, avatar, VIP badge and two balance rows) and routes taps on
 * its rows to other activities. loadUserInfo runs when the view is created, on every resume and on
 * every hidden change, so the screen follows the current login state. When logged in, it fetches
 * user info, fills the views and writes the fetched fields into UserPrefs. When logged out, it
 * shows placeholder texts and a local drawable. bindClickListeners, called once from
 * onViewCreated, attaches the handlers, and most of them check the login state at tap time.
 */
package com.tellerel.core.youxiaoke.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.MyGiftActivity
import com.tellerel.core.activities.MyVoucherActivity
import com.tellerel.core.activities.PhoneLoginActivity
import com.tellerel.core.activities.UserDataActivity
import com.tellerel.core.game.BaseFragment
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.uis.SafeClickListener
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.IntentUtils
import com.tellerel.core.youxiaoke.activity.KeMainActivity
import com.makeramen.roundedimageview.RoundedImageView

class MeFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_me_ke, container, false)
    }

    /**
     * Refreshes whether the fragment is being hidden or shown, since the hidden flag is not
     * checked.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        loadUserInfo()
    }

    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadUserInfo()
        bindClickListeners()
    }

    /**
     * Login state is read once per call. The logged-in branch finishes asynchronously and guards
     * every view access with view?, while the logged-out branch runs at once and uses requireView.
     */
    private fun loadUserInfo() {
        if (AccountUtils.isLogin()) {
            RequestRepository.getUserInfo {
                view?.findViewById<TextView>(R.id.userName)?.text = nickName
                // The account line comes from the stored UserPrefs.username, not from the fetched
                // answer.
                view?.findViewById<TextView>(R.id.userId)?.text = "账号：${UserPrefs.username}"
                // The avatar is stored before the load below because Glide reads it back from
                // UserPrefs; swapping the two steps would show the previously stored avatar.
                UserPrefs.usericon = avatar
                // The view is null once it is destroyed, and in that case the views are skipped;
                // the stored values below are still written.
                view?.let { root ->
                    Glide.with(root).load(UserPrefs.usericon)
                        .into(root.findViewById<RoundedImageView>(R.id.ivIcon))
                }
                // With a logged-in user both balance labels are hidden; the logged-out branch
                // makes them visible again with prompt text.
                view?.findViewById<TextView>(R.id.pingtaibiUse)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.daijinquanUse)?.visibility = View.GONE
                // The VIP badge follows the freshly fetched superMember.
                if (superMember) {
                    view?.findViewById<ImageView>(R.id.isVipImg)?.visibility = View.VISIBLE
                } else {
                    view?.findViewById<ImageView>(R.id.isVipImg)?.visibility = View.GONE
                }
                UserPrefs.USERINTEGRAL = userIntegral
                UserPrefs.userNickName = nickName
                UserPrefs.ISVIP = superMember
                // VIPDATE is overwritten only when expireTime is present, so a null keeps the
                // previously stored date.
                expireTime?.let { UserPrefs.VIPDATE = it.toString() }
                // drawAmount is kept in UserPrefs in its string form.
                UserPrefs.ALLPTB = drawAmount.toString()
                // identityVerify == 1 leaves the account unverified; otherwise the real name data is stored
                if (identityVerify == 1) {
                    // realname and idcard are left untouched here, so values from an earlier
                    // verified fetch stay stored.
                    UserPrefs.verified = false
                } else {
                    UserPrefs.verified = true
                    UserPrefs.realname = realName
                    UserPrefs.idcard = idCard
                }
            }
        } else {
            requireView().findViewById<TextView>(R.id.userName).text = "未登录"
            requireView().findViewById<TextView>(R.id.userId).text = "登录解锁更多精彩内容"
            requireView().findViewById<TextView>(R.id.daijinquanUse).text = "登录后查看"
            requireView().findViewById<TextView>(R.id.pingtaibiUse).text = "登录后查看"
            requireView().findViewById<TextView>(R.id.daijinquanUse).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.pingtaibiUse).visibility = View.VISIBLE
            // The placeholder avatar is loaded only while the fragment has a context.
            context?.let {
                Glide.with(it).load(
                    R.drawable.jinbi_xuanzhong
                )
                    .into(requireView().findViewById<RoundedImageView>(R.id.ivIcon))
            }
        }
    }

    /**
     * Called once per created view. The login checks inside the handlers run on each tap, so they
     * follow logins and logouts made after binding.
     */
    private fun bindClickListeners() {
        // The avatar and setBtn lead to the same places: the user data screen when logged in, and
        // the phone login screen otherwise.
        requireView().findViewById<RoundedImageView>(R.id.ivIcon).setOnClickListener {
            if (AccountUtils.isLogin()) {
                context?.let {
                    IntentUtils.startActivity(
                        it,
                        UserDataActivity::class.java
                    )
                }
            } else {
                context?.let {
                    IntentUtils.startActivity(
                        it,
                        PhoneLoginActivity::class.java
                    )
                }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.setBtn).setOnClickListener {
            if (AccountUtils.isLogin()) {
                IntentUtils.startActivity(requireActivity(), UserDataActivity::class.java)
            } else {
                IntentUtils.startActivity(requireActivity(), PhoneLoginActivity::class.java)
            }
        }

        // Opens BrowserActivity with a title and a link passed under the UserPrefs.TITLE and
        // UserPrefs.LINK keys; no login check is made.
        requireView().findViewById<LinearLayout>(R.id.monthVip).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View?) {
                IntentUtils.startActivity(
                    requireActivity(),
                    BrowserActivity::class.java,
                    Pair(UserPrefs.TITLE, "《隐私政策》"),
                    Pair(
                        UserPrefs.LINK,
                        "http://www.appserver.example/api/web/privacyPolicy?channel=8"
                    )
                )
            }

        })

        // Takes the same browser route as the row above, with a different title and link.
        requireView().findViewById<LinearLayout>(R.id.rechargeBtn).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View?) {
                IntentUtils.startActivity(
                    requireActivity(),
                    BrowserActivity::class.java,
                    Pair(UserPrefs.TITLE, "《注册协议》"),
                    Pair(
                        UserPrefs.LINK,
                        "http://www.appserver.example/api/web/userAgreement?channel=8"
                    )
                )
            }

        })

        // Opens KeMainActivity with the extras isJoin true and tabPosition 2, whatever the login
        // state.
        requireView().findViewById<LinearLayout>(R.id.accountManager).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View?) {
                IntentUtils.startActivity(
                    requireActivity(),
                    KeMainActivity::class.java,
                    Pair("isJoin", true),
                    Pair("tabPosition", 2)
                )
            }

        })

        // Without login, this row and the voucher row below both send the user to phone login
        // instead of their own screens.
        requireView().findViewById<LinearLayout>(R.id.ptCoin).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View?) {
                if (AccountUtils.isLogin()) {
                    IntentUtils.startActivity(requireActivity(), MyGiftActivity::class.java)
                } else {
                    IntentUtils.startActivity(requireActivity(), PhoneLoginActivity::class.java)
                }
            }

        })

        requireView().findViewById<LinearLayout>(R.id.llDaiJinQuan).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View?) {
                if (AccountUtils.isLogin()) {
                    IntentUtils.startActivity(requireActivity(), MyVoucherActivity::class.java)
                } else {
                    IntentUtils.startActivity(requireActivity(), PhoneLoginActivity::class.java)
                }
            }
        })
    }
}
