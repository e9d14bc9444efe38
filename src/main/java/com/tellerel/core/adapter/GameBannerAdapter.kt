/*
 * Feeds Banner items into a zhpan banner view: every page inflates review_imageview and is wrapped
 * in a GameBannerViewHolder, and onBind passes the item, its position and the page count straight
 * to that holder's bindData.
 */
package com.tellerel.core.adapter

import android.view.View
import android.view.ViewGroup
import com.gushenge.core.beans.Banner
import com.tellerel.core.R
import com.zhpan.bannerview.BaseBannerAdapter

class GameBannerAdapter : BaseBannerAdapter<Banner, GameBannerViewHolder>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.review_imageview
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): GameBannerViewHolder {
        return GameBannerViewHolder(itemView)
    }

    override fun onBind(
        holder: GameBannerViewHolder,
        data: Banner,
        position: Int,
        pageSize: Int
    ) {
        holder.bindData(data, position, pageSize)
    }
}
