/*
 * Immutable record of one account's game, district, role and balance values.
 */
package com.tellerel.core.http.bean

/**
 * Equality, hashCode and copy cover all ten properties.
 */
data class SmallAccountBeanItem(
    val account: String,
    val gameDistrict: Int,
    val id: Int,
    val roleId: String,
    val uid: String,
    val userTotalBanlance: Int,//小号余额
    val gameDistrictName: String,
    val roleName: String,
    val gameName: String,
    val gameIcon: String
)
