/*
 * Opens a URL outside the app in one of two ways: a Custom Tab pinned to one fixed browser
 * package, or an ACTION_VIEW intent aimed at a browser. open picks the path from the strategy, and
 * both paths add client=app to the query. If the Custom Tab path throws anything, it falls back to
 * openBrowser. openBrowser falls back to openWithPopularBrowsers when no listed browser is among
 * the intent's handlers. Every launch uses the application context, so each intent carries
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.bratera.app.navigation.urlNavigator.browserOpener

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.bratera.app.navigation.util.PackageUtils
import com.bratera.app.network.auth.store.AuthTokenStore
import com.bratera.app.uikit.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Only the Custom Tab path reads the token store, and only when its config asks for a token.
 */
class BrowserOpener @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val tokenStore: AuthTokenStore
) {

    companion object {
        /**
         * These are the allowed browser packages. Their order sets the priority in
         * openWithPopularBrowsers, while openBrowser follows the order of the system query results
         * instead.
         */
        private val browsersPackageNames = listOf(
            // chrome
            "com.android.chrome",
            // firefox
            "org.mozilla.firefox",
            // xiaomi
            "com.mi.globalbrowser",
            // samsung
            "com.sec.android.app.sbrowser",
            // huawei
            "com.huawei.browser"
        )
    }

    /**
     * Pins the intent to one package and starts it. An ActivityNotFoundException here is not
     * caught and reaches the caller.
     */
    private fun launchBrowserIntent(packageName: String, intentOpenBrowser: Intent) {
        intentOpenBrowser.setPackage(packageName)
        context.startActivity(intentOpenBrowser)
    }

    private fun openBrowser(url: String) {
        val uriForApps = Uri.parse(url).buildUpon()
            .appendQueryParameter("client", "app").build()
        val intentOpenBrowser = Intent(ACTION_VIEW, uriForApps.toString().toUri()).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // list contains package names of installed packages which can handle this intent
        val installedPackageNames =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // MATCH_ALL returns every matching activity, not only the default ones. Below API
                // 23 the list stays empty, so openWithPopularBrowsers is always used there.
                context.packageManager.queryIntentActivities(
                    intentOpenBrowser, PackageManager.MATCH_ALL
                ).map { resolveInfo -> resolveInfo.activityInfo.packageName }
            } else {
                emptyList()
            }
        // Takes the first handler, in query order, that is not this app and is in
        // browsersPackageNames. The result is null when none match.
        val webBrowserPackageName = installedPackageNames
            // do not open in self app
            .filter { packageName -> packageName != context.packageName }
            // find a Web Browser which is installed and can handle this link
            .find { packageName -> browsersPackageNames.contains(packageName) }

        when {
            webBrowserPackageName != null -> {
                // Checks again that the chosen package is installed. If that check fails, the
                // choice falls back to list order.
                val isPackageInstalled = PackageUtils.isPackageInstalled(
                    webBrowserPackageName,
                    context.packageManager
                )
                if (isPackageInstalled) {
                    launchBrowserIntent(webBrowserPackageName, intentOpenBrowser)
                } else {
                    openWithPopularBrowsers(intentOpenBrowser, url)
                }
            }

            // if havent any Web browser on device
            else -> openWithPopularBrowsers(intentOpenBrowser, url)
        }
    }

    private fun openWithPopularBrowsers(
        intentOpenBrowser: Intent,
        url: String
    ) {
        // found a popular web-browser that is installed on device
        val popularBrowserPackageName = browsersPackageNames.find { browserPackageName ->
            PackageUtils.isPackageInstalled(
                packageName = browserPackageName,
                packageManager = context.packageManager
            )
        }
        // if this popularBrowserPackageName was not null found a browser
        // that can open _url with it
        // else build an error message
        if (popularBrowserPackageName != null) {
            launchBrowserIntent(popularBrowserPackageName, intentOpenBrowser)
        } else {
            // app cant open because doesnt exist any browser
            val errorMsg = buildString {
                append("exception in opening ")
                append("$url in popular browser")
            }
            // No listed browser is installed, so the intent is started without a package and the
            // system picks any handler. Only ActivityNotFoundException is caught and logged.
            try {
                context.startActivity(intentOpenBrowser)
            } catch (e: ActivityNotFoundException) {
                Log.e("BrowserOpener", "openWithPopularBrowsers : error message = $errorMsg", e)
            }
        }
    }

    /**
     * Builds a Custom Tab that shows the page title and uses the app colour for the toolbar. A
     * null config, or one with needToken false, sends an empty headers bundle.
     */
    private fun showCustomChromeTab(url: String, config: StrategyConfig.CustomChromeTabConfig?) {
        val builder = CustomTabsIntent.Builder()
        val colorId = ContextCompat.getColor(context, R.color.bratera)
        val brateraColors =
            CustomTabColorSchemeParams.Builder().setToolbarColor(colorId).build()
        builder.setDefaultColorSchemeParams(brateraColors)
        builder.setShowTitle(true)
        val headers = Bundle()
        if (config?.needToken == true) {
            // If no token is stored, the header value is put as null.
            headers.putString(
                "X-App-Auth",
                tokenStore.getToken()?.accessToken
            )
        }
        try {
            val uriForApps = url.toUri().buildUpon()
                .appendQueryParameter("client", "app")
                .build()
            val customChromePackageName = "com.android.chrome"
            val customTabsIntent = builder.build()
            // The tab is pinned to this single package. If that package is missing, the launch
            // throws and the catch below takes over.
            customTabsIntent.intent.setPackage(customChromePackageName)
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.intent.putExtra("com.android.browser.headers", headers)
            customTabsIntent.launchUrl(context, uriForApps.toString().toUri())
        } catch (e: Exception) {
            // The fallback passes the original url, not uriForApps, so openBrowser adds client=app
            // only once.
            Log.e("BrowserOpener", """
                exception in opening $url in customChrome tab , message :
                ${e.message}
            """.trimIndent())
            e.printStackTrace()
            // A link no browser can take throws again here; it is then dropped as before.
            runCatching { openBrowser(url) }
            
        }
    }

    fun open(url: String, strategy: UrlOpeningStrategy, config: StrategyConfig? = null) {
        when (strategy) {
            UrlOpeningStrategy.CUSTOM_CHROME_TAB -> {
                // as? turns a config of any other subclass into null, which the tab treats as
                // needing no token.
                showCustomChromeTab(url, config as? StrategyConfig.CustomChromeTabConfig)
            }

            UrlOpeningStrategy.BROWSER -> {
                openBrowser(url)
            }

            else -> {}
        }
    }
}
