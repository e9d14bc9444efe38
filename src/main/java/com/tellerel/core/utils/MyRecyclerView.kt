/*
 * Keeps a horizontal row's drags away from a vertically scrolling parent. On touch-down it asks
 * the parent not to intercept. It hands the gesture back once a move turns out more vertical than
 * sideways, or when the gesture ends. With a vertical layout manager none of this runs, and every
 * event still goes on to RecyclerView's own handling.
 */
package com.tellerel.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A RecyclerView for a horizontal row inside a vertically scrolling page: it keeps sideways drags
 * for itself and leaves up-and-down drags to the page.
 */
class MyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Where the current gesture began; each move is measured from here, not from the previous
     * move.
     */
    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (layoutManager?.canScrollHorizontally() == true) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                // Example: a move 30 px down and 10 px sideways is vertical (30 > 10), so the
                // parent may take over; equal distances keep the row holding it.
                MotionEvent.ACTION_MOVE ->
                    if (abs(ev.y - downY) > abs(ev.x - downX)) {
                        parent?.requestDisallowInterceptTouchEvent(false)
                    }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
