/*
 * Opens links outside the app. After a URL validity check, it probes which installed apps handle a
 * generic http view intent and keeps those that also offer a Custom Tabs service, then launches a
 * Custom Tab, preferring the default browser and then known Chrome packages. With no such browser
 * it shows a chooser of other apps able to view the link. Each launched URL gets a client=app
 * query parameter, and an exception on the main path is reported to Crashlytics before a retry
 * with a plain view intent.
 */
package ir.bratera.bratera.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.bratera.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WebViewUtils {

    /**
     * Lists activities that resolve the intent, sorted by display name and minus this app, makes
     * the first the chooser's main intent and passes the rest as EXTRA_INITIAL_INTENTS. No match
     * at all gives a plain chooser; if this app was the only match, remove(0) on the empty list
     * throws IndexOutOfBoundsException, which the caller catches.
     */
    private static Intent createChooser(Context context, Intent target, CharSequence title) {
        //noinspection deprecation
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(target, PackageManager.MATCH_DEFAULT_ONLY);
        if (apps.isEmpty())
            return Intent.createChooser(target, title);
        Collections.sort(apps, new ResolveInfo.DisplayNameComparator(context.getPackageManager()));

        List<Intent> allIntents = new ArrayList<>();
        for (ResolveInfo info : apps) {
            // Skipping this app's own package keeps a link from opening back inside it.
            if (context.getApplicationContext().getPackageName().equals(info.activityInfo.packageName))
                continue;
            Intent intent = new Intent(target);
            intent.setPackage(info.activityInfo.packageName);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            allIntents.add(intent);
        }

        Intent chooserIntent = Intent.createChooser(allIntents.remove(0), title);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[0]));
        return chooserIntent;
    }

    private static boolean hasValue(@Nullable String s) {
        if (s == null) return false;
        return !s.isEmpty();
    }

    public static void openLinkChromeCustomTab(Context context, String linkUrl) {
        // Strings that URLUtil.isValidUrl rejects are dropped with no feedback to the caller.
        if (URLUtil.isValidUrl(linkUrl)) {
            openLinkChromeCustomTabWithContext(context, linkUrl);
        }
    }

    private static void openLinkChromeCustomTabWithContext(Context context, String linkUrl) {
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        // Kept unchanged so the fallback adds client=app only once, since linkUrl may already
        // carry it when an exception is thrown.
        String originalLinkUrl = linkUrl;

        try {
            // Used only to ask which apps act as browsers; it is never started.
            Intent checkBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.shop.example"));

            String defaultBrowserName = null;
            PackageManager pm = context.getPackageManager();
            ResolveInfo resolveInfo = pm.resolveActivity(
                    checkBrowserIntent, 0);
            if (resolveInfo != null) {
                defaultBrowserName = resolveInfo.activityInfo.packageName;
            }

            List<ResolveInfo> activitiesHandledIntent = pm.queryIntentActivities(
                    checkBrowserIntent,
                    0
            );

            // Collect installed browsers that provide a Custom Tabs service
            ArrayList<String> customTabsHandlePackageNames = new ArrayList<>();
            for (ResolveInfo info : activitiesHandledIntent) {

                Intent customTabsProviderSearchIntent = new Intent();
                customTabsProviderSearchIntent.setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
                customTabsProviderSearchIntent.setPackage(info.activityInfo.packageName);

                // A browser counts only if it also exports a service for the Custom Tabs
                // connection action.
                if (pm.resolveService(customTabsProviderSearchIntent, 0) != null) {
                    customTabsHandlePackageNames.add(info.activityInfo.packageName);
                }
            }

            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            builder.setToolbarColor(ContextCompat.getColor(context, R.color.callmeyab_primary_color));

            CustomTabsIntent customTabsIntent = builder.build();

            // Without a Custom Tabs browser, a chooser of viewer apps opens; a non-Activity
            // context needs NEW_TASK to start it.
            if (customTabsHandlePackageNames.isEmpty()) {
                linkUrl = Uri.parse(linkUrl).buildUpon().appendQueryParameter("client", "app").build().toString();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(linkUrl));
                try {
                    Intent chooserIntent = createChooser(context, intent, context.getResources().getString(R.string.open_from));
                    if (context instanceof Activity)
                        ((Activity) context).startActivity(chooserIntent);
                    else {
                        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(chooserIntent);
                    }
                } catch (IndexOutOfBoundsException exception) {
                    // Thrown by createChooser when this app was the only viewer; it is recorded
                    // and nothing opens, without falling back to openUrlExternally.
                    firebaseCrashlytics.recordException(exception);
                }
            } else {
                // Order: the default browser if it supports Custom Tabs, then stable Chrome, then
                // the other listed Chrome packages; if none match, no package is set and the
                // system picks the handler.
                if (hasValue(defaultBrowserName)
                        && customTabsHandlePackageNames.contains(defaultBrowserName)) {
                    customTabsIntent.intent.setPackage(defaultBrowserName);
                } else if (customTabsHandlePackageNames.contains("com.android.chrome")) {
                    customTabsIntent.intent.setPackage("com.android.chrome");
                } else if (customTabsHandlePackageNames.contains("com.google.android.apps.chrome")) {
                    customTabsIntent.intent.setPackage("com.google.android.apps.chrome");
                } else if (customTabsHandlePackageNames.contains("com.chrome.dev")) {
                    customTabsIntent.intent.setPackage("com.chrome.dev");
                } else if (customTabsHandlePackageNames.contains("com.chrome.beta")) {
                    customTabsIntent.intent.setPackage("com.chrome.beta");
                }

                linkUrl = Uri.parse(linkUrl).buildUpon().appendQueryParameter("client", "app").build().toString();
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                customTabsIntent.launchUrl(context, Uri.parse(linkUrl));
            }
        } catch (Exception e) {
            // Any other failure on this path, including one from launchUrl, is recorded and
            // retried as a plain view intent with the original URL.
            firebaseCrashlytics.recordException(e);
            openUrlExternally(context, originalLinkUrl);

        }
    }

    /**
     * Adds client=app and starts a plain view intent; ActivityNotFoundException is swallowed so
     * nothing happens when no app can open it, while other exceptions reach the caller.
     */
    private static void openUrlExternally(Context context, String linkUrl) {

        try {
            linkUrl = Uri.parse(linkUrl).buildUpon().appendQueryParameter("client", "app").build().toString();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);

        } catch (ActivityNotFoundException e) {
        }
    }


}
