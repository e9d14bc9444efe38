/*
 * Immutable value type for one gift bag entry, with no behaviour beyond the generated data-class
 * members.
 */
package com.tellerel.core.http.bean

/**
 * All sixteen fields are non-null, and startTime, endTime and percentage are kept as plain strings
 * that nothing here parses.
 */
data class GiftList(
        val drawStatus: Int,
        val endTime: String,
        val gameId: Int,
        val giftbagCode: String,
        val giftbagCondition: Int,
        val giftbagContent: String,
        val giftbagName: String,
        val giftbagNumber: Int,
        val giftbagPrivilege: Int,
        val giftbagThumbnail: String,
        val giftbagType: String,
        val id: Int,
        val startTime: String,
        val status: Int,
        val useMethod: String,
        val percentage: String
)
