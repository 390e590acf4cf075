/*
 * Parses, shifts, compares and formats date-time strings, mostly in the yyyy-MM-dd HH:mm:ss
 * pattern, in the device's default time zone. The helpers call one another: countDown,
 * countDownTimerWithOutSeconds and millToSecond go through getMillisTo and getTimeInMillis,
 * getDateDiffsFromNow and isTodayAfterSelectedDate go through daysBetween,
 * getCountDownDateDiffInHour goes through getDateDiffsUntilNow, and presenceTimeFromDate goes
 * through getMonthsFromDate. Some results are converted to the Jalali calendar, and relative-time
 * labels come from Android string resources.
 */
package com.bratera.app.common.features.old.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.bratera.app.common.features.R;

import dagger.hilt.android.qualifiers.ApplicationContext;

import ir.huri.jcal.JalaliCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    public enum Unit {
        DAY , HOUR
    }

    /**
     * Shared instance of the server pattern; the other methods build their own instance of the
     * same pattern on each call.
     */
    public static final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Read only by elevateEventTimeLine, which needs it to be non-null.
     */
    @ApplicationContext
    static Context context;

    /**
     * Adds days on a Calendar, so month and year rollovers carry over. It then converts the date
     * alone, without its time of day, to an unpadded Jalali year/month/day. A parse failure
     * returns an empty string.
     */
    public static String addDaysToDate(String dateStr, int days){
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE, days);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH); // Note: zero based!
            int day = c.get(Calendar.DAY_OF_MONTH);

            JalaliCalendar jalaliCalendar = new JalaliCalendar(new GregorianCalendar(year, month, day));


            return jalaliCalendar.getYear()+"/"+jalaliCalendar.getMonth()+"/"+jalaliCalendar.getDay();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Works like addDaysToDate but returns the JalaliCalendar itself, or null on a parse failure.
     */
    public static JalaliCalendar addDaysToDateAndGetJalaliDate(String dateStr, int days){
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE, days);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH); // Note: zero based!
            int day = c.get(Calendar.DAY_OF_MONTH);

            return new JalaliCalendar(new GregorianCalendar(year, month, day));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds days while keeping the time of day and the same pattern; a parse failure returns the
     * initial empty string.
     */
    public static String addDaysToStringDate(String oldDate, int days) {
        String date = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            Date oldDateToDate = dateFormat.parse(oldDate);
            Calendar c = Calendar.getInstance();
            c.setTime(oldDateToDate);
            c.add(Calendar.DATE, days);
            date = dateFormat.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }



    /**
     * Hours are not wrapped at 24: 93,909,000 ms left gives 26 hours, 5 minutes and 9 seconds, so
     * the result is 26:05:09. Once expireTime has passed, the truncating division and remainder
     * make the fields zero or negative.
     */
    public static String countDown(String expireTime){
        long diff = getMillisTo(expireTime);

        long hours = diff / (1000 * 60 * 60);
        long minutes = (diff % (1000 * 60 * 60)) / 1000 / 60;
        long second = (diff % (1000 * 60)) / 1000;
        String countDown = String.format(Locale.US, "%02d", hours) +
                ":" + String.format(Locale.US, "%02d", minutes) + ":" +
                String.format(Locale.US, "%02d", second);

        return countDown;
    }


    /**
     * Computes hours and minutes as countDown does, joined with " : ", with the leftover seconds
     * dropped rather than rounded.
     */
    public static String countDownTimerWithOutSeconds(String expireTime){
        long diff = getMillisTo(expireTime);

        long hours = diff / (1000 * 60 * 60);
        long minutes = (diff % (1000 * 60 * 60)) / 1000 / 60;

        return String.format(Locale.US, "%02d", hours) +
                " : " + String.format(Locale.US, "%02d", minutes) ;
    }

    /**
     * Counts one-day steps from startDate until it reaches or passes endDate, so a partial day
     * counts as a whole one: 25 hours apart gives 2. Returns 0 when startDate is not before
     * endDate.
     */
    public static long daysBetween(Date startDate, Date endDate) {
        Calendar sDate = Calendar.getInstance();
        sDate.setTime(startDate);
        Calendar eDate = Calendar.getInstance();
        eDate.setTime(endDate);

        long daysBetween = 0;
        while (sDate.before(eDate)) {
            sDate.add(Calendar.DAY_OF_MONTH, 1);
            daysBetween++;
        }
        return daysBetween;
    }

    /**
     * Whole hours since LastActivity, negative for a future time. On a parse failure oldDate keeps
     * the moment taken just before, so the result is 0.
     */
    public static int distanceWithLastActivityInHour(String LastActivity) {
        Date oldDate = new Date();
        try {
            oldDate = serverDateFormat.parse(LastActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Date currentDate = new Date();
        long diff = currentDate.getTime() - oldDate.getTime();
        return (int) TimeUnit.MILLISECONDS.toHours(diff);
    }


    /**
     * lastActivity is taken as an epoch-millisecond timestamp, so date holds the elapsed
     * milliseconds. The first matching bucket wins: under 45 seconds, 60 minutes, 25 hours, 31
     * days or 13 thirty-day months, otherwise years. Counts round half up, so 90 minutes gives the
     * hours string with 2.
     */
    public static String elevate(Context context, long lastActivity) {
        Date date = new Date(new Date().getTime() - lastActivity);
        String timeAgo;

        Resources r = context.getResources();
        String preffix = r.getString(R.string.time_ago_prefix);
        String suffix = r.getString(R.string.time_ago_suffix);
        double seconds = (date.getTime() / 1000);
        double minutes = seconds / 60;
        double hours = minutes / 60;
        double days = hours / 24;
        double months = days / 30;

        if (seconds < 45) {
            timeAgo = r.getString(R.string.time_ago_seconds);
        } else if (minutes < 60) {
            timeAgo = r.getString(R.string.time_ago_minutes, Math.round(minutes));
        } else if (hours < 25) {
            timeAgo = r.getString(R.string.time_ago_hours, Math.round(hours));
        } else if (days < 31) {
            timeAgo = r.getString(R.string.time_ago_days, Math.round(days));
        } else if (months < 13) {
            timeAgo = r.getString(R.string.time_ago_months, Math.round(months));
        } else {
            timeAgo = r.getString(R.string.time_ago_years, Math.round(months / 12));
        }


        // A space is added only next to a prefix or suffix resource that is non-empty.
        StringBuilder result = new StringBuilder();
        if (preffix.length() > 0) {
            result.append(preffix).append(" ");
        }
        result.append(timeAgo);
        if (suffix.length() > 0) {
            result.append(" ").append(suffix);
        }
        return result.toString().trim();
    }
    /**
     * Elapsed days rounded half up: 36 hours gives 1.5, returned as 2.
     */
    public static Long elevateDays(long lastActivity) {
        Date date = new Date(new Date().getTime() - lastActivity);

        double seconds = (date.getTime() / 1000.0f);
        double minutes = seconds / 60;
        double hours = minutes / 60;
        double days = hours / 24;

        return Math.round(days);
    }

    /**
     * Same figure without rounding, so 36 hours returns 1.5.
     */
    public static double elevateDaysUnrounded(long lastActivity) {
        Date date = new Date(new Date().getTime() - lastActivity);

        double seconds = (date.getTime() / 1000.0f);
        double minutes = seconds / 60;
        double hours = minutes / 60;
        double days = hours / 24;

        return days;
    }


    /**
     * Under 18 hours gives time_today. Otherwise rounded days below 2, below 8 and up to 30 pick
     * the yesterday, week and month labels, then rounded thirty-day months below 2 pick
     * time_ago_month and everything else time_previously. For example, 20 hours is 0.83 days,
     * which rounds to 1 and gives time_yesterday.
     */
    public static String elevateEventTimeLine(long lastActivity) {
        Date date = new Date(new Date().getTime() - lastActivity);
        String timeAgo;

        Resources r = context.getResources();
        double seconds = (date.getTime() / 1000.0f);
        double minutes = seconds / 60;
        double hours = minutes / 60;
        double days = hours / 24;
        double months = days / 30;

        if (hours < 18){
            timeAgo = r.getString(R.string.time_today);
        }else if (Math.round(Math.round(days)) < 2){
            timeAgo = r.getString(R.string.time_yesterday);
        }else if (Math.round(Math.round(days)) < 8) {
            timeAgo = r.getString(R.string.time_week);
        }else if (7 < Math.round(days) && Math.round(days) < 31){
            timeAgo = r.getString(R.string.time_month);
        }else if (Math.round(months) < 2){
            timeAgo = r.getString(R.string.time_ago_month);
        }else if (Math.round(months) >= 2){
            timeAgo =  r.getString(R.string.time_previously);
        }else {
            timeAgo = "";
        }


        StringBuilder result = new StringBuilder();

        result.append(timeAgo);

        return result.toString().trim();
    }

    /**
     * Returns one of eleven hard-coded Persian phrases, chosen by the first threshold the value
     * falls below (60 up to 86400), with the last phrase for values at or above 86400. NaN matches
     * no comparison and returns an empty string.
     */
    public static String getAvgUserResponseTime(float avgUserResponseTime) {
        String userResponseTime = "";
        if (avgUserResponseTime < 60) {
            userResponseTime = "کمتر از 1 دقیقه";
        } else if (avgUserResponseTime < 120) {
            userResponseTime = "کمتر از 2 دقیقه";
        } else if (avgUserResponseTime < 180) {
            userResponseTime = "کمتر از 3 دقیقه";
        } else if (avgUserResponseTime < 600) {
            userResponseTime = "کمتر از 10 دقیقه";
        } else if (avgUserResponseTime < 1800) {
            userResponseTime = "بین 10 تا 30 دقیقه";
        } else if (avgUserResponseTime < 3600) {
            userResponseTime = "کمتر از 1 ساعت";
        } else if (avgUserResponseTime < 10800) {
            userResponseTime = "کمتر از 3 ساعت";
        } else if (avgUserResponseTime < 21600) {
            userResponseTime = "کمتر از 6 ساعت";
        } else if (avgUserResponseTime < 43200) {
            userResponseTime = "کمتر از 12 ساعت";
        } else if (avgUserResponseTime < 86400) {
            userResponseTime = "کمتر از یک روز";
        } else if (avgUserResponseTime >= 86400) {
            userResponseTime = "بیشتر از یک روز";
        }
        return userResponseTime;
    }

    /**
     * Hours left of a countDownMaxHour window that started at startDate, floored at 0: a maximum
     * of 48 with 30 elapsed gives "18", and with 50 elapsed gives "00". An unparseable startDate
     * counts as 0 hours elapsed.
     */
    public static String getCountDownDateDiffInHour(String startDate,long countDownMaxHour) {

        Long elapsed = getDateDiffsUntilNow(startDate, Unit.HOUR);
        long diffs = countDownMaxHour - (elapsed != null ? elapsed : 0L);

        return String.format("%02d", diffs > 0 ? diffs : 0);
    }

    /**
     * DAY counts calendar-day steps through daysBetween, rounding partial days up and giving 0 for
     * past dates. HOUR truncates the signed gap, so past dates give negative hours. Parse failures
     * return null.
     */
    public static Long getDateDiffsFromNow(String date, Unit unit) {
        try {
            Date parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
            Date now = new Date();
            long diff = parsedDate.getTime() - now.getTime();
            if (unit == Unit.DAY) {
                return daysBetween(now, parsedDate);
            } else if (unit == Unit.HOUR) {
                return TimeUnit.MILLISECONDS.toHours(diff);
            }
        } catch (Exception e) {
            return null;
        }
        return 0L;
    }


    /**
     * Elapsed time since date, truncated to whole days or hours; future dates give negative values
     * and parse failures return null.
     */
    public static Long getDateDiffsUntilNow(String date, Unit unit) {

        try {
            long dateMillis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();

            Date now = new Date();
            long diff = now.getTime() - dateMillis;

            if (unit == Unit.DAY) {
                return TimeUnit.MILLISECONDS.toDays(diff);
            } else if (unit == Unit.HOUR) {
                return TimeUnit.MILLISECONDS.toHours(diff);
            }
        } catch (Exception e) {
            return null;
        }
        return 0L;
    }

    /**
     * Cuts at the first "T", then at whitespace, so both timestamp forms work. It then reads year,
     * month and day from the "-" split and makes the month zero-based; malformed input throws.
     */
    public static JalaliCalendar getJalaliDate(String date){
        String[] t = date.split("T")[0].split("\\s+")[0].split("-");
        return new JalaliCalendar(new GregorianCalendar(Integer.parseInt(t[0]), Integer.parseInt(t[1]) - 1, Integer.parseInt(t[2])));
    }

    /**
     * Same extraction, rendered as day, Jalali month name and year.
     */
    public static String getJalaliDateString(String date) {
        String[] t = date.split("T")[0].split("\\s")[0].split("-");
        JalaliCalendar jc = new JalaliCalendar(new GregorianCalendar(Integer.parseInt(t[0]), Integer.parseInt(t[1]) - 1, Integer.parseInt(t[2])));
        return jc.getDay() + " " + jc.getMonthString() + " " + jc.getYear();

    }

    /**
     * Same extraction, rendered as an unpadded year/month/day.
     */
    public static String getJalaliDateWithMonthNoString(String date) {
        String[] t = date.split("T")[0].split("\\s")[0].split("-");
        JalaliCalendar jc = new JalaliCalendar(new GregorianCalendar(Integer.parseInt(t[0]), Integer.parseInt(t[1]) - 1, Integer.parseInt(t[2])));

        return jc.getYear() + "/" + jc.getMonth() + "/" + jc.getDay();
    }

    /**
     * Negative once the target has passed; a null or unparseable target resolves to now, giving
     * about 0.
     */
    public static long getMillisTo(String to) {

        long toCal = getTimeInMillis(to);

        return toCal - new Date().getTime();
    }

    public static String getServerFormatTime(){
        Date now = new Date();
        return serverDateFormat.format(now);
    }

    /**
     * Null or unparseable input falls back to the current time instead of failing.
     */
    public static long getTimeInMillis(String date) {

        if (date == null) {
            return new Date().getTime();
        }

        Date dateObj = new Date();
        try {
            dateObj = serverDateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateObj.getTime();
    }

    /**
     * Turns each "T" into a space to fit the server pattern. parse ignores any text after the
     * seconds, and a failure falls back to now.
     */
    public static long getTimeInMillisFromTimeline(String date) {

        String newDate = date.replace("T", " ");

        Date dateObj = new Date();
        try {
            dateObj = serverDateFormat.parse(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateObj.getTime();

    }

    /**
     * Parses only the leading yyyy-MM-dd, so full timestamps also work; failures return false.
     */
    public static boolean isDateToday(String date) {
        try {
            return android.text.format.DateUtils.isToday(new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Moving the parsed midnight 24 hours forward lands on today only for yesterday's date.
     */
    public static boolean isDateYesterday(String date) {
        try {
            return android.text.format.DateUtils.isToday(new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() + (24 * 60 * 60 * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True only when date parses and lies strictly in the past.
     */
    public static boolean isReached(@Nullable String date) {
        if (date == null)return false;
        try {
            Date myDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
            if (myDate == null)return false;
            long now = new Date().getTime();
            long diff = myDate.getTime() - now;
            return diff < 0;
        } catch ( Exception e){}
        return false;
    }

    /**
     * With days = 3, a date 3 days and 1 hour ago gives 4 steps and true, while exactly 3 days ago
     * gives 3 and false. Future dates give 0 steps.
     */
    public static boolean isTodayAfterSelectedDate(String date, int days) {
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dateOne = sdf.parse(date);
            Date tomorrow = new Date();

            if (daysBetween(dateOne, tomorrow) > days) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Seconds left, truncated toward zero and negative once the target has passed.
     */
    public static String millToSecond(String to) {
        long diff = getMillisTo(to);

        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(diff));
    }

    /**
     * Only counts above 12 are split, so 26 gives 2 years and 2 months, 24 gives 2 years alone,
     * and 12 stays as 12 months. Below 1, a single fixed phrase replaces the whole result.
     */
    public static String presenceTimeFromDate(String date) {
        int c = getMonthsFromDate(date);
        int months = 0;
        int years = 0;
        String result = "";
        if (c > 12) {
            months = c % 12;
            years = c / 12;
        } else {
            months = c;
        }
        if (years > 0)
            result += years + " سال";
        if (years > 0 && months > 0)
            result += " و ";
        if (months > 0)
            result += months + " ماه ";
        if (c < 1)
            result = "کمتر از یکماه";

        return result;
    }

    /**
     * Steps forward one month at a time until it reaches now, then subtracts the step that
     * overshot: 2 months and 10 days ago takes 3 steps and returns 2. Future dates give -1 and
     * parse failures give 0.
     */
    public static int getMonthsFromDate(String date) {
        int c = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(date));
            Date today = new Date();
            while (calendar.getTime().before(today)) {
                calendar.add(Calendar.MONTH, 1);
                c += 1;
            }
            return c - 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Day of month from 1 to 31 in local time; 0 means the parse failed.
     */
    public static int getDayFromDate(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(date));
            return calendar.get(Calendar.DAY_OF_MONTH);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * A parse failure also returns 0, the same as midnight.
     */
    public static int getHoursFromDate(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(date));
            return calendar.get(Calendar.HOUR_OF_DAY);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * A parse failure also returns 0.
     */
    public static int getMinutesFromDate(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(date));
            return calendar.get(Calendar.MINUTE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * The month is zero-based, so the 0 from a parse failure reads as January.
     */
    public static int getMonthFromDate(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(date));
            return calendar.get(Calendar.MONTH);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
