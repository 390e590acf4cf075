package ir.bratera.bratera.misc;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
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
import java.util.Locale;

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
            if (Build.VERSION.SDK_INT <= 29) {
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
}
