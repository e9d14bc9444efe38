package com.tellerel.core.utils

import android.content.Context
import android.os.Build

import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

/** Storage permission before a download. */
class PermissionHelper {
    /**
     * Asks for storage where the system still wants it (Android 9 and older); newer systems let the
     * app write its own download folder without it.
     */
    fun check(context: Context) {
        // P is Android 9, so only API 28 and below ask. start() does not wait for the user's
        // answer.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            AndPermission.with(context).runtime().permission(Permission.Group.STORAGE).start()
        }
    }
}
