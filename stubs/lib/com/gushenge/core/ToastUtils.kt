// Replacement for the toast helper of the outside com.gushenge.core library, which no registry
// serves: the members the app calls, showing a short Android Toast.
package com.gushenge.core

import android.app.Application
import android.widget.Toast

object ToastUtils {

    fun show(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(application(), message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(message: CharSequence?) = show(message)

    fun toast(message: CharSequence?) = show(message)

    /** The running application, as the library's own init would have stored it. */
    internal fun application(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Application
}
