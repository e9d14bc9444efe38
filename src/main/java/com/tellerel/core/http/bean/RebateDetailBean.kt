/*
 * Immutable record for one rebate entry of a game; times and amount stay as Strings, while ids and
 * type codes are Ints.
 */
package com.tellerel.core.http.bean

data class RebateDetailBean(
        val endTime: String,
        val gameIcon: String,
        val gameId: Int,
        val gameName: String,
        val grantMode: String,
        val grantType: Int,
        val id: Int,
        val rebateName: String,
        val rebateRemark: String,
        val rebateType: Int,
        val startTime: String,
        val amount:String,
        val awardExplain:String
)
