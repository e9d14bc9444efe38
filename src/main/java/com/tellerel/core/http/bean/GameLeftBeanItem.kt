/*
 * Classification entry with id plus mutable colors defaulting to fixed RGB values.
 */
package com.tellerel.core.http.bean

import android.graphics.Color

data class GameLeftBeanItem(
    val classifyName: String, val id: Int, var bgcolor: Int = Color.rgb(247, 247, 247)
    , var color: Int = Color.rgb(83, 186, 193)
)
