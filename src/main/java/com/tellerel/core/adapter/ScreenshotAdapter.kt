/*
 * Shows a game's screenshots in a RecyclerView where each entry is an image or a video, chosen by
 * screenshotType (1 is image, anything else video). Images load through Glide and, on tap, open a
 * preview of all image entries. Videos play from a caching proxy URL in a JzvdStdVolume player
 * that starts as soon as it is bound. getItemViewType also sets hasVideo, which onBindViewHolder
 * reads to shift the preview start index.
 */
package com.tellerel.core.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.http.bean.GameScreenshot
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.JzvdVolume.JzvdStdVolume
import com.tellerel.core.utils.RadiusImageView
import com.danikula.videocache.HttpProxyCacheServer

/**
 * 截图
 */

class ScreenshotAdapter(val context: Context?, val imgList: List<GameScreenshot>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Becomes true the first time getItemViewType meets a non-image entry and is never reset, so
     * its value depends on which positions have been queried so far.
     */
    var hasVideo = false

    override fun getItemCount(): Int {
        return imgList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (imgList[position].screenshotType) {
            1 -> TYPE_IMAGE
            else -> {
                hasVideo = true
                TYPE_VIDEO
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_IMAGE -> {
                holder.setIsRecyclable(false)
                val request: RequestBuilder<Drawable> = Glide.with(context!!)
                    .load(imgList[position].screenshotAddr)
                (holder as ImageViewHolder).let {
                    request.into(it.image)
                }
                // images holds only image addresses in list order, so its indices differ from
                // adapter positions whenever a video comes before them.
                val images = arrayListOf<String>()
                imgList.forEach {
                    if (it.screenshotType == 1) {
                        images.add(it.screenshotAddr)
                    }
                }
                // With a video present, the tap index is position - 1, which lines up when one
                // video sits first: for [video, img, img], position 2 opens images[1].
                if (hasVideo) {
                    holder.image.setOnClickListener {
                        AccountUtils.previewImages(context, images, position - 1)
                    }
                } else {
                    holder.image.setOnClickListener {
                        AccountUtils.previewImages(context, images, position)
                    }
                }
            }
            TYPE_VIDEO -> {
                // Both !! assertions throw if context is null or no proxy is returned; the proxy
                // URL routes playback through the video cache server.
                val proxy: HttpProxyCacheServer = MyApplication.getProxy(context!!)!!
                val proxyUrl: String = proxy.getProxyUrl(imgList[position].screenshotAddr)
                (holder as VideoViewHolder).player.run {
                    // The volume icon is hidden while setUp and the auto-start click run, then
                    // shown again; the poster is the same address loaded as a bitmap.
                    findViewById<ImageView>(R.id.volume).visibility = View.GONE
                    setUp(proxyUrl, "", 0)
                    positionInList = position
                    Glide.with(this@ScreenshotAdapter.context!!).asBitmap().load(imgList[position].screenshotAddr).into(posterImageView)
                    startButton.performClick()
                    findViewById<ImageView>(R.id.volume).visibility = View.VISIBLE
                    Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT)
                }
            }
        }
    }

    /**
     * Any view type other than TYPE_IMAGE falls back to the video layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_IMAGE -> ImageViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.game_detail_banner_item,
                    parent,
                    false
                )
            )
            TYPE_VIDEO -> VideoViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.ltem_video_common,
                    parent,
                    false
                )
            )
            else -> VideoViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.ltem_video_common,
                    parent,
                    false
                )
            )
        }
    }

    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var player: JzvdStdVolume = itemView.findViewById(R.id.jzvideo)
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: RadiusImageView = itemView.findViewById(R.id.image)
    }

    companion object {
        const val TYPE_IMAGE = 1 //图片
        const val TYPE_VIDEO = 2 //视频
    }
}
