/*
 * Describes one payment method by an integer type code plus icon, name and title strings.
 */
package com.tellerel.core.http.bean

data class PayTypeBeanItem(
    val icon: String,
    val payType: Int,
    val typeName: String,
    val typeTitle: String
)
