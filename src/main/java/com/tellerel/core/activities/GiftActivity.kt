/*
 * Pages through gift packs with pull-to-refresh and load-more. A tap on a row, or on its get
 * button, opens the pack's dialog, and the dialog's callback reloads from page 1. After each
 * response, page holds the next page to ask for and totalPage holds the server's page count. With
 * mine true, GiftAdapter shows each row's code in place of the remaining count.
 */
package com.tellerel.core.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.ToastUtils
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityGiftBinding
import com.tellerel.core.dialog.showGameGiftDialog
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.GiftList

/** The gift packs of the game in UserPrefs.GID, paged; a row opens its detail, whose redeem draws a code. */
class GiftActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGiftBinding
    /**
     * Built with mine false, so rows show the remaining count and offer copy only once a pack is
     * drawn.
     */
    private val adapter = GiftAdapter(ArrayList(), false)
    /**
     * The next page to request. It is 1 before the first response.
     */
    private var page = 1
    private var totalPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiftBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.giftList.layoutManager = LinearLayoutManager(this)
        binding.giftList.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        adapter.addChildClickViewIds(R.id.get_gift)
        adapter.setOnItemChildClickListener { _, _, i -> open(adapter.data[i]) }
        adapter.setOnItemClickListener { _, _, i -> open(adapter.data[i]) }
        binding.refreshLayout.setOnRefreshListener { load(1) }
        binding.refreshLayout.setOnLoadMoreListener {
            // Loads while page is at most totalPage. For example, after page 3 of 3, page is 4, so
            // the footer shows that there is no more data instead of sending another request.
            if (page <= totalPage) load(page) else binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        load(1)
    }

    /**
     * The dialog's flag is true only for drawStatus 0.
     */
    private fun open(gift: GiftList) = showGameGiftDialog(this, gift, gift.drawStatus == 0) { load(1) }

    private fun load(p: Int) {
        RequestRepository.getGifts(p) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Page 1 replaces the rows, and any later page appends to them.
            if (p == 1) adapter.setList(data.list) else adapter.addData(data.list)
            page = data.page + 1
            totalPage = data.totalPage
        }
    }

    /** Gift rows (item_gift): a drawn pack, and every row of [mine], shows "复制" for its code. */
    class GiftAdapter(beans: ArrayList<GiftList>, private val mine: Boolean) :
        BaseQuickAdapter<GiftList, BaseViewHolder>(R.layout.item_gift, beans) {
        override fun convert(holder: BaseViewHolder, item: GiftList) {
            // With mine false, only drawStatus 1 counts as drawn. Drawn hides get_gift and shows
            // copy_code, and the reverse holds otherwise, so exactly one of the two is visible.
            val drawn = mine || item.drawStatus == 1
            holder.setText(R.id.giftName, item.giftbagName).setText(R.id.giftContent, item.giftbagContent)
                .setText(R.id.giftNum, if (mine) "礼包码：" + item.giftbagCode else "剩余：" + item.giftbagNumber)
                .setGone(R.id.get_gift, drawn).setGone(R.id.copy_code, !drawn)
            // The listener is set again on every bind, so a recycled row copies the code of the
            // item it currently shows.
            holder.getView<View>(R.id.copy_code).setOnClickListener {
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("data", item.giftbagCode))
                ToastUtils.show("礼包码已复制")
            }
        }
    }
}
