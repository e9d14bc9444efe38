/*
 * Holds one game's id, its name and its icon string.
 */
package com.tellerel.core.http.bean

data class GameHotBeanItem(
        val gameIcon: String,
        val gameName: String,
        val id: Int
)
