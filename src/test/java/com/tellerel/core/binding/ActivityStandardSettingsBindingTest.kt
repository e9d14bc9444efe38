/*
 * Checks that activity_standard_settings shows values set on its included row bindings. A bare
 * Activity receives the layout through DataBindingUtil, the test sets values on cacheItem and
 * settingsList, and executePendingBindings applies them before the assertions. shownTexts walks
 * the row depth-first and keeps non-empty TextView texts in layout order, so empty labels are
 * skipped.
 */
package com.tellerel.core.binding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityStandardSettingsBindingTest {

    @Test
    fun settingsRowsShowTheirBoundValues() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val settings: ActivityStandardSettingsBinding =
            DataBindingUtil.setContentView(activity, R.layout.activity_standard_settings)

        settings.cacheItem.setTitle("清除缓存")
        settings.settingsList.setFirstText("当前版本")
        settings.settingsList.setThirdText("1.0")
        // Without this, bound values reach the views only on the next frame, and the assertions
        // would read stale text.
        settings.executePendingBindings()

        assertEquals("清除缓存", settings.cacheItem.label.text.toString())
        assertEquals(listOf("当前版本", "1.0"), shownTexts(settings.settingsList.root))
    }

    private fun shownTexts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() })
        is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
