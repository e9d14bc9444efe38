/*
 * Immutable value type for app update details, compared by value across all six fields.
 */
package com.tellerel.core.http.bean

data class UpdateAppBean(
    val installPackage: String,
    val installType: Int,
    val newest: Boolean,
    val updateConstraint: Int,
    val version: Int,
    val versionDescribe: String
)
