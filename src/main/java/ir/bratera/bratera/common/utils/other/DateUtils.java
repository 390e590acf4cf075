package ir.bratera.bratera.common.utils.other;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * Pattern gives 24-hour time with seconds and no milliseconds, in the default time zone.
     */
    public static final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String getServerFormatTime() {
        Date date = new Date();
        return serverDateFormat.format(date);
    }

    /** The server time as millis; a null or unparsable time counts as now. */
    public static long getTimeInMillis(String date) {
        try {
            return serverDateFormat.parse(date).getTime();
        } catch (Exception e) {
            return new Date().getTime();
        }
    }

    /** A "time ago" text for the given moment, e.g. "5 minutes ago". */
    public static String elevate(long millis) {
        return android.text.format.DateUtils.getRelativeTimeSpanString(millis).toString();
    }
}
