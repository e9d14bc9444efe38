/*
 * Recommended image entry whose id is an Int, unlike RecommendImgs.
 */
package com.tellerel.core.http.bean

data class RecommendImg(
    val id: Int,
    val recommendImg: String,
    val recommendType: Int
)
