/*
 * Immutable profile record of twenty non-null fields: strings, Int values, three Double amounts
 * and one Boolean.
 */
package com.tellerel.core.http.bean

/**
 * Time-like fields such as lastLoginTime and expireTime are plain Strings, so no date parsing
 * happens here.
 */
data class UserInfo(
    val account: String,
    val avatar: String,
    val buyAccount: Int,
    val idCard: String,
    val identityVerify: Int,
    val lastLoginTime: String,
    val userBanlance: Double,
    val realName: String,
    val registerMode: String,
    val registerip: String,
    val userTotalBanlance: Double,
    val userBirthday: String,
    val userIntegral: Int,
    val userMobile: String,
    val userStatus: Int,
    val voucherNumber: Int,
    val nickName: String,
    val superMember: Boolean,
    val expireTime: String,
    val drawAmount: Double
)
