package ir.bratera.bratera.misc;

/**
 * The Jalali (Persian) date of the ir.huri.jcal library under the name the screens import;
 * month is 1-based.
 */
public class JalaliCalendar extends ir.huri.jcal.JalaliCalendar {

    public JalaliCalendar(int year, int month, int day) {
        super(year, month, day);
    }
}
