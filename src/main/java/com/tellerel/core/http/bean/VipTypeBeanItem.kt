/*
 * Immutable nine-field record; times, amount and day counts are kept as unparsed strings.
 */
package com.tellerel.core.http.bean

data class VipTypeBeanItem(
    val amount: String,
    val createTime: String,
    val delStatus: Int,
    val id: Int,
    val memberDays: String,
    val memberName: String,
    val receiverAmount: Int,
    val updateTime: String,
    val expirationTime: String
)
