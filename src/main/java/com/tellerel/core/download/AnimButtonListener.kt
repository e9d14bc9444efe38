/*
 * Mirrors the status of one OkDownload task onto an AnimDownloadProgressButton: "排队中" while
 * queued, a percentage while loading, "安装" once finished, and "继续" for any other status. When the
 * download finishes, it hands the file to AndPermission's installer. It also reads the APK's
 * package name and saves a LitePal Game record that links that package to the download url, after
 * first deleting older records for the same package. installApk is a separate helper that opens
 * the system package installer for a given file.
 */
package com.tellerel.core.download

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.gushenge.core.beans.Game
import com.yanzhenjie.permission.AndPermission

import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener

import java.io.File
import java.text.NumberFormat

import org.litepal.LitePal

@SuppressLint("SetTextI18n")
class AnimButtonListener(
    tag: Any?,
    private val btnStart: AnimDownloadProgressButton,
    val context: Context
) : DownloadListener(tag) {

    /**
     * Formats the 0–1 download fraction as a percent with at least two decimals; only the LOADING
     * branch uses it.
     */
    private var numberFormat: NumberFormat =
            NumberFormat.getPercentInstance().apply { minimumFractionDigits = 2 }

    override fun onStart(progress: Progress) {
    }

    override fun onProgress(progress: Progress) {
        // 1 排队, 2 下载中, 5 下载完成, 其余状态显示“继续”
        when (progress.status) {

            Progress.NONE -> btnStart.setCurrentText("继续")

            Progress.PAUSE -> btnStart.setCurrentText("继续")
            Progress.LOADING -> {
                // progress.fraction is a 0–1 fraction: 0.4567 shows as "45.67%" (two fraction digits) and
                // passes 45.67 to the button.
                btnStart.setProgressText(numberFormat.format(progress.fraction.toDouble()), progress.fraction * 100)
                // DOWNLOADING is set only here, so the button stays in progress mode only while
                // loading updates keep arriving.
                btnStart.state = AnimDownloadProgressButton.DOWNLOADING

            }
            Progress.WAITING -> btnStart.setCurrentText("排队中")
            Progress.ERROR -> btnStart.setCurrentText("继续")
            Progress.FINISH -> {
                // The button is switched back to NORMAL before the text changes, so "安装" shows as
                // a plain label rather than as progress.
                btnStart.state = AnimDownloadProgressButton.NORMAL
                btnStart.setCurrentText("安装")

            }
            else -> btnStart.setCurrentText("继续")
        }
    }

    override fun onRemove(progress: Progress) {
    }

    /**
     * From Android N on, the file is shared through a FileProvider content URI whose authority is
     * "<packageName>.fileprovider", and read permission is granted. On those versions the file
     * must be non-null, or the !! throws. Older versions pass a plain file URI instead.
     */
    fun installApk(context: Context, file: File?) {
        val intent = Intent(Intent.ACTION_VIEW)
        var uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            uri =
                    FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file!!)
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            uri = Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }

    override fun onError(progress: Progress ) {
    }

    override fun onFinish(file: File, progress: Progress) {
        // The file is handed to AndPermission's installer when the download finishes; both callbacks
        // are left empty.
        AndPermission.with(context).install().file(file).onGranted {
        }.onDenied {
        }.start()

        // The package info is read straight from the downloaded archive; it is null when the file
        // cannot be parsed as an APK, and then nothing is recorded.
        val packageArchiveInfo = context.packageManager.getPackageArchiveInfo(progress.filePath,
                PackageManager.GET_ACTIVITIES)
        if (packageArchiveInfo != null) {
            // Old rows for this package are deleted first, so the save below leaves one fresh
            // record per package.
            LitePal.where("packageName = ?",
                    packageArchiveInfo.packageName).find(Game::class.java).forEach {
                it.delete()
            }
            // The saved record links the installed package to the download url in progress.url.
            Game().apply {
                packageName = packageArchiveInfo.applicationInfo.packageName
                aurl = progress.url
            }.save()
        }

    }
}
