/*
 * Draws five fixed-size stars side by side and fills each from the left by its share of the
 * rating. The rating comes from the layout or from setRating, which clamps it to 0..5. On a
 * clickable, enabled view, a touch maps its x position to a whole number of stars. onMeasure asks
 * for exactly the stars plus padding. starPath rebuilds the one shared Path for each star as it is
 * drawn.
 */
package com.tellerel.core.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * Five stars filled up to the rating (0 to 5, halves shown as half stars), which a layout may give
 * as android:rating. When the view is clickable (android:clickable="true"), a tap or drag on a star
 * sets the rating to it.
 */
class ScaleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    /**
     * 14 dp and 2 dp in pixels: at density 2 that is 28 px stars with 4 px gaps.
     */
    private val starSize = 14 * density
    private val starGap = 2 * density
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(224, 224, 224) }
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 179, 0) }
    private val star = Path()
    /**
     * The layout value is read without clamping, unlike setRating.
     */
    private var rating = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.rating)).run {
        getFloat(0, 0f).also { recycle() }
    }

    fun setRating(rating: Float) {
        this.rating = rating.coerceIn(0f, NUM_STARS.toFloat())
        invalidate()
    }

    fun getRating(): Float = rating

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2 with no padding: 5 × 28 + 4 × 4 = 156 px wide and 28 px tall.
        val width = NUM_STARS * starSize + (NUM_STARS - 1) * starGap + paddingLeft + paddingRight
        val height = starSize + paddingTop + paddingBottom
        // resolveSize takes the parent's limit when it is exact or smaller than the wanted size.
        setMeasuredDimension(
            resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize(height.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until NUM_STARS) {
            val left = paddingLeft + i * (starSize + starGap)
            starPath(left, paddingTop.toFloat())
            canvas.drawPath(star, emptyPaint)
            // Share of star i: a rating of 3.5 gives 1 for stars 0 to 2, 0.5 for star 3 and 0 for
            // star 4.
            val filled = (rating - i).coerceIn(0f, 1f)
            if (filled > 0f) {
                canvas.save()
                // Clipping to the left part draws the partly filled star over the grey one.
                canvas.clipRect(left, paddingTop.toFloat(), left + starSize * filled, paddingTop + starSize)
                canvas.drawPath(star, filledPaint)
                canvas.restore()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A view that is not clickable or not enabled keeps the default touch handling.
        if (!isClickable || !isEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Star count from x: at density 2 each star plus its gap is 32 px, so x = 70 with
                // no padding gives 70 / 32 = 2, plus 1 = 3. A touch left of the padding truncates
                // to 0 and gives 1; past the last star, setRating clamps to 5.
                val star = ((event.x - paddingLeft) / (starSize + starGap)).toInt() + 1
                setRating(star.toFloat())
                // performClick runs only on release, so one drag reports one click.
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        // Consuming every event keeps the move and up events arriving after the down.
        return true
    }

    /** A five-pointed star in the square of starSize at left, top. */
    private fun starPath(left: Float, top: Float) {
        star.reset()
        val centerX = left + starSize / 2
        val centerY = top + starSize / 2
        val outer = starSize / 2
        // Inner points at 0.4 of the outer radius set how deep the notches between the tips are.
        val inner = outer * 0.4f
        for (point in 0 until 10) {
            val radius = if (point % 2 == 0) outer else inner
            // Ten points 36° apart, starting straight up at -90°; even points are the tips and odd
            // points the notches.
            val angle = Math.toRadians(-90.0 + point * 36.0)
            val x = centerX + (radius * cos(angle)).toFloat()
            val y = centerY + (radius * sin(angle)).toFloat()
            if (point == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }

    companion object {
        private const val NUM_STARS = 5
    }
}
