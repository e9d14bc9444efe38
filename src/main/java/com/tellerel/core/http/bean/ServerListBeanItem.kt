/*
 * Immutable record for one server entry of a game; the start time comes in two String fields,
 * startTime and startTimeStr, and the status flags are Ints.
 */
package com.tellerel.core.http.bean

data class ServerListBeanItem(
    val districtName: String,
    val districtServiceid: String,
    val endTime: String,
    val gameId: Int,
    val gameName: String,
    val id: Int,
    val newDistrict: Int,
    val serverStatus: Int,
    val startTime: String,
    val startTimeStr: String
)
