/*
 * Pairs an id with an image string; both are required, with no defaults.
 */
package com.tellerel.core.http.bean

data class LaunchBean(
    val id: String,
    val image: String
)
