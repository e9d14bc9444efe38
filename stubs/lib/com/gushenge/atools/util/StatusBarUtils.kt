// Replacement for com.gushenge.atools.util.StatusBarUtils (an outside helper library no registry
// serves): the status bar's height, and sizing a view below it.
package com.gushenge.atools.util

import android.content.Context
import android.view.View
import android.view.ViewGroup

object StatusBarUtils {

    /** The system status bar's height in pixels. */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun setTopMargin(view: View, topMargin: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        view.layoutParams = params
    }

    fun setHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }
}
