package com.tellerel.core.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.gushenge.core.beans.Banner
import com.lzy.okserver.download.DownloadTask
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.adapter.GameBannerAdapter
import com.tellerel.core.adapter.GameBannerViewHolder
import com.tellerel.core.binding.BannerDialogBinding
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.youxiaoke.activity.GameDetailKeActivity
import com.tellerel.core.youxiaoke.activity.KeMainActivity
import com.zhpan.bannerview.BannerViewPager
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The signed-in user, opening a game's screen, and installing a downloaded game. */
object AccountUtils {

    /** A user is signed in while a token from the last login is stored. */
    fun isLogin(): Boolean = UserPrefs.TOKEN.isNotEmpty()

    /**
     * Another name for isLogin.
     */
    fun isLoggedIn(): Boolean = isLogin()

    /**
     * Opens the detail screen of game [gameId]. The detail requests read the game from
     * UserPrefs.GID, so it is stored first. A game tapped in the second variant's screens opens its own detail.
     */
    fun openGameDetail(context: Context, gameId: String) {
        UserPrefs.GID = gameId
        // Only a context that is the KeMainActivity itself opens GameDetailKeActivity. Any other
        // context, including a wrapper around it, opens GameDetailActivity.
        if (context is KeMainActivity) return IntentUtils.startActivity(context, GameDetailKeActivity::class.java, "gid" to gameId)
        IntentUtils.startActivity(context, GameDetailActivity::class.java, "gid" to gameId)
    }

    fun openGame(context: Context, gameId: String) = openGameDetail(context, gameId)

    /** Hands the task's downloaded APK to the system installer. */
    fun installApk(context: Context, task: DownloadTask) {
        // Throws when the task has no file path yet.
        val file = File(task.progress.filePath!!)
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets a context that is not an Activity start the installer.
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

    fun openGameById(activity: Activity, gameId: String) = openGameDetail(activity, gameId)

    fun startGameDetail(context: Context, gameId: String) = openGameDetail(context, gameId)

    fun startGameDetail(fragment: Fragment, gameId: String) = openGameDetail(fragment.requireContext(), gameId)

    /** A JSON request body of the given fields. */
    fun createRequestBody(vararg fields: Pair<String, Any>): RequestBody =
        Gson().toJson(mapOf(*fields)).toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * Another name for createRequestBody. For example, "gid" to "12", "page" to 1 gives
     * {"gid":"12","page":1}. With a duplicate key, the last pair wins.
     */
    fun buildBody(vararg fields: Pair<String, Any>) = createRequestBody(*fields)

    fun buildRequestBody(vararg fields: Pair<String, Any>) = createRequestBody(*fields)

    /** Full-screen preview of [images], opened at [index]; a tap on a picture closes it. */
    fun previewImages(context: Context?, images: ArrayList<String>, index: Int) {
        // A null context throws at once.
        val binding = BannerDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(binding.root)
        (binding.bannerPager as BannerViewPager<Banner, GameBannerViewHolder>)
            .setAdapter(GameBannerAdapter())
            .setAutoPlay(false)
            .setOnPageClickListener { dialog.dismiss() }
            .create(images.map { Banner(it) })
        // Jumps to index with no animation, after create has loaded the pages. index must lie
        // within images.
        binding.bannerPager.setCurrentItem(index, false)
        dialog.show()
    }
}

/**
 * Lets callers open a game's detail without naming AccountUtils.
 */
fun openGameDetail(context: Context, gameId: String) = AccountUtils.openGameDetail(context, gameId)
