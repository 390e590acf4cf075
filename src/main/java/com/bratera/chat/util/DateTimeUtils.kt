package com.bratera.chat.util

import ir.huri.jcal.JalaliCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date labels of the chat screens: times as HH:mm, dates in the Jalali (Persian) calendar.
 */
object DateTimeUtils {

    fun getCurrentDate(): Date = Date()

    /** HH:mm in the device time zone, e.g. 09:05. */
    fun getTime(date: Date): String = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(date)

    /** The Jalali date as year/month/day, e.g. 1402/7/15. */
    fun getJalaliDate(date: Date): String {
        val jalali = JalaliCalendar(date)
        return "${jalali.year}/${jalali.month}/${jalali.day}"
    }

    /** The Jalali day and month name, e.g. 15 مهر. */
    fun getJalaliDayAndMonth(date: Date): String {
        val jalali = JalaliCalendar(date)
        return "${jalali.day} ${jalali.monthString}"
    }

    fun isToday(date: Date): Boolean = areDatesInTheSameDay(date, Date())

    fun isYesterday(date: Date): Boolean =
        areDatesInTheSameDay(date, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time)

    fun isInCurrentYear(date: Date): Boolean =
        Calendar.getInstance().apply { time = date }.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)

    fun areDatesInTheSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    fun milliSecondsToMinute(milliSeconds: Long): Long = TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
}
