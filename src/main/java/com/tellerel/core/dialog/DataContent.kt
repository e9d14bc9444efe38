/*
 * An immutable record of six string fields, including create_time, day and server_name.
 */
package com.tellerel.core.dialog

data class DataContent(
    val create_time: String,
    val day: String,
    val server_name: String,
    val time1: String,
    val time2: String,
    val type: String
)
