/*
 * Fills one banner page from a Banner: it loads the banner image, shows the game name, lists the
 * game's labels in a horizontal row through GameLabelAdapter, and writes the two genre names
 * joined by one space.
 */
package com.tellerel.core.banner

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tellerel.core.R
import com.tellerel.core.adapter.GameLabelAdapter
import com.tellerel.core.MyApplication
import com.tellerel.core.http.bean.Banner
import com.tellerel.core.utils.ImageLoadUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.zhpan.bannerview.BaseViewHolder

class BannerViewHolder(itemView: View) : BaseViewHolder<Banner>(itemView) {
    override fun bindData(data: Banner, position: Int, pageSize: Int) {
        val imageView = findView<RoundedImageView>(R.id.image)
        val tvName = findView<TextView>(R.id.tvGameName)
        val gameType = findView<TextView>(R.id.tvGameType)
        val bqRecycler = findView<RecyclerView>(R.id.bq)
        ImageLoadUtils.loadImage(imageView, data.bannerUrl)
        tvName.text = data.gameName
        // A new layout manager and adapter are built on every bind, so a recycled page view always
        // shows the labels of the Banner it is bound to now.
        bqRecycler.layoutManager = LinearLayoutManager(MyApplication.instance, LinearLayoutManager.HORIZONTAL, false)
        bqRecycler.adapter =
            GameLabelAdapter(R.layout.item_game_labels, data.gameLabels)

        // For example, genres "RPG" and "Card" show as "RPG Card".
        gameType.text = data.gameGenreFirstName + " " + data.gameGenreSencordName
    }
}
