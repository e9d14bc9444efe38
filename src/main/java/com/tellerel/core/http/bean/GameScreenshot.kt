/*
 * Serializable screenshot record holding an address, a type code and a thumbnail string.
 */
package com.tellerel.core.http.bean

import java.io.Serializable

data class GameScreenshot(
    val screenshotAddr: String,
    val screenshotType: Int,
    val thumbnail: String
):Serializable
