package com.tellerel.core.http.bean

/**
 * Not Serializable, unlike RecommendImgs and Score, so it cannot go into a Bundle as is.
 */
data class Slide(
    val type: String,
    val video: String)
