/*
 * Binds each account row's role and district names and checks only the row at selectedPosition,
 * starting with the first; setSelectedPosition moves the check and redraws every row.
 */
package com.tellerel.core.dialog

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.SmallAccountBeanItem
import java.util.ArrayList

class SmallAccountAdapter(layout: Int, beans: ArrayList<SmallAccountBeanItem>) : BaseQuickAdapter<SmallAccountBeanItem, BaseViewHolder>(layout, beans) {

    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: SmallAccountBeanItem) {
        holder
                .setText(R.id.roleName, item.roleName)
                .setText(R.id.gameDistrictName, item.gameDistrictName)

        // A position outside the list, such as -1, leaves every box unchecked.
        val isSelect = holder.layoutPosition == selectedPosition
        holder.getView<CheckBox>(R.id.check_box_ali).isChecked = isSelect
    }

    fun setSelectedPosition(position: Int){
        selectedPosition = position
        notifyDataSetChanged()
    }
}
