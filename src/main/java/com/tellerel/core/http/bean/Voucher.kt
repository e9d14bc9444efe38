/*
 * Immutable record of twenty-five non-null fields; data class equals, hashCode and copy span all
 * of them.
 */
package com.tellerel.core.http.bean

/**
 * voucherUserName is typed Any, so it accepts any non-null object, while dates, percentage and
 * deduction stay strings.
 */
data class Voucher(
    val buyIntegral: String,
    val createTime: String,
    val drawStatus: Int,
    val endTime: String,
    val gameId: Int,
    val gameName: String,
    val id: String,
    val percentage: String,
    val shopping: Int,
    val startTime: String,
    val updateTime: String,
    val validDays: Int,
    val voucherCount: Int,
    val voucherDeduction: String,
    val voucherLevel: Int,
    val voucherName: String,
    val voucherStatus: Int,
    val voucherTitle: String,
    val voucherTotalCount: Int,
    val voucherType: Int,
    val voucherUseAmount: Int,
    val voucherUseContent: String,
    val voucherUserId: Int,
    val voucherUserName: Any,
    val gameIcon: String
)
