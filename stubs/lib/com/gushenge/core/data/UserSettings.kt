// Replacement for com.gushenge.core.data.UserSettings (an outside helper library no registry
// serves): the user's settings, kept in the app's preferences.
package com.gushenge.core.data

import android.content.Context
import com.tellerel.core.MyApplication

class UserSettings private constructor() {

    private val preferences
        get() = MyApplication.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** Whether removing a download keeps its file (off: the file is deleted with the task). */
    fun keepDownloadedFile(): Boolean = preferences.getBoolean(KEEP_DOWNLOADED_FILE, false)

    fun setKeepDownloadedFile(keep: Boolean) = preferences.edit().putBoolean(KEEP_DOWNLOADED_FILE, keep).apply()

    companion object {
        private const val FILE = "user_settings"
        private const val KEEP_DOWNLOADED_FILE = "keep_downloaded_file"

        val instance: UserSettings by lazy { UserSettings() }
    }
}
