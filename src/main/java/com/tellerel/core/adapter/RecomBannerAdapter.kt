/*
 * Adapts http.bean Banner items, a different Banner type from GameBannerAdapter's, for a zhpan
 * banner view: pages inflate item_recom_banner, are wrapped in BannerViewHolder, and onBind passes
 * item, position and page count to its bindData.
 */
package com.tellerel.core.adapter

import android.view.View
import android.view.ViewGroup
import com.tellerel.core.R
import com.tellerel.core.banner.BannerViewHolder
import com.tellerel.core.http.bean.Banner
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * 推荐 banner
 */

class RecomBannerAdapter : BaseBannerAdapter<Banner, BannerViewHolder>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_recom_banner
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BannerViewHolder {
        return BannerViewHolder(itemView)
    }

    override fun onBind(
        holder: BannerViewHolder,
        data: Banner,
        position: Int,
        pageSize: Int
    ) {
        holder.bindData(data, position, pageSize)
    }
}
