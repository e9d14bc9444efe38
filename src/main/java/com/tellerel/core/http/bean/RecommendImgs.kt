/*
 * Same fields as RecommendImg, but with a String id and Serializable for Java serialization.
 */
package com.tellerel.core.http.bean

import java.io.Serializable

data class RecommendImgs(
        val id: String,
        val recommendImg: String,
        val recommendType: Int
):Serializable
