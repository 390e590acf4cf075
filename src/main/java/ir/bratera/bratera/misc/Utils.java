package ir.bratera.bratera.misc;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.microsoft.appcenter.crashes.Crashes;

import io.sentry.Sentry;

import ir.bratera.bratera.R;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bratera.app.common.features.old.utils.DateUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import ir.huri.jcal.JalaliCalendar;

public class Utils {

    /**
     * Returns null when context is null. Otherwise formats with US grouping, e.g. 1500000 becomes
     * "1,500,000" followed by the toman string.
     */
    public static String getFormattedPriceWithToman(@Nullable Context context, long price) {
        if (context != null) {
            try {
                // Locale.US keeps ASCII digits and comma grouping whatever the device locale is.
                NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                String formattedPrice= numberFormat.format(price);

                if (price >= 0) { return String.format("%s %s", formattedPrice, context.getString(R.string.toman)); }

                // The minus sign is stripped and every space becomes " - ". For example, -1500
                // gives "1,500 - " followed by the unit.
                return String.format("%s %s", formattedPrice, context.getString(R.string.toman)).replace("-", "").replace(" ", " - ");
            } catch (NumberFormatException e) {
                Sentry.captureException(e);
                Crashes.trackError(e);
                e.printStackTrace();
            }

            return String.format("%s %s", "0", context.getString(R.string.toman));
        }

        return null;
    }

    /**
     * If the clipboard service is unavailable, nothing is copied and no error is raised.
     */
    public static void copyTextToClipboard(Context context, String textToCopy) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("label", textToCopy);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Any installed package that resolves with flags 0 counts. An unknown name is reported as
     * false instead of throwing.
     */
    public static boolean isPackageInstalled(String targetPackage) {
        return isPackageInstalled(ir.bratera.bratera.App.getContext(), targetPackage);
    }

    public static boolean isPackageInstalled(Context context, String targetPackage) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(targetPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Does nothing for a null activity.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE);

            View contextActivity = activity.getCurrentFocus();
            // With nothing focused, a new unattached View supplies the window token to pass on.
            if (contextActivity == null) contextActivity = new View(activity);

