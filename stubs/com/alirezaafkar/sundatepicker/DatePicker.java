// Stand-in for sundatepicker's DatePicker (com.alirezaafkar:sundatepicker, a Jalali date-picker dialog; not served
// by the registry). A dialog with day, month and year wheels over the Solar Hijri calendar, opening on today.
package com.alirezaafkar.sundatepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DatePicker extends DialogFragment {
    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /** 1 Farvardin 1403 was 20 March 2024: days since the epoch. */
    private static final long ANCHOR_YEAR = 1403;
    private static final long ANCHOR_DAY = 19802;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private DateSetListener listener;
    private int id;
    private int minYear;
    private int maxYear;
    private boolean closeYearAutomatically;
    private NumberPicker dayPicker, monthPicker, yearPicker;

    public DatePicker() {
    }

    // ---- the Solar Hijri calendar (33-year leap rule) ----

    static boolean isLeap(long year) {
        return ((25 * year + 11) % 33 + 33) % 33 < 8;
    }

    static int monthLength(long year, int month) {
        return month <= 6 ? 31 : month <= 11 ? 30 : isLeap(year) ? 30 : 29;
    }

    /** Days since 1970-01-01 of 1 Farvardin of the year. */
    static long yearStart(long year) {
        long day = ANCHOR_DAY;
        for (long y = ANCHOR_YEAR; y < year; y++) day += isLeap(y) ? 366 : 365;
        for (long y = ANCHOR_YEAR - 1; y >= year; y--) day -= isLeap(y) ? 366 : 365;
        return day;
    }

    /** Gregorian calendar (UTC midnight fields in the default zone) of a Jalali date. */
    static Calendar toGregorian(int year, int month, int day) {
        long epochDay = yearStart(year) + day - 1;
        for (int m = 1; m < month; m++) epochDay += monthLength(year, m);
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(epochDay * DAY_MILLIS);
        return new GregorianCalendar(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
    }

    /** {year, month, day} of today in the Jalali calendar. */
    static int[] today() {
        Calendar now = Calendar.getInstance();
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        long epochDay = utc.getTimeInMillis() / DAY_MILLIS;
        long year = now.get(Calendar.YEAR) - 621;
        while (yearStart(year) > epochDay) year--;
        while (yearStart(year + 1) <= epochDay) year++;
        long dayOfYear = epochDay - yearStart(year);
        int month = 1;
        while (dayOfYear >= monthLength(year, month)) dayOfYear -= monthLength(year, month++);
        return new int[]{(int) year, month, (int) dayOfYear + 1};
    }

    // ---- the dialog ----

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int[] today = today();
        if (maxYear == 0) maxYear = today[0] + 10;
        if (minYear == 0) minYear = today[0] - 100;
        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        dayPicker = new NumberPicker(requireContext());
        monthPicker = new NumberPicker(requireContext());
        yearPicker = new NumberPicker(requireContext());
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(Math.max(minYear, maxYear));
        yearPicker.setValue(Math.max(minYear, Math.min(today[0], maxYear)));
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(MONTHS);
        monthPicker.setValue(today[1]);
        dayPicker.setMinValue(1);
        updateDays();
        dayPicker.setValue(Math.min(today[2], dayPicker.getMaxValue()));
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> updateDays();
        monthPicker.setOnValueChangedListener(onChange);
        yearPicker.setOnValueChangedListener(onChange);
        wheels.addView(dayPicker);
        wheels.addView(monthPicker);
        wheels.addView(yearPicker);
        return new AlertDialog.Builder(requireContext())
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, which) -> deliver())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void updateDays() {
        dayPicker.setMaxValue(monthLength(yearPicker.getValue(), monthPicker.getValue()));
    }

    private void deliver() {
        int year = yearPicker.getValue(), month = monthPicker.getValue(), day = dayPicker.getValue();
        if (listener != null) listener.onDateSet(id, toGregorian(year, month, day), day, month, year);
    }

    public static class Builder {
        private int id;
        private int minYear;
        private int maxYear;
        private boolean closeYearAutomatically;

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        /** The year wheel is always shown beside the others, so there is nothing to close. */
        public Builder closeYearAutomatically(boolean close) {
            this.closeYearAutomatically = close;
            return this;
        }

        public DatePicker build(DateSetListener listener) {
            DatePicker picker = new DatePicker();
            picker.listener = listener;
            picker.id = id;
            picker.minYear = minYear;
            picker.maxYear = maxYear;
            picker.closeYearAutomatically = closeYearAutomatically;
            return picker;
        }
    }
}
