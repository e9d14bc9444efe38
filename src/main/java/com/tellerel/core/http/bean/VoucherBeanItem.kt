/*
 * Holds one voucher record as an immutable data class with generated equality, hashing and copy,
 * and declares every field non-nullable.
 */
package com.tellerel.core.http.bean

/**
 * Fields such as voucherDeduction, percentage and buyIntegral are Strings, so callers must parse
 * them before doing arithmetic, while counts and statuses are Ints.
 */
data class VoucherBeanItem(
    val buyIntegral: String,
    val createTime: String,
    val drawStatus: Int,
    val endTime: String,
    val gameId: String,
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
    val voucherUseAmount: String,
    val voucherUseContent: String,
    val voucherUserId: String,
    val voucherUserName: String
)