            if (inputMethodManager != null) { inputMethodManager.hideSoftInputFromWindow(contextActivity.getWindowToken(), 0); }
        }
    }

    /**
     * There is no rounding. At density 2.0, 16dp gives 32.0px.
     */
    public static float convertDpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns the platform API level as text, for example "29".
     */
    public static String getMobileInfoApi() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static void showCustomToast(Context context, @StringRes int stringRes) {
        if (context != null) { showCustomToast(context, context.getString(stringRes)); }
    }

    public static void showCustomToast(Context context, String string) {
        if (context != null) {
            // On API 29 and below, the default toast's message view is restyled. The toast is
            // shown only when getView returns a view, so a null view means no toast.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                Toast toast = Toast.makeText(context, string, Toast.LENGTH_SHORT);

                View view = toast.getView();
                if (view != null) {
                    TextView text = view.findViewById(android.R.id.message);
                    text.setGravity(Gravity.CENTER);
                    text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    // setTextSize(float) uses sp units.
                    text.setTextSize(14);

                    toast.show();
                }
            } else { Toast.makeText(context, string, Toast.LENGTH_SHORT).show(); }
        }
    }

    /** Units of {@link #getDateDiffsFromNow}. */
    public enum Unit {
        DAY, MILLISECONDS
    }

    /** 1 toman is 10 rials; the backend speaks rials and the screens tomans. */
    private static final int RIALS_IN_TOMAN = 10;

    private static final String SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * The number with US grouping and ASCII digits, e.g. 1500000 gives "1,500,000".
     */
    public static String getFormattedPrice(long price) {
        return NumberFormat.getNumberInstance(Locale.US).format(price);
    }

    public static String getFormattedPrice(int price) {
        return getFormattedPrice((long) price);
    }

    /** The same grouping as getFormattedPrice, for numbers kept as Int (e.g. text fields). */
    public static String getDelimiterString(long number) {
        return getFormattedPrice(number);
    }

    public static String getDelimiterString(int number) {
        return getFormattedPrice((long) number);
    }

    public static String getDelimiterString(double number) {
        return NumberFormat.getNumberInstance(Locale.US).format(number);
    }

    /** A card number in groups of four digits, e.g. "6037991234567890" gives "6037-9912-3456-7890". */
    public static String getFormattedCartNumber(String number) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (i > 0 && i % 4 == 0) builder.append('-');
            builder.append(number.charAt(i));
        }
        return builder.toString();
    }

    /** Drops mobile numbers from text that customers see (see String.removeMobileNumber). */
    public static String removeMobileNumber(String text) {
        return ir.bratera.bratera.common.extension.StringKt.removeMobileNumber(text);
    }

    /**
     * A signed amount, e.g. 1500 gives "+1,500" and -1500 gives "-1,500"; zero has no sign.
     */
    public static String getSignedPrice(long price) {
        String formatted = getFormattedPrice(Math.abs(price));
        if (price > 0) return "+" + formatted;
        if (price < 0) return "-" + formatted;
        return formatted;
    }

    /** Rials to tomans, dropping any remainder below one toman: 15005 rials give 1500 tomans. */
    public static int rialToToman(int rial) {
        return rial / RIALS_IN_TOMAN;
    }

    public static long rialToToman(long rial) {
        return rial / RIALS_IN_TOMAN;
    }

    /**
     * The text of a rial amount in tomans; text that is not a whole number comes back as it is.
     */
    public static String rialToToman(String rial) {
        if (rial == null) return null;
        try {
            return String.valueOf(Long.parseLong(rial.trim()) / RIALS_IN_TOMAN);
        } catch (NumberFormatException e) {
            return rial;
        }
    }

    public static int tomanToRial(int toman) {
        return toman * RIALS_IN_TOMAN;
    }

    public static long tomanToRial(long toman) {
        return toman * RIALS_IN_TOMAN;
    }

    /**
     * The text of a toman amount in rials; null, blank or non-numeric text comes back as it is.
     */
    public static String tomanToRial(String toman) {
        if (toman == null) return null;
        try {
            return String.valueOf(Long.parseLong(toman.trim()) * RIALS_IN_TOMAN);
        } catch (NumberFormatException e) {
            return toman;
        }
    }

    /** Rials as thousands of tomans, e.g. 500000 rials give "50" (thousand tomans). */
    public static String rialsToThousandTomans(long rials) {
        return getFormattedPrice(rials / RIALS_IN_TOMAN / 1000);
    }

    /**
     * The discount percent of price against primaryPrice, rounded down: 80 against 100 gives 20.
     * Zero when primaryPrice is not positive.
     */
    public static int getPricePercent(long price, long primaryPrice) {
        if (primaryPrice <= 0) return 0;
        return (int) ((primaryPrice - price) * 100 / primaryPrice);
    }

    /**
     * The crop screen for a new picture: the user picks it, crops it at aspectX:aspectY and at least
     * minWidth x minHeight, and it is saved into outputUri no larger than maxWidth x maxHeight.
     */
    public static CropImage.ActivityBuilder getCropActivityConfig(Uri outputUri, int aspectX, int aspectY,
            int minWidth, int minHeight, int maxWidth, int maxHeight) {
        return CropImage.activity(null)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(aspectX, aspectY)
                .setMinCropResultSize(minWidth, minHeight)
                .setRequestedSize(maxWidth, maxHeight)
                .setOutputUri(outputUri);
    }

    /** True for text of digits only (no sign, no grouping); null and empty are not numeric. */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) return false;
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) return false;
        }
        return true;
    }

    /**
     * Glide may only load into a live context: false for null, or for an activity (also behind
     * a ContextWrapper) that is finishing or destroyed.
     */
    public static boolean isValidContextForGlide(@Nullable Context context) {
        if (context == null) return false;
        Context base = context;
        while (!(base instanceof Activity) && base instanceof ContextWrapper
                && ((ContextWrapper) base).getBaseContext() != null
                && ((ContextWrapper) base).getBaseContext() != base) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            Activity activity = (Activity) base;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    public static void hideKeyboardFrom(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context) {
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /** Disabled controls keep their place but are greyed out and take no clicks. */
    public static void enableImageView(ImageView view) {
        view.setEnabled(true);
        view.setAlpha(1f);
    }

    public static void disableImageView(ImageView view) {
        view.setEnabled(false);
        view.setAlpha(0.4f);
    }

    public static void enableTextView(TextView view) {
        view.setEnabled(true);
        view.setAlpha(1f);
    }

    public static void disableTextView(TextView view) {
        view.setEnabled(false);
        view.setAlpha(0.4f);
    }

    public static void enableFAB(FloatingActionButton fab) {
        fab.setEnabled(true);
        fab.setAlpha(1f);
    }

    public static void disableFAB(FloatingActionButton fab) {
        fab.setEnabled(false);
        fab.setAlpha(0.4f);
    }

    /** Now, in seconds since the epoch (the unit of session expiry times). */
    public static long getCurrentTimestamp() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    /** Now in the server's "yyyy-MM-dd HH:mm:ss" form. */
    public static String getCurrentDate() {
        return new SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.US).format(new Date());
    }

    /**
     * A server date, "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" (an ISO "T" also parses); null when it
     * does not parse.
     */
    @Nullable
    public static Date getDate(@Nullable String date) {
        if (date == null) return null;
        String normalized = date.trim().replace('T', ' ');
        try {
            return new SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.US).parse(normalized);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).parse(normalized);
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    /** Seconds since the epoch of a server date; 0 when it does not parse. */
    public static long getTimestampFromDate(@Nullable String date) {
        Date parsed = getDate(date);
        return parsed == null ? 0 : TimeUnit.MILLISECONDS.toSeconds(parsed.getTime());
    }

    public static long getTimestampFromDateAndTime(@Nullable String dateAndTime) {
        return getTimestampFromDate(dateAndTime);
    }

    /** The timestamp, in seconds, of this moment the given number of years ago. */
    public static long getTimestampMinusYearsInSec(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        return TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis());
    }

    /** The Jalali date "yyyy/MM/dd" of a timestamp in seconds. */
    public static String getFormattedDate(long timestampSeconds) {
        return getIranianFormattedDate(new Date(TimeUnit.SECONDS.toMillis(timestampSeconds)));
    }

    /** The Jalali date and time "yyyy/MM/dd HH:mm" of a timestamp in seconds. */
    public static String getFormattedDateAndTime(long timestampSeconds) {
        Date date = new Date(TimeUnit.SECONDS.toMillis(timestampSeconds));
        return getIranianFormattedDate(date) + " " + new SimpleDateFormat("HH:mm", Locale.US).format(date);
    }

    /** The Jalali date "yyyy/MM/dd" of a date; "" for null. */
    public static String getIranianFormattedDate(@Nullable Date date) {
        if (date == null) return "";
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        JalaliCalendar jalali = new JalaliCalendar(calendar);
        return String.format(Locale.US, "%04d/%02d/%02d", jalali.getYear(), jalali.getMonth(), jalali.getDay());
    }

    /** The Gregorian date "yyyy/MM/dd" of a date. */
    public static String getJulianFormattedDate(Date date) {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(date);
    }

    /** The Gregorian date "yyyy-MM-dd" of a calendar, the form the server takes. */
    public static String getDashSeparatedDate(Calendar calendar) {
        return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).format(calendar.getTime());
    }

    /** The Jalali date "yyyy/MM/dd" of a server date; "" when it does not parse. */
    public static String getJalaliDate(@Nullable String date) {
        return getIranianFormattedDate(getDate(date));
    }

    /** The Jalali date and time "yyyy/MM/dd HH:mm" of a server date; "" when it does not parse. */
    public static String getJalaliDateAndTime(@Nullable String date) {
        Date parsed = getDate(date);
        if (parsed == null) return "";
        return getIranianFormattedDate(parsed) + " " + new SimpleDateFormat("HH:mm", Locale.US).format(parsed);
    }

    public static Date getDateOfDaysAgo(Date date, int days) {
        return getDateOfDaysAfter(date, -days);
    }

    public static Date getDateOfDaysAfter(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** Started days from start to end (see DateUtils.daysBetween); 0 when either is missing. */
    public static long daysBetween(@Nullable Date startDate, @Nullable Date endDate) {
        if (startDate == null || endDate == null) return 0;
        return DateUtils.daysBetween(startDate, endDate);
    }

    /**
     * Time from now until a server date: started days, or milliseconds (negative once past).
     * Null when the date does not parse.
     */
    @Nullable
    public static Long getDateDiffsFromNow(@Nullable String date, Unit unit) {
        Date parsed = getDate(date);
        if (parsed == null) return null;
        if (unit == Unit.DAY) return DateUtils.daysBetween(new Date(), parsed);
        return parsed.getTime() - System.currentTimeMillis();
    }

    public static boolean isReached(@Nullable String date) {
        return DateUtils.isReached(date);
    }

    public static String getAvgUserResponseTime(float avgUserResponseTimeSeconds) {
        return DateUtils.getAvgUserResponseTime(avgUserResponseTimeSeconds);
    }

    public static String presenceTimeFromDate(String date) {
        return DateUtils.presenceTimeFromDate(date);
    }
    /** Sets the app font (iran_sans) on the title of every tab of the tab layout. */
    public static void changeTabLayoutFont(@Nullable Context context, com.google.android.material.tabs.TabLayout tabLayout) {
        if (context == null || tabLayout == null) return;
        android.graphics.Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.iran_sans);
        android.view.ViewGroup tabs = (android.view.ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            android.view.ViewGroup tab = (android.view.ViewGroup) tabs.getChildAt(i);
            for (int j = 0; j < tab.getChildCount(); j++) {
                if (tab.getChildAt(j) instanceof TextView) ((TextView) tab.getChildAt(j)).setTypeface(typeface);
            }
        }
    }

    /** The button shows or hides the password typed in the field, keeping the cursor at its end. */
    public static void setupShowPasswordButton(android.widget.ImageButton button, android.widget.EditText password) {
        button.setOnClickListener(v -> {
            boolean hidden = password.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod;
            password.setTransformationMethod(hidden ? null : android.text.method.PasswordTransformationMethod.getInstance());
            password.setSelection(password.getText().length());
        });
    }

    /** A price given as text, e.g. "1500000"; text that is no number is formatted as 0. */
    public static String getFormattedPriceWithToman(@Nullable Context context, @Nullable String price) {
        long value;
        try {
            value = Long.parseLong(price);
        } catch (NumberFormatException e) {
            value = 0;
        }
        return getFormattedPriceWithToman(context, value);
    }

    /** A server date and time, e.g. "2024-01-31 14:05:00"; null when it does not parse. */
    @Nullable
    public static Date getDateAndHour(@Nullable String dateAndHour) {
        return getDate(dateAndHour);
    }

    /** Whole days from the first date to the second (negative when the first is later). */
    public static long daysBetweenTowDate(@Nullable Date from, @Nullable Date to) {
        if (from == null || to == null) return -1;
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    public static void enableFAB(com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab) {
        fab.setEnabled(true);
        fab.setAlpha(1f);
    }

    public static void disableFAB(com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab) {
        fab.setEnabled(false);
        fab.setAlpha(0.4f);
    }

    /**
     * The server date and time "yyyy-MM-dd HH:mm:ss" of a Jalali "yyyy/MM/dd" date with an optional " HH:mm:ss"
     * (midnight when absent); null when it does not parse.
     */
    @Nullable
    public static String getGregorianDateFromJalaliDate(@Nullable String jalaliDate) {
        if (jalaliDate == null) return null;
        try {
            String[] dateAndTime = jalaliDate.trim().split(" ");
            String[] ymd = dateAndTime[0].split("/");
            Calendar calendar = new JalaliCalendar(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]),
                    Integer.parseInt(ymd[2])).toGregorian();
            String time = dateAndTime.length > 1 ? dateAndTime[1] : "00:00:00";
            return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).format(calendar.getTime()) + " " + time;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the clickable parts (links) of the view's text without their underline. */
    public static void removeLinkUnderline(TextView textView) {
        Spannable text = new SpannableString(textView.getText());
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            text.setSpan(new CharacterStyle() {
                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setUnderlineText(false);
                }
            }, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    /** The device as a feedback report names it, for example "Google Pixel 6, Android 14 (API 34)". */
    public static String getMobileInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
