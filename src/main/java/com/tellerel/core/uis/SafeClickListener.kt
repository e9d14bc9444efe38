package com.tellerel.core.uis

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores a second tap arriving within [MIN_INTERVAL] ms of the last one it
 * passed on, so a double tap opens a screen or sends a request only once.
 */
abstract class SafeClickListener : View.OnClickListener {
    /**
     * Starting at -MIN_INTERVAL lets the first tap through even while elapsedRealtime is still
     * below 800.
     */
    private var lastClick = -MIN_INTERVAL

    override fun onClick(v: View?) {
        // elapsedRealtime does not jump when the user changes the wall clock.
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < MIN_INTERVAL) return
        lastClick = now
        onSafeClick(v)
    }

    abstract fun onSafeClick(v: View?)

    companion object {
        const val MIN_INTERVAL = 800L
    }
}
