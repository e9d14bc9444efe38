/*
 * Immutable holder for four integer setting values.
 */
package com.tellerel.core.http.bean

data class SystemSwitchBean(
    val buyMode: Int,
    val mode: Int,
    val protogenesis: Int,
    val showDownload: Int
)
