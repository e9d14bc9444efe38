/*
 * One evaluation with its score, text, creation time, reply state, user details and a list of
 * Children; it implements Serializable so Java serialization can write it.
 */
package com.tellerel.core.http.bean

import java.io.Serializable

data class Evaluate(
        val children: ArrayList<Children>,
        val createTime: String,
        val evaluateContent: String,
        val evaluateScore: Int,
        val id: String,
        val nickName: String,
        val replyStatus: Int,
        val replyUserName: String,
        val userAvatar: String,
        val userId: Int
) : Serializable
