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
}
