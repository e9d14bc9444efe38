/*
 * Builds the user-center screen. It inflates ExerciseFragmentBinding, fills the header from
 * UserPrefs, points the entry rows at other activities and loads the welfare-center data into two
 * lists. bindUserInfo runs in onViewCreated and again in each onResume, after BaseFragment's
 * resume has sent its user-info request, so the header always shows whatever UserPrefs holds at
 * that moment. hostActivity and binding are set in onCreateView, and every later method depends on
 * them. VoucherAdapter and GiftAdapter draw the rows of the two lists, and each row button sends a
 * claim request whose callback then marks the button as taken.
 */
package com.tellerel.core.game

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.MonthVipActivity
import com.tellerel.core.activities.NewTaskActivity
import com.tellerel.core.activities.PhoneLoginActivity
import com.tellerel.core.activities.PointsMallActivity
import com.tellerel.core.activities.ShareActivity
import com.tellerel.core.activities.VoucherActivity
import com.tellerel.core.adapter.GameLabelAdapter
import com.tellerel.core.binding.ExerciseFragmentBinding
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.Giftbag
import com.tellerel.core.http.bean.Voucher
import com.tellerel.core.uis.CodeDialog
import com.tellerel.core.uis.SafeClickListener
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.IntentUtils
import com.tellerel.core.utils.startActivity

/**
 *个人中心
 */
class UserCenterFragment: BaseFragment() {
    /**
     * This is lateinit, so reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hostActivity: Activity
    private lateinit var binding: ExerciseFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        hostActivity = requireActivity()
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ExerciseFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    // Calls super so BaseFragment still refreshes the stored user info on each resume, and shows
    // the stored values again.
    override fun onResume() {
        super.onResume()
        bindUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUserInfo()
        // This is called only here, so the lists are fetched once for each view creation and not
        // again on resume.
        loadWelfareCenter()
    }


    private fun loadWelfareCenter(){
        // Each time the callback runs, it installs a new layout manager and adapter on both lists:
        // vouchers go into the horizontal list and giftbags into the vertical one.
        RequestRepository.getWelfareCenter {
            binding.zeroRvList.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL,false)
            binding.zeroRvList.adapter = VoucherAdapter(R.layout.item_zerogift,data.vouchers)
            binding.tqRvList.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL,false)
            binding.tqRvList.adapter = GiftAdapter(layoutResId = R.layout.item_tequan_voucher,data.giftbags)
        }

    }


    private fun bindUserInfo(){
        binding.userNameText.text = UserPrefs.userNickName
        Glide.with(hostActivity).load(UserPrefs.usericon).into(binding.ivIconView)
        binding.userIdText.text = "账号："+ UserPrefs.username
        // ISVIP shows or hides the VIP badge and the sign image together.
        if (UserPrefs.ISVIP) {
            binding.isVipImageView.visibility = View.VISIBLE
            binding.signImageView.visibility = View.VISIBLE
        }else {
            binding.isVipImageView.visibility = View.GONE
            binding.signImageView.visibility = View.GONE
        }
        // setOnClickListener replaces the earlier listener, so calling bindUserInfo on every
        // resume does not pile up handlers.
        binding.signImageView.setOnClickListener(object : SafeClickListener(){
            override fun onSafeClick(v: View?) {
                IntentUtils.startActivity(hostActivity, MonthVipActivity::class.java)
            }
        })

        //新手任务
        binding.newsTaskLayout.setOnClickListener(object : SafeClickListener(){
            override fun onSafeClick(v: View?) {
                // The three task rows all open NewTaskActivity. They differ only in the title and
                // status extras: 1 here, 3 for daily and 2 for recharge.
                startActivity<NewTaskActivity>("title" to "新手任务", "status" to 1)
            }
        })

        //每日任务
        binding.dayTaskLayout.setOnClickListener(object : SafeClickListener(){
            override fun onSafeClick(v: View?) {
                startActivity<NewTaskActivity>("title" to "每日任务","status" to 3)
            }
        })

        //累充任务
        binding.payTaskLayout.setOnClickListener(object : SafeClickListener(){
            override fun onSafeClick(v: View?) {
                startActivity<NewTaskActivity>("title" to "累充任务", "status" to 2)
            }
        })

        //积分商城
        binding.pointMallLayout.setOnClickListener(object : SafeClickListener(){
            override fun onSafeClick(v: View?) {
                startActivity<PointsMallActivity>()
            }
        })

        //省钱宝库
        binding.saveMoneyLayout.setOnClickListener(object : SafeClickListener(){
            override fun onSafeClick(v: View?) {
                // This row, goVipView and signImageView all open MonthVipActivity.
                IntentUtils.startActivity(hostActivity, MonthVipActivity::class.java)
            }
        })

        binding.goVipView.setOnClickListener(object : SafeClickListener(){
            override fun onSafeClick(v: View?) {
                IntentUtils.startActivity(hostActivity, MonthVipActivity::class.java)
            }
        })


        //我的礼券
        binding.voucherLayout.setOnClickListener(object : SafeClickListener(){
            override fun onSafeClick(v: View?) {
                startActivity<VoucherActivity>()
            }
        })

        //邀请好友
        binding.shareFirLayout.setOnClickListener(object : SafeClickListener(){
            override fun onSafeClick(v: View?) {
                // This is the only row here that checks the login state. Without a login, the
                // click opens PhoneLoginActivity instead.
                if (AccountUtils.isLoggedIn()) startActivity<ShareActivity>() else startActivity<PhoneLoginActivity>()
            }
        })
    }

    /**
     * layoutResId and beans are passed straight to BaseQuickAdapter, which binds one Voucher to
     * each row.
     */
    class VoucherAdapter(val layoutResId:Int, beans:ArrayList<Voucher>): BaseQuickAdapter<Voucher, BaseViewHolder>(layoutResId,beans){
        override fun convert(helper: BaseViewHolder, item: Voucher) {
            helper.setText(R.id.gameMoney, item.voucherDeduction).setText(R.id.ivGameName, item.gameName)
            Glide.with(context).load(item.gameIcon).into(helper.getView<ImageView>(R.id.ivImage))
            // A voucherUseAmount of 0 shows a fixed message. Any other value shows the number
            // itself, so 50 shows "50".
            if (item.voucherUseAmount == 0){
                helper.setText(R.id.gameMsg,"任意金额可用")
            }else{
                helper.setText(R.id.gameMsg,item.voucherUseAmount.toString())
            }


            // The listener is attached again on each bind. A click sends exchangeVoucher with
            // item.id, and only the callback greys out the button and makes it unclickable.
            helper.getView<TextView>(R.id.btnLingqu).setOnClickListener(object : SafeClickListener(){
                override fun onSafeClick(v: View?) {
                    RequestRepository.exchangeVoucher(item.id){
                        val btnLingqu = helper.getView<TextView>(R.id.btnLingqu)
                        btnLingqu.text = "已领取"
                        btnLingqu.isClickable = false
                        btnLingqu.setBackgroundResource(R.drawable.bg_ovechers_jianbian_gray)
                    }

                }
            })

        }
    }


