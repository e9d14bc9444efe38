package com.tellerel.core.utils

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** A LinearLayoutManager whose smooth scrolls run slower, so a scroll to a far item can be followed. */
open class ScrollSpeedLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // 100 / densityDpi ms per pixel. At 480 dpi a 1000 px scroll takes about 208 ms,
            // against about 52 ms at the default of 25.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
        // The target must be set before the scroll starts.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    companion object {
        /** Milliseconds per inch scrolled (RecyclerView's own default is 25). */
        private const val MILLISECONDS_PER_INCH = 100f
    }
}
