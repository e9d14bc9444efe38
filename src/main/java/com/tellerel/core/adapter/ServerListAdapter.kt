/*
 * Lists game servers, filling service_data, service_time and ser with startTimeStr, startTime and
 * districtName; call_me is registered in init so its taps reach the adapter's child-click
 * listener.
 */
package com.tellerel.core.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.ServerListBeanItem

class ServerListAdapter(layout: Int, beans: ArrayList<ServerListBeanItem>) :
    BaseQuickAdapter<ServerListBeanItem, BaseViewHolder>(layout, beans) {
    init {
        addChildClickViewIds(R.id.call_me)
    }

    override fun convert(holder: BaseViewHolder, item: ServerListBeanItem) {
        holder.setText(R.id.service_data,item.startTimeStr)
            .setText(R.id.service_time,item.startTime)
            .setText(R.id.ser,item.districtName)
    }
}
