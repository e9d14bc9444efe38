/*
 * A text view that draws its own pill-shaped background. Outside DOWNLOADING it fills the pill and
 * lets the normal text drawing run. In DOWNLOADING it draws a light track and fills it from the
 * left up to progress percent. It then paints the text itself twice, each time clipped, so the
 * colour changes where the fill ends. Setting state or progress invalidates the view so the next
 * onDraw uses them.
 */
package com.tellerel.core.download

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

/**
 * A round download button: plain in [NORMAL], a progress bar behind its text in [DOWNLOADING].
 */
class AnimDownloadProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val NORMAL = 0
        const val DOWNLOADING = 1
    }

    var state = NORMAL
        set(value) {
            field = value
            invalidate()
        }

    /** 0..100 */
    private var progress = 0f
    private val fillColor = Color.parseColor("#00838F")
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fillColor }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#CFE8EA") }
    private val rect = RectF()

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        maxLines = 1
    }

    /**
     * Changes only the text; state and progress stay as they were.
     */
    fun setCurrentText(text: CharSequence) {
        setText(text)
    }

    /** Shows text over a bar filled to progress (0..100). */
    fun setProgressText(text: String, progress: Float) {
        // Out-of-range values are clamped, so 120 draws as 100 and -5 as 0.
        this.progress = progress.coerceIn(0f, 100f)
        setText(text)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // A radius of half the height turns both ends into full semicircles.
        val r = h / 2
        rect.set(0f, 0f, w, h)
        // The canvas comes scrolled as the text is: the shapes are drawn in the view's own place.
        canvas.save()
        canvas.translate(scrollX.toFloat(), scrollY.toFloat())
        if (state != DOWNLOADING) {
            canvas.drawRoundRect(rect, r, r, fillPaint)
            // The translate is undone before super.onDraw, which then draws the text on the canvas
            // as it was passed in.
            canvas.restore()
            super.onDraw(canvas)
            return
        }
        // A width of 200 px and progress 40 give a split at 80 px.
        val split = w * progress / 100
        canvas.drawRoundRect(rect, r, r, trackPaint)
        canvas.save()
        // The fill is clipped rather than drawn as a shorter rect, so its left end keeps the
        // pill's curve at low progress.
        canvas.clipRect(0f, 0f, split, h)
        canvas.drawRoundRect(rect, r, r, fillPaint)
        canvas.restore()
        // The text is white over the filled part and teal over the rest.
        drawText(canvas, 0f, split, Color.WHITE)
        drawText(canvas, split, w, fillColor)
        // Matches the first save and ends the translate. In this branch super.onDraw is not
        // called, so the text comes only from drawText.
        canvas.restore()
    }

    private fun drawText(canvas: Canvas, from: Float, to: Float, color: Int) {
        // A copy of the view's paint keeps its text size and typeface while leaving the view's own
        // paint unchanged.
        val p = TextPaint(paint).apply {
            this.color = color
            textAlign = Paint.Align.CENTER
        }
        canvas.save()
        canvas.clipRect(from, 0f, to, height.toFloat())
        // With CENTER alignment, x is the middle of the view. Putting the baseline at half the
        // height minus the midpoint of ascent and descent centres the glyphs vertically.
        canvas.drawText(text.toString(), width / 2f, height / 2f - (p.descent() + p.ascent()) / 2, p)
        canvas.restore()
    }
}
