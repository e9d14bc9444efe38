/*
 * Models one evaluation with its score, author and reply fields; children is typed only as
 * List<Any>, so its elements need casting before use.
 */
package com.tellerel.core.http.bean

import java.io.Serializable

data class Children(
    val children: List<Any>,
    val createTime: String,
    val evaluateContent: String,
    val evaluateScore: Int,
    val id: Int,
    val nickName: String,
    val replyStatus: Int,
    val replyUserName: String,
    val userAvatar: String,
    val userId: Int
) : Serializable
