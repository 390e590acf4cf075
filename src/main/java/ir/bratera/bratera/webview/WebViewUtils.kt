/*
 * Opens web links outside the app. A valid URL is shown in a Custom Tab when some installed
 * browser offers the Custom Tabs service; otherwise it goes through a browser chooser, and as a
 * last resort through a plain view intent. The worker method finds every activity that handles a
 * sample web URL, keeps those whose package also answers the Custom Tabs connection action, and
 * then picks one package. Any exception on that path is reported to Sentry, and the link is handed
 * to openUrlExternally. Unless the caller passes false, a client=app query parameter is added to
 * the URL that is loaded.
 */
package ir.bratera.bratera.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable
import android.webkit.URLUtil
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.core.content.ContextCompat
import io.sentry.Sentry
import ir.bratera.bratera.R
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object WebViewUtils {

    @JvmStatic
    @JvmOverloads
    fun openLinkChromeCustomTab(context: Context, url: String, isShouldAppendClient: Boolean = true) {
        // URLs that URLUtil rejects are dropped silently: no intent is started and no error is
        // reported.
        if (URLUtil.isValidUrl(url)) {
            openLinkChromeCustomTabWithContext(context, url, isShouldAppendClient)
        }
    }

    private fun openLinkChromeCustomTabWithContext(context: Context, url: String, isShouldAppendClient: Boolean) {
        // The original url stays untouched, and appendParameterClient always starts from it, so
        // the parameter is added at most once even when the fallback runs after a failure.
        var urlToLoad = url
        try {
            // Any web URL, used only to find the installed browsers
            val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.marketplace.example"))
            val pm = context.packageManager
            // This is the package the system picks for the sample intent. It stays null when
            // nothing resolves, and it is preferred later only if it also supports Custom Tabs.
            val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
            var defaultViewHandlerPackageName: String? = null
            if (defaultViewHandlerInfo != null) {
                defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
            }

            val allVIewHandlers = pm.queryIntentActivities(activityIntent, 0)
            val packagesSupportingCustomTabs = ArrayList<String>()

            for (resolveInfo in allVIewHandlers) {
                val serviceIntent = Intent()
                serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
                serviceIntent.setPackage(resolveInfo.activityInfo.packageName)

                // A browser counts only when its package exposes a service for the connection
                // action; for example, with two browsers found and one such service, the list
                // holds one entry.
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(resolveInfo.activityInfo.packageName)
                }
            }

            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorAccent))
            val customTabsIntent = builder.build()

            // When no browser supports Custom Tabs, the styled Custom Tabs intent built above goes
            // unused and the chooser path runs instead.
            if (packagesSupportingCustomTabs.isEmpty()) {
                //start viewIntent to load url in browser
                if (isShouldAppendClient) {
                    urlToLoad = appendParameterClient(url)
                }
                val viewIntent = Intent(Intent.ACTION_VIEW)
                viewIntent.data = Uri.parse(urlToLoad)
                try {
                    val openUrlBySelectBrowser = context.resources.getString(R.string.select_browser)
                    val chooserIntent = createChooser(context, viewIntent, openUrlBySelectBrowser)
                    // A non-activity context needs a new task to start the chooser
                    if (context is Activity)
                        context.startActivity(chooserIntent)
                    else {
                        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        context.startActivity(chooserIntent)
                    }
                } catch (ex: IndexOutOfBoundsException) {
                    Sentry.captureException(ex)
                }

            } else {
                // Packages are tried in order: the default handler if it supports Custom Tabs,
                // then a fixed list of package names. If none match, no package is set and the
                // system resolves the intent itself.
                if (hasValue(defaultViewHandlerPackageName) && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName))
                    customTabsIntent.intent.setPackage(defaultViewHandlerPackageName)
                else if (packagesSupportingCustomTabs.contains("com.android.chrome"))
                    customTabsIntent.intent.setPackage("com.android.chrome")
                else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome"))
                    customTabsIntent.intent.setPackage("com.google.android.apps.chrome")
                else if (packagesSupportingCustomTabs.contains("com.chrome.dev"))
                    customTabsIntent.intent.setPackage("com.chrome.dev")
                else if (packagesSupportingCustomTabs.contains("com.chrome.beta"))
                    customTabsIntent.intent.setPackage("com.chrome.beta")

                if (isShouldAppendClient) {
                    urlToLoad = appendParameterClient(url)
                }

                // These flags start the tab in a fresh task, which also lets launchUrl work from a
                // non-activity context.
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                customTabsIntent.launchUrl(context, Uri.parse(urlToLoad))
            }
        } catch (ex: Exception) {
            Sentry.captureException(ex)
            // The fallback gets the original url and applies the client parameter itself.
            openUrlExternally(context, url, isShouldAppendClient)
        }

    }

    private fun appendParameterClient(url: String):String{
        return Uri.parse(url).buildUpon().appendQueryParameter("client", "app").build().toString()
    }


    private fun openUrlExternally(context: Context, url: String, isShouldAppendClient: Boolean) {
        try {
            var urlToLoad = url
            if (isShouldAppendClient) {
                urlToLoad = appendParameterClient(url)
            }

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // If no app can handle the URL, the ActivityNotFoundException is caught and nothing is
            // shown.
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
        }

    }

    /**
     * Builds a chooser over every activity that matches the target, except this app's own, sorted
     * by display label. The first entry becomes the chooser's main intent and the rest go into
     * EXTRA_INITIAL_INTENTS. With no matches at all it returns the plain system chooser; if all
     * matches belong to this app, removeAt(0) throws.
     */
    @Throws(IndexOutOfBoundsException::class)
    private fun createChooser(context: Context, target: Intent, title: CharSequence): Intent {
        val pm = context.getPackageManager()

        // Collect our list of targets
        val resolved = pm.queryIntentActivities(target, PackageManager.MATCH_DEFAULT_ONLY)

        if (resolved.isEmpty()) {
            return Intent.createChooser(target, title)
        }

        // Sort them into the predictable order
        Collections.sort(resolved, ResolveInfo.DisplayNameComparator(pm))

        // Build an Intent for each target, skipping this app
        val intents = ArrayList<Intent>()

        for (resolve in resolved) {
            if (context.applicationContext.packageName == resolve.activityInfo.packageName) {
                continue
            }

            val add = Intent(target)
            add.setPackage(resolve.activityInfo.packageName)
            // Each entry names an exact component, so picking it opens that activity and no other.
            add.setClassName(resolve.activityInfo.packageName, resolve.activityInfo.name)
            intents.add(add)
        }

        // Initiate the chooser
        val result = Intent.createChooser(intents.removeAt(0), title)
        result.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray<Parcelable>())
        return result
    }

    @Throws(URISyntaxException::class)
    fun getUrlWithoutParameters(url: String?): String {
        val uri = URI(url)
        return URI(uri.scheme,
            uri.authority,
            uri.path,
            null, // Ignore the query part of the input url
            uri.fragment).toString()
    }

    private fun hasValue(s: String?): Boolean {
        return s != null && s.length > 0
    }

    /** Opens a payment gateway's page in the browser (a Custom Tab where one is offered); its link carries its own callback. */
    @JvmStatic
    fun openLinkChromeForPayment(context: Context?, url: String) {
        // With a null context nothing happens. Passing false leaves the gateway URL exactly as
        // given.
        if (context != null) openLinkChromeCustomTab(context, url, false)
    }

}
