package com.tellerel.core.youxiaoke.myview

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that, where its height is not fixed by the layout, is as high as its tallest page
 * (a plain ViewPager would take all the room it is offered).
 */
class CustomViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        // An exact height, whether fixed or passed down by the parent, is left to ViewPager
        // unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            var tallest = 0
            for (i in 0 until childCount) {
                val page = getChildAt(i)
                // UNSPECIFIED lets each page report its natural height. Only pages that are
                // children right now count.
                page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                tallest = maxOf(tallest, page.measuredHeight)
            }
            // For example, pages 300 and 520 px tall give a pager 520 px tall. With no children
            // the height is 0.
            heightSpec = MeasureSpec.makeMeasureSpec(tallest, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
