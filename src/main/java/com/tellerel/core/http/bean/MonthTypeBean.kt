/*
 * One VIP plan: a day count and four prices, all held as strings.
 */
package com.tellerel.core.http.bean

data class MonthTypeBean(
    val vipDay: String,
    val vipPrice: String,
    val vipOldPrice: String,
    val vipBackPrice: String,
    val vipDayPrice: String
)
