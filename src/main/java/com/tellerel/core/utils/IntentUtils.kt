package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Starting screens with extras, and dimensions. */
object IntentUtils {

    fun startActivity(context: Context, cls: Class<*>, vararg extras: Pair<String, Any?>) {
        context.startActivity(Intent(context, cls).putPairs(extras))
    }

    /** [dp] density-independent pixels in pixels, for the fragment's screen. */
    fun dp(fragment: Fragment, dp: Int): Int =
        (dp * fragment.resources.displayMetrics.density + 0.5f).toInt()
}

/** Starts activity [T] with [params] as extras. */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    startActivity(Intent(this, T::class.java).putPairs(params))
}

/** Starts activity [T] from the fragment's screen with [params] as extras. */
inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    requireContext().startActivity<T>(*params)

/** Puts each pair into the intent's extras, by the type of its value. */
fun Intent.putPairs(params: Array<out Pair<String, Any?>>): Intent {
    for ((key, value) in params) {
        // Order matters: String before CharSequence, and Bundle before Parcelable before
        // Serializable, so each value takes the most specific overload. Any other type throws
        // IllegalArgumentException.
        when (value) {
            // A null still needs a typed overload. The cast picks one and stores a null extra
            // under the key.
            null -> putExtra(key, null as Serializable?)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is String -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Extra $key has an unsupported type ${value.javaClass.name}")
        }
    }
    // Returns the same intent, so calls can be chained.
    return this
}
