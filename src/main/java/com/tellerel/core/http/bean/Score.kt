/*
 * Serializable pair of Ints, number and score, compared by value as a data class.
 */
package com.tellerel.core.http.bean

import java.io.Serializable

data class Score(
        val number: Int,
        val score: Int
):Serializable
