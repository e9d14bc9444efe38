package com.tellerel.core.uis

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A dialog with a title, a text (e.g. a gift code) and one or two buttons; each closes it. */
object CodeDialog {
    fun show(context: Context, title: String, content: String, positiveText: String, negativeText: String?,
             onPositive: () -> Unit, onNegative: () -> Unit) {
        // With a null negativeText the second button is left out and onNegative is never called.
        AlertDialog.Builder(context).setTitle(title).setMessage(content)
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .apply { if (negativeText != null) setNegativeButton(negativeText) { _, _ -> onNegative() } }
            .show()
    }
}
