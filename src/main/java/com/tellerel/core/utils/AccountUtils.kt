package com.tellerel.core.utils

import android.content.Context
import com.tellerel.core.user.UserPrefs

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
}
