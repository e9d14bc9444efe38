/*
 * Describes one banner: its image URL and the game it links to, with genre names and labels; both
 * ids are Strings here.
 */
package com.tellerel.core.http.bean

import java.io.Serializable

data class Banner(
    val bannerUrl: String,
    val gameGenreFirstName: String,
    val gameGenreSencordName: String,
    val gameId: String,
    val gameLabel: String,
    val gameLabels: ArrayList<String>,
    val gameName: String,
    val id: String
) : Serializable
