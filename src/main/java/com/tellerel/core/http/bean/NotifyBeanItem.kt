/*
 * Holds one notification with its title, content, integer type, read and delete status codes, and
 * string timestamps, and can be Java-serialized.
 */
package com.tellerel.core.http.bean

import java.io.Serializable

data class NotifyBeanItem(
    val createTime: String,
    val delStatus: Int,
    val id: Int,
    val notifyContent: String,
    val notifyTitle: String,
    val notifyType: Int,
    val readStatus: Int,
    val updateTime: String,
    val userId: Int
) : Serializable
