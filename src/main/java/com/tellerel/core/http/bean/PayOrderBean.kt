/*
 * Carries a payment order's number, payment address, Double amounts, balance and voucher
 * deductions, and a balance-payment flag.
 */
package com.tellerel.core.http.bean

data class PayOrderBean(
    val banlanceDeduction: Double,
    val banlancePay: Boolean,
    val orderNumber: String,
    val realityAmount: Double,
    val userBanlace: Double,
    val voucherDeduction: Double,
    val paymentAddr: String
)
