// Replacement for com.gushenge.atools.ui.ArcButton (an outside helper library no registry serves):
// a text button whose background colour is drawn with fully rounded (arc) ends.
package com.gushenge.atools.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ArcButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val shape = GradientDrawable()

    init {
        val color = background
        if (color == null || color is ColorDrawable) {
            shape.setColor((color as? ColorDrawable)?.color ?: Color.TRANSPARENT)
            background = shape
        }
    }

    override fun setBackgroundColor(color: Int) {
        shape.setColor(color)
        if (background !== shape) background = shape
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shape.cornerRadius = minOf(w, h) / 2f
    }
}
