/*
 * Renders game tags as ArcButtons whose colours rotate through four background and text pairs, or
 * use one grey pair when type is true. Tapping a tag searches games by the tag's name. Like
 * GameHotAdapter, it then routes by result count to a toast, one game's detail page, or
 * SearchListActivity.
 */
package com.tellerel.core.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gushenge.atools.ui.ArcButton
import com.gushenge.core.ToastUtils
import com.gushenge.core.beans.Text
import com.tellerel.core.R
import com.tellerel.core.activities.SearchListActivity
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.uis.SafeClickListener
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.IntentUtils

@Suppress("IMPLICIT_CAST_TO_ANY")
class TextTagAdapter(layoutId: Int, val beans: List<Text>, val type: Boolean) :
    BaseQuickAdapter<Text, BaseViewHolder>(layoutId, beans.toMutableList()) {
    override fun convert(helper: BaseViewHolder, item: Text) {
        helper.apply {
            val button = getView<ArcButton>(R.id.text)
            button.text = item.name
            if (!type) {
                // Colour follows layoutPosition modulo 4, so position 5 gives remainder 1 and the
                // second pair; each remainder 0..3 has a branch.
                when (layoutPosition % 4) {
                    0 -> {
                        button.setBackgroundColor(Color.rgb(251, 235, 236))
                        button.setTextColor(Color.rgb(245, 67, 83))
                    }
                    1 -> {
                        button.setBackgroundColor(Color.rgb(251, 245, 223))
                        button.setTextColor(Color.rgb(255, 133, 35))
                    }
                    2 -> {
                        button.setBackgroundColor(Color.rgb(233, 244, 238))
                        button.setTextColor(Color.rgb(146, 205, 67))
                    }
                    3 -> {
                        button.setBackgroundColor(Color.rgb(238, 241, 248))
                        button.setTextColor(Color.rgb(173, 200, 253))
                    }
                }
            } else {
                // Both branches set background and text colour, so a reused button never keeps the
                // previous row's colours.
                button.setBackgroundColor(Color.rgb(245, 245, 245))
                button.setTextColor(Color.rgb(102, 102, 97))
            }
            // The cast context as Activity throws if the adapter's context is not an Activity; the
            // trailing lambda reads data.list from the search response.
            button.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View?) {
                    RequestRepository.searchGames(
                        context as Activity,
                        item.name,
                        1
                    ) {
                        // Routing depends only on the result count: none shows a toast, exactly
                        // one opens that game's id, and more opens SearchListActivity with the tag
                        // name under gameName.
                        if (data.list.size == 0) {
                            ToastUtils.toast("暂无此游戏")
                        } else if (data.list.size == 1) {
                            data.list[0].apply {
                                AccountUtils.openGameDetail(context, this.id)
                            }
                        } else {
                            IntentUtils.startActivity(
                                context,
                                SearchListActivity::class.java,
                                "gameName" to item.name
                            )
                        }
                    }
                }
            })
        }
    }
}
