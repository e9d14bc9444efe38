/*
 * Shows tag strings, colouring each label's background and text from a repeating cycle of four
 * colour pairs chosen by row position, so neighbouring tags differ.
 */
package com.tellerel.core.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R

class GameLabelAdapter(layoutId: Int, beans: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutId, beans) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.bq1, item)
        val textView = holder.getView<TextView>(R.id.bq1)
        // Position modulo 4 picks the pair: positions 0, 4, 8 get red, 1 and 5 orange, 2 and 6
        // green, 3 and 7 blue. Each case sets both colours, so a recycled view never keeps an old
        // pair.
        val index = holder.layoutPosition % 4
        when (index) {
            0 -> {
                textView.setBackgroundColor(Color.rgb(251, 235, 236))
                textView.setTextColor(Color.rgb(245, 67, 83))
            }
            1 -> {
                textView.setBackgroundColor(Color.rgb(251, 245, 223))
                textView.setTextColor(Color.rgb(255, 133, 35))
            }
            2 -> {
                textView.setBackgroundColor(Color.rgb(233, 244, 238))
                textView.setTextColor(Color.rgb(146, 205, 67))
            }
            3 -> {
                textView.setBackgroundColor(Color.rgb(238, 241, 248))
                textView.setTextColor(Color.rgb(173, 200, 253))

            }
        }
    }

}
