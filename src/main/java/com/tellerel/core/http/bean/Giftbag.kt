/*
 * Value type joining game fields with gift bag fields; equality and hashing use all twelve
 * constructor properties.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

/**
 * gameLabels is a mutable ArrayList, so its contents can change even though the property is val.
 */
data class Giftbag(
        val gameIcon: String,
        val gameId: Int,
        val gameLabel: String,
        val gameLabels: ArrayList<String>,
        val gameName: String,
        val giftbagCondition: Int,
        val giftbagContent: String,
        val giftbagName: String,
        val giftbagType: String,
        val id: Int,
        val useMethod: String,
        val giftbagCode: String
)
