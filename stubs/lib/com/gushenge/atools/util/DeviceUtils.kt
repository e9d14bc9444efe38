// Replacement for com.gushenge.atools.util.DeviceUtils (an outside library no registry serves):
// the device id the app asks for, read from the system's Android id.
package com.gushenge.atools.util

import android.provider.Settings
import com.gushenge.core.ToastUtils

object DeviceUtils {
    @JvmStatic
    fun getDeviceId(): String? = Settings.Secure.getString(
        ToastUtils.application().contentResolver, Settings.Secure.ANDROID_ID
    )
}
