package com.tellerel.core.utils

/**
 * Screens that later parts of the app bring, named by class. Until a class exists its callers
 * start it with IntentUtils.startActivity(context, LaterScreens.X), which tells the user the
 * screen is not there yet instead of crashing; once it exists, the caller goes back to
 * IntentUtils.startActivity(context, X::class.java) and its line here goes.
 */
object LaterScreens {
    private const val ACTIVITIES = "com.tellerel.core.activities."

}
