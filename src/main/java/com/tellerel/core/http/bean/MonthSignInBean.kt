/*
 * One monthly sign-in day: sign flag 0 or 1, a description, and the day kept as a string.
 */
package com.tellerel.core.http.bean

data class MonthSignInBean(
    /**
     * 0未签到    1已签到
     */
    val isSign:Int,
    /**
     * 签到描述
     */
    val coidName:String,
    /**
     * 第几天
     */
    val isData:String
)
