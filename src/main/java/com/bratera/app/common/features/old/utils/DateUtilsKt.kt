/*
 * Converts between server timestamps in "yyyy-MM-dd HH:mm:ss" form, epoch milliseconds and display
 * text. Strings are parsed into millis and subtracted from the current clock. The difference is
 * then split into seconds, minutes, hours, days, 30-day months and 12-month years. Those units
 * feed a hh:mm:ss countdown, a localized "time ago" phrase built from the injected context's
 * resources, or a rounded integer in a caller-chosen TimeType.
 */
package com.bratera.app.common.features.old.utils

import android.content.Context
import com.bratera.app.common.features.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class DateUtilsKt  @Inject constructor(
    @ApplicationContext val context: Context
){
    /**
     * Unit selector for the difference methods, where Month means 30 days and Years means 360
     * days.
     */
    enum class TimeType{
        Second,Minute,Hour,Day,Month,Years
    }
    /**
     * No locale or time zone is given, so parsing uses the device defaults; every getTimeInMillis
     * call on this instance shares this one formatter.
     */
    val serverDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Gets duration until server time string in hh:mm:ss format
     */
    fun countDown(serverTime: String?): String {
        val duration = DateUtils.getMillisTo(serverTime)

        // Hours are not capped at 24: 90,000,000 ms gives 25 hours and "25:00:00", while 3,725,000
        // ms gives 1, 2 and 5, shown as "01:02:05".
        val hours = duration / MILLIS_PER_HOUR
        val minutes = duration % MILLIS_PER_HOUR / MILLIS_PER_MINUTE
        val seconds = duration % MILLIS_PER_MINUTE / MILLIS_PER_SECOND

        // Locale.US keeps the digits ASCII whatever the device locale is.
        val h = String.format(Locale.US, "%02d", hours)
        val m = String.format(Locale.US, "%02d", minutes)
        val s = String.format(Locale.US, "%02d", seconds)

        return "$h:$m:$s"
    }
    /**
     * Gets a localized "time ago" text for the time elapsed since the supplied millis
     */
     fun elevate(millis: Long): String{
         // The argument is an epoch time, and the Date holds now minus it, so date.time is the
         // elapsed milliseconds rather than a calendar instant.
         val date = Date(Date().time - millis)
         val res = context.resources
         val prefixText = res.getString(R.string.time_ago_prefix)
         val suffixText = res.getString(R.string.time_ago_suffix)
         val seconds = (date.time / MILLIS_PER_SECOND).toDouble()
         val minutes = seconds / 60
         val hours = minutes / 60
         val days = hours / 24
         val months = days / 30
         val years = months / 12
         // The first threshold met wins: 5,400 s elapsed is 90 minutes, which fails minutes < 60,
         // while hours is 1.5, which passes and rounds to 2. Rounding can also show boundary
         // values, such as 60 minutes for 59.6.
         val text: String = if (seconds < 45) {
             res.getString(R.string.time_ago_seconds)
         } else if (minutes < 60) {
             res.getString(R.string.time_ago_minutes, Math.round(minutes))
         } else if (hours < 25) {
             res.getString(R.string.time_ago_hours, Math.round(hours))
         } else if (days < 31) {
             res.getString(R.string.time_ago_days, Math.round(days))
         } else if (months < 13) {
             res.getString(R.string.time_ago_months, Math.round(months))
         } else {
             res.getString(R.string.time_ago_years, Math.round(years))
         }
         val finalString = StringBuilder()
         // A separator space is added only next to a non-empty prefix or suffix.
         if (prefixText.isNotEmpty()) {
             finalString.append(prefixText).append(" ")
         }
         finalString.append(text)
         if (suffixText.isNotEmpty()) {
             finalString.append(" ").append(suffixText)
         }

         // Trim leading and trailing whitespace/control characters
         val finalContent = finalString.toString()
         var start = 0
         var end = finalContent.length - 1
         var startFound = false

         // Scans forward until a character above space is found, then scans backward; if every
         // character is at or below space, start passes end and the result is empty.
         while (start <= end) {
             val index = if (!startFound) start else end
             val match = finalContent[index].code <= ' '.code

             if (!startFound) {
                 if (!match) {
                     startFound = true
                 } else {
                     start++
                 }
             } else if (!match) {
                 break
             } else {
                 end--
             }
         }

         return finalContent.subSequence(start, end + 1).toString()
    }
    /**
     * Gets the difference between the given time and now in the given unit
     *
     * @param currentTime Original time must be given.
     * @param timeType Type of time that we want get difference from the current time by
     * @return time difference
     */
    fun getDifferenceTimeFromNow(currentTime: Date, timeType: TimeType): Int {

        // Positive for past dates, negative for future ones.
        val duration = Date().time - currentTime.time

        val seconds = (duration / MILLIS_PER_SECOND).toDouble()
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val months = days / 30
        val years = months / 12

        // roundToInt rounds ties toward positive infinity, so 2.5 hours gives 3 and -2.5 gives -2.
        return when(timeType){
            TimeType.Second -> seconds.roundToInt()
            TimeType.Minute -> minutes.roundToInt()
            TimeType.Hour -> hours.roundToInt()
            TimeType.Day -> days.roundToInt()
            TimeType.Years -> years.roundToInt()
            TimeType.Month -> months.roundToInt()
        }
    }

    fun getDiffrenceTimeFromNow(currentTime: String?, timeType: TimeType): Int?{
        if (currentTime==null)
            // A null time yields null instead of a difference.
            return null

        // Parsing goes through DateUtils.getTimeInMillis, not this class's own getTimeInMillis.
        val timeInMillis = DateUtils.getTimeInMillis(currentTime)
        val duration = Date().time - timeInMillis

        val seconds = (duration / MILLIS_PER_SECOND).toDouble()
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val months = days / 30
        val years = months / 12

        return when(timeType){
            TimeType.Second -> seconds.roundToInt()
            TimeType.Minute -> minutes.roundToInt()
            TimeType.Hour -> hours.roundToInt()
            TimeType.Day -> days.roundToInt()
            TimeType.Years -> years.roundToInt()
            TimeType.Month -> months.roundToInt()
        }
    }

    /**
     * @return duration in long representation
     */
    fun getMillisTo(serverTime: String?): Long {
        // Positive when serverTime lies in the future; a null argument gives about zero, since
        // getTimeInMillis then returns the current time.
        return getTimeInMillis(serverTime) - Date().time
    }

    fun getTimeInMillis(timelineDate: String?): Long {
        if (timelineDate == null) {
            return Date().time
        }

        // Preset to now, so a string whose parse throws yields the current time instead of an
        // error.
        var date: Date? = Date()

        try {
            date = serverDateFormat.parse(timelineDate)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return date?.time ?: 0L
    }
    fun now(): Long {
        return System.currentTimeMillis()
    }
    fun daysToMillis(days: Int): Long {
        // Widening before multiplying keeps large counts from wrapping Int: 30 days is
        // 2,592,000,000 ms, above Int.MAX_VALUE.
        return days.toLong() * MILLIS_PER_ONE_DAY.toLong()
    }

    companion object {

        private const val MILLIS_PER_SECOND = 1000

        private const val MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND

        private const val MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60

        /**
         * 86,400,000, which still fits in an Int.
         */
        private const val MILLIS_PER_ONE_DAY = MILLIS_PER_HOUR * 24
    }
}
