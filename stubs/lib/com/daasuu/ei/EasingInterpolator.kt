// Replacement for com.daasuu.ei.EasingInterpolator (an outside library no registry serves, needed
// by ShineButton's animations): an Interpolator following one of the Ease curves.
package com.daasuu.ei

import android.view.animation.Interpolator

class EasingInterpolator(private val ease: Ease) : Interpolator {
    override fun getInterpolation(input: Float): Float = when (ease) {
        // Robert Penner's quartic ease-out: fast start, slow finish.
        Ease.QUART_OUT -> {
            val t = input - 1f
            1f - t * t * t * t
        }
    }
}
