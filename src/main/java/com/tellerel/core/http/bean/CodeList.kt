/*
 * Holds a numeric code, a message and a list of T items.
 */
package com.tellerel.core.http.bean

data class CodeList<T>(
    val code: Int,
    val message: String,
    val data: ArrayList<T>
)
