/*
 * Lists the signed-in user's game accounts in the second variant's accounts tab. Each load asks
 * the server for the account list and replaces the adapter's rows. Loads run when the view is
 * created and again each time the tab is shown, because the main screen hides and shows its tabs
 * rather than recreating them. Every row shows the icon, name, labels, account, password and that
 * game's gift codes. Its copy buttons put one value on the clipboard through the shared copy
 * function.
 */
package com.tellerel.core.youxiaoke.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.ToastUtils
import com.tellerel.core.R
import com.tellerel.core.adapter.GameLabelAdapter
import com.tellerel.core.binding.FragmentAccountKeBinding
import com.tellerel.core.dialog.customerServiceDialog
import com.tellerel.core.game.BaseFragment
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.AccountListBeanItem
import com.tellerel.core.http.bean.Giftbag

/** The accounts tab: the user's platform accounts with their gifts; the icon opens customer service. */
class AccountFragment : BaseFragment() {

    private lateinit var binding: FragmentAccountKeBinding
    /**
     * One adapter for the fragment's life, so reloads swap its list instead of rebuilding the
     * RecyclerView.
     */
    private val adapter = AccountAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountKeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.accRv.adapter = adapter
        // Shown when a load returns no accounts.
        adapter.setEmptyView(R.layout.empty)
        binding.customerService.setOnClickListener { requireContext().customerServiceDialog(requireContext()) {} }
        load()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged fires on the hide and show switches between tabs, not on the first show,
        // which onViewCreated covers.
        if (!hidden) load()
    }

    private fun load() = RequestRepository.getAccountList { adapter.setList(data) }

    class AccountAdapter : BaseQuickAdapter<AccountListBeanItem, BaseViewHolder>(R.layout.item_account_list) {
        override fun convert(holder: BaseViewHolder, item: AccountListBeanItem) {
            holder.setText(R.id.game_name, item.gameName).setText(R.id.adminname, item.account)
                .setText(R.id.gamename, item.password).setText(R.id.msg, "请使用以上账号密码登录游戏")
            Glide.with(context).load(item.gameIcon).into(holder.getView<ImageView>(R.id.icon_img))
            holder.getView<RecyclerView>(R.id.bqRv).apply {
                // Each bind sets a fresh horizontal layout manager and label adapter on the nested
                // row, since rows are recycled between accounts.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = GameLabelAdapter(R.layout.item_game_labels, item.gameLabels)
            }
            holder.getView<View>(R.id.copy1).setOnClickListener { copy(context, item.account) }
            holder.getView<View>(R.id.copy2).setOnClickListener { copy(context, item.password) }
            holder.getView<View>(R.id.copyurl).setOnClickListener { copy(context, item.androidPath) }
            holder.getView<RecyclerView>(R.id.giftRv).adapter = GiftAdapter(item.giftbags)
        }
    }

    class GiftAdapter(gifts: ArrayList<Giftbag>) : BaseQuickAdapter<Giftbag, BaseViewHolder>(R.layout.item_account_gift, gifts) {
        override fun convert(holder: BaseViewHolder, item: Giftbag) {
            holder.setText(R.id.giftName, item.giftbagName).setText(R.id.giftContent, item.giftbagContent)
            holder.getView<View>(R.id.copy).setOnClickListener { copy(context, item.giftbagCode) }
        }
    }
}

/** Puts [text] on the clipboard and says so. */
private fun copy(context: Context, text: String) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", text))
    // The toast repeats the copied value.
    ToastUtils.show("已复制：$text")
}
