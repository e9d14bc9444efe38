/*
 * Pairs a number with a score; GameCommentBean carries these in its datas list.
 */
package com.tellerel.core.http.bean

data class Datas(
    val number: Int,
    val score: Int
)
