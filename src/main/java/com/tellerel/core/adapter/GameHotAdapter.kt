/*
 * Lists hot games, with each row showing a game's name and icon. When type is false, a rank badge
 * is picked from five drawables; when type is true, the badge is hidden. Tapping the name runs a
 * game search by that name. Depending on how many results come back, the tap then shows a toast,
 * opens the single game's detail page, or opens SearchListActivity. The adapter works on its own
 * mutable copy of beans, made by toMutableList at construction.
 */
package com.tellerel.core.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gushenge.core.ToastUtils
import com.tellerel.core.R
import com.tellerel.core.activities.SearchListActivity
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.GameHotBeanItem
import com.tellerel.core.uis.SafeClickListener
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.IntentUtils

/**
 * 热门游戏
 */

class GameHotAdapter(layoutId: Int, val beans: List<GameHotBeanItem>, val type: Boolean) :
    BaseQuickAdapter<GameHotBeanItem, BaseViewHolder>(layoutId, beans.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: GameHotBeanItem) {
        holder.apply {
            val textView = getView<TextView>(R.id.gameName)
            textView.text = item.gameName
            Glide.with(context).load(item.gameIcon)
                .into(getView<ImageView>(R.id.gameIcon))

            if (!type) {
                // The badge cycles with layoutPosition modulo 5, so positions 0 and 5 both get
                // class_icon_1 and position 7 gets class_icon_3; every remainder 0..4 has a
                // branch.
                when (layoutPosition % 5) {
                    0 -> {
                        Glide.with(context).load(R.drawable.class_icon_1)
                            .into(getView<ImageView>(R.id.numImg))
                    }
                    1 -> {
                        Glide.with(context).load(R.drawable.class_icon_2)
                            .into(getView<ImageView>(R.id.numImg))
                    }
                    2 -> {
                        Glide.with(context).load(R.drawable.class_icon_3)
                            .into(getView<ImageView>(R.id.numImg))
                    }
                    3 -> {
                        Glide.with(context).load(R.drawable.class_icon_4)
                            .into(getView<ImageView>(R.id.numImg))
                    }
                    4 -> {
                        Glide.with(context).load(R.drawable.class_icon_5)
                            .into(getView<ImageView>(R.id.numImg))
                    }
                }
            } else {
                // INVISIBLE, unlike GONE, keeps the badge's space in the layout, so the name stays
                // where it would be with a badge.
                val imageView = getView<ImageView>(R.id.numImg)
                imageView.visibility = View.INVISIBLE
            }
            // The cast context as Activity throws ClassCastException if the list is shown with a
            // non-Activity context.
            textView.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View?) {
                    RequestRepository.searchGames(
                        context as Activity,
                        item.gameName,
                        1
                    ) {
                        // Only the size of data.list in the response decides the route: 0 shows a
                        // toast, exactly 1 opens that game's id, and 2 or more pass the tapped
                        // name, not a result, to SearchListActivity under the key gameName.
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
                                "gameName" to item.gameName
                            )
                        }
                    }
                }
            })
        }
    }
}
