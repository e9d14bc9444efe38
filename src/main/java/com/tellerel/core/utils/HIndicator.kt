package com.tellerel.core.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal scroll indicator: over its track (the view's background) a bar as wide as the
 * visible share of a RecyclerView's row moves as the row scrolls.
 */
class HIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0, 131, 143) }
    private val bar = RectF()
    /** The bar's width as a share of the track, and its position along the rest (0 start, 1 end). */
    private var barShare = 1f
    private var progress = 0f

    fun bindRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                follow(recyclerView)
            }
        })
        // The row's content arrives and changes with layouts, not only with scrolls.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> follow(recyclerView) }
        // Syncs once at once, so the bar is right before any scroll or layout.
        follow(recyclerView)
    }

    private fun follow(recyclerView: RecyclerView) {
        val range = recyclerView.computeHorizontalScrollRange()
        val extent = recyclerView.computeHorizontalScrollExtent()
        // Content that fits, or an empty row, fills the whole track. This also avoids dividing by
        // zero in range - extent.
        if (range <= extent || range <= 0) {
            barShare = 1f
            progress = 0f
        } else {
            // Range 1000, extent 250 and offset 375 give barShare 0.25 and progress 0.5: a bar a
            // quarter of the track wide, centred.
            barShare = extent.toFloat() / range
            progress = recyclerView.computeHorizontalScrollOffset().toFloat() / (range - extent)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val barWidth = width * barShare
        // Clamped so the bar never leaves the track.
        val left = (width - barWidth) * progress.coerceIn(0f, 1f)
        bar.set(left, 0f, left + barWidth, height.toFloat())
        // A corner radius of half the height gives the bar round ends.
        canvas.drawRoundRect(bar, height / 2f, height / 2f, barPaint)
    }
}
