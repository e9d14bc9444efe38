/*
 * Holds one points-mall voucher offer: its points price, game, validity window, stock counts and
 * usage terms, all as immutable constructor values.
 */
package com.tellerel.core.http.bean

/**
 * Because this is a data class, equality and copy() cover all listed properties; times, percentage
 * and voucherDeduction stay strings, so callers must parse them.
 */
data class PointMall(val buyIntegral: Int,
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
                val voucherUseAmount: Int,//使用金额
                val voucherUseContent: String,
                val voucherUserId: Int,
                val voucherUserName: String)
