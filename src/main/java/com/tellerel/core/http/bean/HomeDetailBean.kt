/*
 * Groups a game detail list and a recommendation image list; both are mutable ArrayLists behind
 * val properties.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

data class HomeDetailBean(
    val gameRecommend: Int,
    val gameRecommendName: String,
    val games: ArrayList<GameDetailBean>,
    val layoutType: Int,
    val recommendImgs: ArrayList<RecommendImg>
)
