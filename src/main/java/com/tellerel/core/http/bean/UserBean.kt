/*
 * Immutable user record of six non-null strings, compared field by field.
 */
package com.tellerel.core.http.bean

data class UserBean(
    val key: String,
    val nikeName: String,
    val phone: String,
    val token: String,
    val type: String,
    val uid: String
)
