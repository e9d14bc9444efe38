/*
 * Builds the settings page with data binding and sets each row's title in code. The keep-packages
 * toggle reads and writes UserSettings directly, so its state persists between visits. The clear
 * row empties Glide's caches. The about rows show the app label and versionName from the package
 * manager. Log out shows the dialog and closes this page when the dialog's callback runs.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.gushenge.core.ToastUtils
import com.gushenge.core.data.UserSettings
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityStandardSettingsBinding
import com.tellerel.core.dialog.logOutAlertDialog
import com.tellerel.core.dialog.logOutDialog

/** 通用设置: keeping downloaded packages, clearing the image cache, the app's name and version, log out. */
class StandardSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityStandardSettingsBinding>(this, R.layout.activity_standard_settings)
        binding.titleBar.setTitle("通用设置")
        binding.cacheItem.setTitle("保留已下载的安装包")
        // Makes the row's toggle visible for this row only.
        binding.cacheItem.toggle.visibility = View.VISIBLE
        // The checked state is set before the listener is attached, so the initial value is not
        // written back to UserSettings.
        binding.cacheItem.toggle.isChecked = UserSettings.instance.keepDownloadedFile()
        binding.cacheItem.toggle.setOnCheckedChangeListener { _, keep -> UserSettings.instance.setKeepDownloadedFile(keep) }
        binding.clearItem.setTitle("清除缓存")
        binding.clearItem.root.setOnClickListener {
            // Glide requires clearMemory on the main thread and clearDiskCache off it, so the disk
            // cache is cleared on a new thread. The toast is posted back to the main thread.
            Glide.get(this).clearMemory()
            Thread {
                Glide.get(this).clearDiskCache()
                runOnUiThread { ToastUtils.show("缓存已清除") }
            }.start()
        }
        binding.aboutItem.setTitle(applicationInfo.loadLabel(packageManager).toString())
        binding.settingsList.setFirstText("当前版本")
        // versionName comes from this app's own package info. Flag 0 asks for nothing extra.
        binding.settingsList.setThirdText(packageManager.getPackageInfo(packageName, 0).versionName)
        binding.logoutItem.setTitle("退出登录")
        binding.logoutItem.root.setOnClickListener {
            logOutDialog(this) {
                logOutAlertDialog?.dismiss()
                finish()
            }
        }
    }
}
