package com.tellerel.core.utils.calendar

/** An event for the device calendar; times in milliseconds, a reminder [remindMinutes] before. */
data class CalendarEvent(
    val title: String,
    val description: String,
    val location: String,
    val startTime: Long,
    val endTime: Long,
    val remindMinutes: Int,
    val rRule: String?
)
