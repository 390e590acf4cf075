// Stand-in for sundatepicker's DateSetListener (com.alirezaafkar:sundatepicker, not served by the registry): told
// the picked Jalali (Solar Hijri) date, and the same day as a Gregorian Calendar.
package com.alirezaafkar.sundatepicker.interfaces;

import java.util.Calendar;

public interface DateSetListener {
    void onDateSet(int id, Calendar calendar, int day, int month, int year);
}