    /**
     * Binds each Giftbag row: icon, name, content, a horizontal list of labels and a claim button.
     */
    class GiftAdapter(val layoutResId: Int, beans:ArrayList<Giftbag>) : BaseQuickAdapter<Giftbag , BaseViewHolder>(layoutResId, beans){

        override fun convert(helper: BaseViewHolder, item: Giftbag) {

            Glide.with(context).load(item.gameIcon).into(helper.getView<ImageView>(R.id.ivImage))
            helper.setText(R.id.ivGameName,item.gameName)
                    .setText(R.id.gameMsg, item.giftbagContent)

            // The layout manager is set on every bind, and a row with no labels gets no adapter.
            helper.getView<RecyclerView>(R.id.bqRv).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL , false)

            // isNullOrEmpty covers both a null list and an empty one. The adapter is set to null
            // in that case so that a recycled row does not keep the labels of the game it showed
            // before.
            if (!item.gameLabels.isNullOrEmpty()){
                helper.getView<RecyclerView>(R.id.bqRv).adapter = GameLabelAdapter(R.layout.item_game_labels, item.gameLabels)
            } else helper.getView<RecyclerView>(R.id.bqRv).adapter = null

            // Unlike the other buttons, this one uses a plain listener rather than
            // SafeClickListener.
            helper.getView<TextView>(R.id.btnLingqu).setOnClickListener{
                // After redeemCode succeeds for item.id, CodeDialog shows giftbagCode. Its copy
                // action puts the code on the clipboard under the label "data" and shows a toast.
                // The trailing lambda passed to show is empty, and the button text and colour
                // change once the dialog has been shown.
                RequestRepository.redeemCode(item.id){
                    CodeDialog.show(context,"礼包码", item.giftbagCode, "复制", null, {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("data", item.giftbagCode))
                        toast("礼包码已复制,请进入游戏使用")
                    }){

                    }
                    helper.setText(R.id.btnLingqu,"已领取")
                    helper.setTextColor(R.id.btnLingqu,context.resources.getColor(R.color.grey))
                }
            }

        }
    }

}
