/*
 * Requests the user's sub-accounts once on create and shows them with SmallAdapter. Each row shows
 * the game icon, game name, account, and role with district. The empty layout appears when the
 * list is empty. There is no refresh, so changes only appear when the screen is reopened.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.SmallAccountBeanItem

/** The user's sub-accounts: game, account and role of each. */
class SmallManagerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_small_manager)
        RequestRepository.getSmallAccountOptions(this) {
            val adapter = SmallAdapter(data)
            // The view is looked up inside the callback, after setContentView has already attached
            // the layout.
            findViewById<RecyclerView>(R.id.smallRv).adapter = adapter
            adapter.setEmptyView(R.layout.empty)
        }
    }

    /**
     * A nested class rather than inner, since it uses nothing from the activity.
     */
    class SmallAdapter(beans: ArrayList<SmallAccountBeanItem>) :
        BaseQuickAdapter<SmallAccountBeanItem, BaseViewHolder>(R.layout.item_small_manger, beans) {
        override fun convert(holder: BaseViewHolder, item: SmallAccountBeanItem) {
            Glide.with(context).load(item.gameIcon).into(holder.getView<ImageView>(R.id.gameIcon))
            // For the role line, role "A" in district "S1" shows "角色：A（S1）".
            holder.setText(R.id.gameName, item.gameName)
                .setText(R.id.accountName, "账号：${item.account}")
                .setText(R.id.roleName, "角色：${item.roleName}（${item.gameDistrictName}）")
        }
    }
}
