/*
 * A property delegate that reads and writes one key in the "user_prefs" SharedPreferences file.
 * getValue picks the typed getter from the type of default, while setValue picks the typed putter
 * from the runtime type of the value written. Any other type throws IllegalArgumentException.
 */
package com.tellerel.core.api.pref

import android.content.Context
import com.tellerel.core.MyApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Stores a property in the app's SharedPreferences under [key]. The type of [default] decides how
 * the value is read back and written.
 */
class PreferenceProperty<T>(private val key: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    /**
     * Opened on the first get or set, not when the delegate is created.
     */
    private val prefs by lazy {
        MyApplication.instance.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
    }

    /**
     * A null default matches no branch, so reading it throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is String -> prefs.getString(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        is Int -> prefs.getInt(key, default)
        is Long -> prefs.getLong(key, default)
        is Float -> prefs.getFloat(key, default)
        else -> throw IllegalArgumentException("Unsupported preference type for key $key")
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type for key $key")
        }
        // apply() writes to disk in the background, but the next getValue already sees the new
        // value in memory.
        editor.apply()
    }
}
