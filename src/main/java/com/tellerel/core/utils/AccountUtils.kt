package com.tellerel.core.utils

import android.content.Context
import com.google.gson.Gson
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.lzy.okserver.download.DownloadTask
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.youxiaoke.activity.GameDetailKeActivity
import com.tellerel.core.youxiaoke.activity.KeMainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File

/** The signed-in user, opening a game's screen, and installing a downloaded game. */
object AccountUtils {

    /** A user is signed in while a token from the last login is stored. */
    fun isLogin(): Boolean = UserPrefs.TOKEN.isNotEmpty()

    fun isLoggedIn(): Boolean = isLogin()

    /**
     * Opens the detail screen of game [gameId]. The detail requests read the game from
     * UserPrefs.GID, so it is stored first. A game tapped in the second variant's screens opens its own detail.
     */
    fun openGameDetail(context: Context, gameId: String) {
        UserPrefs.GID = gameId
        if (context is KeMainActivity) return IntentUtils.startActivity(context, GameDetailKeActivity::class.java, "gid" to gameId)
        IntentUtils.startActivity(context, LaterScreens.GameDetailActivity, "gid" to gameId)
    }

    fun openGame(context: Context, gameId: String) = openGameDetail(context, gameId)

    /** A JSON request body of the given fields. */
    fun createRequestBody(vararg fields: Pair<String, Any>): RequestBody =
        Gson().toJson(mapOf(*fields)).toRequestBody("application/json; charset=utf-8".toMediaType())

    fun buildBody(vararg fields: Pair<String, Any>) = createRequestBody(*fields)

    fun buildRequestBody(vararg fields: Pair<String, Any>) = createRequestBody(*fields)
    /** Hands the task's downloaded APK to the system installer. */
    fun installApk(context: Context, task: DownloadTask) {
        val file = File(task.progress.filePath!!)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
