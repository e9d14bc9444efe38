/*
 * Immutable record of one type entry with icon, name and ordering values.
 */
package com.tellerel.core.http.bean

import java.io.Serializable

/**
 * Serializable works because every property is a String or Int.
 */
data class TypeBeans(
    val icon: String,
    val name: String,
    val showing: Int,
    val sort: Int,
    val type: Int
): Serializable
