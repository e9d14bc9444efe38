/*
 * Shows one Banner page by loading its image address into the RoundedImageView with id image
 * through ImageLoadUtils; position and pageSize are ignored.
 */
package com.tellerel.core.adapter

import android.view.View
import com.gushenge.core.beans.Banner
import com.tellerel.core.R
import com.tellerel.core.utils.ImageLoadUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.zhpan.bannerview.BaseViewHolder

class GameBannerViewHolder(itemView: View) : BaseViewHolder<Banner>(itemView) {
    override fun bindData(data: Banner, position: Int, pageSize: Int) {
        val view = findView<RoundedImageView>(R.id.image)
        ImageLoadUtils.loadImage(view,data.image)
    }


}
