package com.tellerel.core.uis

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tellerel.core.binding.TitleViewBinding

/**
 * A screen's title bar: a back arrow that closes the screen's Activity and the title, taken from
 * the layout's android:text or set with setTitle.
 */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        // Without android:text this gives null, which leaves the title empty.
        binding.titleText.text = attributes.getText(0)
        attributes.recycle()
        // No screen gives the bar an action, so the "more" button stays hidden.
        binding.titleMoreImage.visibility = View.GONE
        // Does nothing when no Activity lies behind the view's context.
        binding.closeImage.setOnClickListener { activity()?.finish() }
    }

    fun setTitle(title: CharSequence?) {
        binding.titleText.text = title
    }

    private fun activity(): Activity? {
        var context = context
        // A view's context can be a wrapper, such as a themed one, around the Activity. The chain
        // of base contexts is walked until the Activity is found.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
