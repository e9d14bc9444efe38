/*
 * Shows a paged gift list in a RecyclerView inside a SmartRefreshLayout that only loads more and
 * never pulls to refresh. onCreateView stores the host activity, then onViewCreated starts
 * loadGiftList. The first answer of loadGiftList builds the adapter, and only then is the
 * load-more listener installed. page and totalPage are the state shared between the first load and
 * every later one. GiftAdapter binds each row: one button copies the gift code to the clipboard,
 * and tapping the row opens the gift dialog.
 */
package com.tellerel.core.youxiaoke.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.ToastUtils
import com.tellerel.core.R
import com.tellerel.core.dialog.showGameGiftDialog
import com.tellerel.core.game.BaseFragment
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.GiftList
import com.tellerel.core.uis.SafeClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class GiftFragment : BaseFragment() {
    /**
     * Set in onCreateView and used for the layout manager in loadGiftList, so it must be assigned
     * before the first answer arrives.
     */
    lateinit var hostActivity: Activity
    /**
     * Holds the next page to request, not the last one shown; it starts at 1 for the first load.
     */
    var page = 1
    var totalPage = 1

    /**
     * Requests the current page. The callback reads the answer through its receiver's data, gives
     * the list a fresh adapter holding the first rows, and only then installs load-more, so
     * pulling up before the first answer reaches no listener from this method.
     */
    private fun loadGiftList() {
        RequestRepository.getGifts(
            page
        ) {
            requireView().findViewById<RecyclerView>(R.id.giftRv).layoutManager =
                LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
            val adapter = GiftAdapter(R.layout.item_gift_ke, data.list)
            requireView().findViewById<RecyclerView>(R.id.giftRv).adapter = adapter
            adapter.animationEnable = true
            adapter.setEmptyView(R.layout.empty)
            // Example: an answer with page 1 and totalPage 3 leaves page at 2, so load-more
            // fetches pages 2 and 3. After page 3, page becomes 4 and the else branch runs.
            page = data.page + 1
            totalPage = data.totalPage
            // The listener captures this adapter, so later pages are appended to the same list
            // rather than replacing it.
            requireView().findViewById<SmartRefreshLayout>(R.id.root).setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Fetch the next page while pages remain
                    if (page <= totalPage) {
                        RequestRepository.getGifts(
                            page
                        ) {
                            // The load-more answer carries the same page fields as the first load,
                            // so the counters advance the same way before the rows are appended.
                            page = data.page + 1
                            totalPage = data.totalPage
                            adapter.addData(data.list)
                            // Ends the load-more spinner. Both branches call it, so the layout is
                            // ready for the next pull either way.
                            requireView().findViewById<SmartRefreshLayout>(R.id.root).finishLoadMore()
                        }
                    } else {
                        ToastUtils.show("没有更多了")
                        requireView().findViewById<SmartRefreshLayout>(R.id.root).finishLoadMore()
                    }
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hostActivity = requireActivity()
        return inflater.inflate(R.layout.fragment_gift_ke, container, false)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadGiftList()
        // Pull to refresh is turned off, so the list is loaded from page 1 only when the view is
        // created again.
        requireView().findViewById<SmartRefreshLayout>(R.id.root).setEnableRefresh(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
    }

    class GiftAdapter(layoutResId: Int, beans: ArrayList<GiftList>) :
            BaseQuickAdapter<GiftList, BaseViewHolder>(
                    layoutResId,
                    beans
            ) {
        init {
            // Registers the get_gift button so taps on it are reported through the adapter's
            // child-click listener.
            addChildClickViewIds(R.id.get_gift)
        }

        /**
         * Runs on every bind, including recycled rows, so the listeners below are set again each
         * time and act on the item currently shown.
         */
        override fun convert(holder: BaseViewHolder, item: GiftList) {
            holder.setText(R.id.giftName, item.giftbagName)
                    .setText(R.id.giftContent, item.giftbagContent)
            holder.getView<TextView>(R.id.copy_code).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the gift code as plain text with the label data, replacing whatever
                    // the clipboard held.
                    clipboard.setPrimaryClip(ClipData.newPlainText("data", item.giftbagCode))

                    ToastUtils.show("礼包码已复制,请进入游戏使用")
                }
            })
            holder.itemView.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View?) {
                    // Opens the gift dialog for this row's item with false and an empty callback,
                    // so nothing in this list reacts to the dialog.
                    context.showGameGiftDialog(
                            context,
                            item,
                            false,
                            {

                            })
                }
            })
        }
    }

}
