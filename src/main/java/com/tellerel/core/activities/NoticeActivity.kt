/*
 * Lists the user's notices through a data-binding adapter created together with the activity.
 * onCreate and pull-down both go through load(), which replaces the whole list. Tapping an unread
 * notice sends the read mark. Once the server answers, a copy with readStatus 1 replaces that
 * position, so only that row rebinds.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityNoticeBinding
import com.tellerel.core.binding.ItemNoticeBinding
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.NotifyBeanItem

/** The user's notices, unread ones in grey; tapping one marks it read. Pull down to refresh. */
class NoticeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNoticeBinding
    /**
     * Set as a field initializer, so the adapter exists before onCreate and the list view and
     * click listener can use it directly.
     */
    private val adapter = object : BaseQuickAdapter<NotifyBeanItem, BaseDataBindingHolder<ItemNoticeBinding>>(R.layout.item_notice) {
        override fun convert(holder: BaseDataBindingHolder<ItemNoticeBinding>, item: NotifyBeanItem) {
            // The holder's binding is asserted non-null, which holds only while item_notice is a
            // data-binding layout.
            holder.dataBinding!!.apply {
                setItem(item)
                text.text = item.notifyTitle
                // Applies the bound values now instead of on the next frame, so a recycled row
                // never briefly shows the previous notice.
                executePendingBindings()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Notices already read are not sent again. The row changes only inside the callback,
            // after the server has answered.
            if (item.readStatus != 1) RequestRepository.markNotifyRead(item.id) {
                // The item is copied rather than changed in place, and setData swaps the copy in
                // at that position.
                adapter.setData(position, item.copy(readStatus = 1))
            }
        }
        binding.refreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        RequestRepository.getNotifyList {
            adapter.setList(data)
            binding.refreshLayout.finishRefresh()
        }
    }
}
