/*
 * Formats and parses server timestamps in the yyyy-MM-dd HH:mm:ss pattern, and measures how long
 * ago a moment was, rounded to a chosen unit. String input is first parsed to epoch milliseconds,
 * then goes through the same arithmetic as Date input.
 */
package com.bratera.app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

object DateUtils {
    enum class TimeType {
        Second,
        Minute,
        Hour,
        Day,
        Month,
        Years
    }

    /**
     * A getter, so each access builds a new SimpleDateFormat; that class keeps mutable state, so
     * callers on different threads never share one.
     */
    private val serverDateFormat get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    fun convertToServerDateString(date: Date): String {
        return serverDateFormat.format(date)
    }

    /**
     * Fresh instance per call.
     */
    fun getNewFormatter() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    fun getTimeInMillis(timelineDate: String?): Long {
        if (timelineDate == null) return Date().getTime()
        var date: Date? = Date()
        try {
            date = serverDateFormat.parse(timelineDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If parsing throws, date keeps its initial Date() value, so a bad string yields the
        // current time rather than 0.
        return date?.getTime() ?: 0
    }

    fun getDifferenceTimeFromNow(
        currentTime: Date,
        timeType: TimeType,
    ): Int {
        val time = currentTime.time
        val max = 60

        // Elapsed milliseconds since the given time; a time in the future gives negative results.
        val differenceTime = Date(Date().time - time)
        val diff = (differenceTime.time / 1000).toDouble()
        val minutes = diff / max
        val hours = minutes / max
        val day = hours / 24
        // Months are fixed at 30 days and years at 12 such months, i.e. 360 days. Example: 90061
        // seconds gives 1501 minutes, 25.02 hours and 1.04 days, so Day returns 1 and Hour returns
        // 25.
        val month = day / 30
        val years = month / 12
        return when (timeType) {
            TimeType.Second -> diff.roundToInt()
            TimeType.Minute -> minutes.roundToInt()
            TimeType.Hour -> hours.roundToInt()
            TimeType.Day -> day.roundToInt()
            TimeType.Years -> years.roundToInt()
            TimeType.Month -> month.roundToInt()
        }
    }

    /**
     * @param currentTime getting from time line in format "yyyy-MM-dd HH:mm:ss"
     * @param timeType    return type
     * @return differnce time from now.
     */
    fun getDiffrenceTimeFromNow(
        currentTime: String?,
        timeType: TimeType,
    ): Int? {
        // Null input returns null; an unparseable string counts as now, so every unit returns 0.
        if (currentTime != null) {
            val timeInMillis = getTimeInMillis(currentTime)
            val max = 60

            val differenceTime = Date(Date().time - timeInMillis)
            val diff = (differenceTime.time / 1000).toDouble()
            val minutes = diff / max
            val hours = minutes / max
            val day = hours / 24
            val month = day / 30
            val years = month / 12
            return when (timeType) {
                TimeType.Second -> diff.roundToInt()
                TimeType.Minute -> minutes.roundToInt()
                TimeType.Hour -> hours.roundToInt()
                TimeType.Day -> day.roundToInt()
                TimeType.Years -> years.roundToInt()
                TimeType.Month -> month.roundToInt()
            }
        } else {
            return null
        }
    }

    fun parseServerDate(date: String): Date {
        return serverDateFormat.parse(date)
    }
}
