/*
 * Immutable four-value record; data class equality compares every field.
 */
package com.tellerel.core.http.bean

data class VipSignBeanItem(
    val drawAmount: Int,
    val drawStatus: Int,
    val newTimer: Boolean,
    val receiverTime: String
)
