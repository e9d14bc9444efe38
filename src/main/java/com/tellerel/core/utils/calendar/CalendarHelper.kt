/*
 * Writes an event and its alert reminder into the device's calendar provider. addEvent checks the
 * write permission and finds a calendar through calendarId, which reads the first one or inserts a
 * local calendar when none exists. It then inserts the event and a reminder tied to the new
 * event's id. A step that yields no row ends with -1, and an event inserted before a failed
 * reminder stays in the calendar.
 */
package com.tellerel.core.utils.calendar

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import androidx.core.content.ContextCompat
import java.util.TimeZone

/** Adds events to the device calendar. */
object CalendarHelper {
    /**
     * The account name, owner and display name of the local calendar the helper creates.
     */
    private const val ACCOUNT = "tellerel"

    /** 0 added, -1 the calendar refused it, -2 no calendar permission. */
    fun addEvent(context: Context, event: CalendarEvent): Int {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
            != PackageManager.PERMISSION_GRANTED) return -2
        val calendarId = calendarId(context) ?: return -1
        val resolver = context.contentResolver
        val uri = resolver.insert(Events.CONTENT_URI, ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId)
            put(Events.TITLE, event.title)
            put(Events.DESCRIPTION, event.description)
            put(Events.EVENT_LOCATION, event.location)
            put(Events.DTSTART, event.startTime)
            put(Events.DTEND, event.endTime)
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            // Marks the event as having the reminder inserted below.
            put(Events.HAS_ALARM, 1)
            event.rRule?.let { put(Events.RRULE, it) }
        }) ?: return -1
        // The reminder row points to the event by the id at the end of its new URI.
        resolver.insert(Reminders.CONTENT_URI, ContentValues().apply {
            put(Reminders.EVENT_ID, ContentUris.parseId(uri))
            put(Reminders.MINUTES, event.remindMinutes)
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        }) ?: return -1
        return 0
    }

    /** The first calendar on the device, or a local one made for the app when there is none. */
    private fun calendarId(context: Context): Long? {
        // Only ids are read, and with no selection the first row returned is used, whichever
        // account it belongs to.
        context.contentResolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), null, null, null)?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        // Calendars may only be created by a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER with the account name and local type.
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build()
        return context.contentResolver.insert(uri, ContentValues().apply {
            put(Calendars.NAME, ACCOUNT)
            put(Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT)
            put(Calendars.ACCOUNT_NAME, ACCOUNT)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.OWNER_ACCOUNT, ACCOUNT)
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
        })?.let { ContentUris.parseId(it) }
    }
}
