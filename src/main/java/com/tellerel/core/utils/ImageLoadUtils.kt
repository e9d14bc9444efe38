package com.tellerel.core.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads pictures from their URL into image views. */
object ImageLoadUtils {

    fun loadImage(view: ImageView, url: String?) {
        // Glide.with(view) ties the load to the view's screen and cancels it when that screen
        // ends.
        Glide.with(view).load(url).into(view)
    }

    fun load(view: ImageView, url: String?) = loadImage(view, url)
}
