package com.tellerel.core.utils

import android.content.Context
import com.google.gson.Gson
import com.tellerel.core.user.UserPrefs
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The signed-in user, and opening a game's screen. */
object AccountUtils {

    /** A user is signed in while a token from the last login is stored. */
    fun isLogin(): Boolean = UserPrefs.TOKEN.isNotEmpty()

    fun isLoggedIn(): Boolean = isLogin()

    /**
     * Opens the detail screen of game [gameId]. The detail requests read the game from
     * UserPrefs.GID, so it is stored first.
     */
    fun openGameDetail(context: Context, gameId: String) {
        UserPrefs.GID = gameId
        IntentUtils.startActivity(context, LaterScreens.GameDetailActivity, "gid" to gameId)
    }

    fun openGame(context: Context, gameId: String) = openGameDetail(context, gameId)

    /** A JSON request body of the given fields. */
    fun createRequestBody(vararg fields: Pair<String, Any>): RequestBody =
        Gson().toJson(mapOf(*fields)).toRequestBody("application/json; charset=utf-8".toMediaType())

    fun buildBody(vararg fields: Pair<String, Any>) = createRequestBody(*fields)

    fun buildRequestBody(vararg fields: Pair<String, Any>) = createRequestBody(*fields)
}
