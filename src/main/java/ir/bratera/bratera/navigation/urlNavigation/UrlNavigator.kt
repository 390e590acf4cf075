/*
 * Turns a URL string into a navigation route and hands it to a NavController, or opens it outside
 * the app. The URL is parsed, its query parameters are merged with the raw URL, and the
 * screen.type parameter selects a native screen, an in-app web view, a custom tab or the system
 * browser. If there is no screen type, registered paths are tried first and a web view is the
 * fallback. The custom tab and browser cases open the URL as a side effect and return no route.
 * The caller must set navController before calling navigate.
 */
package ir.bratera.bratera.navigation.urlNavigation

import androidx.navigation.NavController
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener
import com.bratera.app.navigation.urlNavigator.browserOpener.StrategyConfig
import com.bratera.app.navigation.urlNavigator.browserOpener.UrlOpeningStrategy
import com.bratera.app.navigation.vendor_route.VendorChatListRoute
import com.bratera.app.navigation.vendor_route.VendorChatRoute
import com.bratera.app.navigation.vendor_route.VendorWebViewRoute
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UrlNavigator @Inject constructor(
    private val browserOpener: BrowserOpener
) {

    /**
     * Must be assigned before navigate is called; while it is null, a resolved route is silently
     * dropped.
     */
    var navController: NavController? = null

    /**
     * Shared state on a singleton: mapUrlToRoute writes it on every call, and createChatRoute
     * reads it later in the same call to pick the chat's source screen.
     */
    var comesFrom: String = ""


    /**
     * Navigation happens only when a route is produced. A null route (unparseable URL, no match,
     * or a custom tab or browser open) leaves the back stack unchanged.
     */
    fun navigate(url: String, comesFrom: String) {

        val route = mapUrlToRoute(url, comesFrom)
        route?.let {
            navController?.navigate(route = it)
        }
    }

    private fun mapUrlToRoute(urlString: String, comesFrom: String): Route? {

        // This is set before any route builder runs because createChatRoute reads the field rather
        // than taking a parameter.
        this.comesFrom = comesFrom

        // Attempt to parse the DeepLinkUri
        val deepLinkUri = DeepLinkUri.parse(urlString) ?: return null

        // Extract query parameters and add the main URL
        val mergedQueryParams = getQueryParameters(deepLinkUri) + mapOf(MAIN_URL to urlString)

        // Because main_url is added on the right of the plus, it replaces any query parameter of
        // the same name.
        val type = mergedQueryParams[SCREEN_TYPE]

        // A present but unrecognised key reaches the else branch below and yields null. Only a
        // missing or empty key falls back to default navigation.
        if (!type.isNullOrEmpty()) {
            val screenType = ScreenType.fromKey(type)
            return when (screenType) {
                ScreenType.Native -> {
                    val host = deepLinkUri.host()
                    val scheme = deepLinkUri.scheme()
                    // The scheme is force-unwrapped, so a URL parsed without a scheme throws here.
                    // Unlike defaultNavigation, an unmatched native URL gives null, not a web
                    // view.
                    matchUrl(schema = scheme!!, host = host ?: "", urlString = urlString)?.let { entry ->
                        val pathParameters = getPathParameters(urlString, entry)
                        // Query parameters are on the right, so they override path parameters that
                        // share a name.
                        createNativeRoute(
                            entry.name,
                            pathParameters + mergedQueryParams,
                        )
                    }
                }

                ScreenType.WebView -> createWebViewRoute(mergedQueryParams)
                ScreenType.ChromeCustomTab -> createCustomChromeTabRoute(mergedQueryParams)
                ScreenType.Browser -> createBrowserRoute(mergedQueryParams)
                else -> null
            }
        } else {
            // Fallback to default navigation if no screen type is provided
            return defaultNavigation(deepLinkUri, urlString, mergedQueryParams)
        }
    }

    /**
     * Returns the first registered entry whose pattern matches the whole URL string, so list order
     * decides between overlapping patterns.
     */
    private fun matchUrl(
        schema: String,
        host: String,
        urlString: String,
    ): UrlEntry? {
        // only urls with the app's own scheme or one of its own hosts are matched
        return if (schema == "bratera" || host == BRATERA_COM || host == BRATERA_IR) {
            brateraRegisteredPathList.firstOrNull { it.matches(urlString) }
        } else {
            null
        }
    }

    private fun defaultNavigation(
        deepLinkUri: DeepLinkUri,
        urlString: String,
        mergedQueryParams: Map<String, String>,
    ): Route? {
        val host = deepLinkUri.host()
        val schema = deepLinkUri.scheme()
        // The scheme is force-unwrapped here too, so a URL without a scheme throws instead of
        // falling back to the web view.
        val entry = matchUrl(schema = schema!!, host = host ?: "", urlString = urlString)
        return if (entry == null) {
            createWebViewRoute(mergedQueryParams)
        } else {
            val pathParameters = getPathParameters(urlString, entry)
            createNativeRoute(
                entry.name,
                pathParameters + mergedQueryParams + mapOf(MAIN_URL to urlString),
            )
        }
    }

    /**
     * Parses the query parameters from the given URI.
     *
     * @param uri The URI from which to extract query parameters.
     * @return A map containing the query parameters; for a duplicated name the last value wins.
     */
    private fun getQueryParameters(uri: DeepLinkUri): Map<String, String> {
        val destination = mutableMapOf<String, String>()
        uri.queryParameterNames().forEach { queryParamName ->
            uri.queryParameterValues(queryParamName).forEach { it ->
                destination[queryParamName] = it
            }
        }
        // Returns a read-only copy, so callers cannot change the working map.
        return destination.toMap()
    }

    /**
     * Retrieves the path parameters for the given URL string and entry.
     *
     * @param urlString The URL string containing the path parameters.
     * @param urlEntry The UrlEntry object to which the URL string matches.
     * @return A map of path parameter names to their values.
     */
    private fun getPathParameters(urlString: String, urlEntry: UrlEntry): Map<String, String> {
        return urlEntry.getPathParameters(urlString)
    }

    private fun createNativeRoute(
        pathName: PathNames,
        mergedMap: Map<String, String>,
    ): Route? {
        // This when is used as a value and has no else branch, so each PathNames value needs its
        // own branch here.
        return when (pathName) {
            PathNames.ChatList -> createChatListRoute()
            PathNames.Chat -> createChatRoute(mergedMap)
        }
    }

    private fun createWebViewRoute(
        mergedQueryParams: Map<String, String>,
        forceRefreshWhenViewCreated: Boolean = false
    ): Route? {
        // toBoolean is true only for "true" in any letter case; any other value, or a missing key,
        // gives false.
        val shouldShowBottomNavigation =
            mergedQueryParams["shouldShowBottomNavigation"]?.toBoolean() ?: false

        val shouldShowToolbar = mergedQueryParams["shouldShowToolbar"]?.toBoolean() ?: false

        val url = mergedQueryParams[WEB_URL]

        val mainUrl = mergedQueryParams[MAIN_URL]

        return if (mainUrl.isNullOrBlank()) null else
            if (url.isNullOrBlank()) {
                VendorWebViewRoute(
                    params = VendorWebViewRoute.Params(
                        url = mainUrl,
                        showToolbar = shouldShowToolbar,
                        forceRefreshWhenViewCreated = forceRefreshWhenViewCreated
                    )
                )
            } else {
                VendorWebViewRoute(
                    params = VendorWebViewRoute.Params(
                        url = url,
                        showToolbar = shouldShowToolbar,
                        forceRefreshWhenViewCreated = forceRefreshWhenViewCreated
                    )
                )
            }
    }

    /**
     * Opens the URL right away and returns null, so navigate does nothing further for this case.
     */
    private fun createCustomChromeTabRoute(mergedQueryParams: Map<String, String>): Route? {
        val needToken = mergedQueryParams["needtoken"]?.toBoolean() ?: false

        val url = mergedQueryParams[WEB_URL]

        val mainUrl = mergedQueryParams[MAIN_URL]

        // Prefers web.url when it is non-empty, then main_url, then an empty string.
        val targetUrl = url.takeUnless { it.isNullOrEmpty() } ?: (mainUrl ?: "")

        browserOpener.open(
            url = targetUrl,
            strategy = UrlOpeningStrategy.CUSTOM_CHROME_TAB,
            config = StrategyConfig.CustomChromeTabConfig(
                needToken = needToken && isOwnHost(targetUrl)
            )
        )
        return null
    }

    private fun isOwnHost(url: String): Boolean {
        // A URL that cannot be parsed, or has no host, counts as not accepted.
        val host = DeepLinkUri.parse(url)?.host() ?: return false
        return host == "marketplace.example" || host == "marketplace-ir.example"
    }

    /**
     * Uses the same URL choice as the custom tab case, but with no configuration, and also returns
     * null after opening.
     */
    private fun createBrowserRoute(mergedQueryParams: Map<String, String>): Route? {

        val url = mergedQueryParams[WEB_URL]

        val mainUrl = mergedQueryParams[MAIN_URL]

        browserOpener.open(
            url = url.takeUnless { it.isNullOrEmpty() } ?: (mainUrl ?: ""),
            strategy = UrlOpeningStrategy.BROWSER,
            config = null
        )
        return null
    }

    private fun createChatRoute(
        queryParams: Map<String, String>
    ): Route? {
        // A missing or empty hashId gives null, so no chat screen opens. comesFrom decides the
        // source screen: "deeplink" and "push_notification" are recognised, and anything else,
        // including the initial empty string, maps to NotDetermined.
        return queryParams["hashId"]?.takeUnless { it.isEmpty() }?.let { hashId ->
            VendorChatRoute(
                VendorChatRoute.Params(
                    userHashId = hashId,
                    sourceScreen = when (comesFrom) {
                        "deeplink" -> VendorChatRoute.Params.SourceScreen.DeepLink
                        "push_notification" -> VendorChatRoute.Params.SourceScreen.PushNotification
                        else -> VendorChatRoute.Params.SourceScreen.NotDetermined
                    }
                )
            )
        }
    }

    private fun createChatListRoute() =
        VendorChatListRoute

    companion object {
        /**
         * These are query-parameter names, matched exactly as written, dots included.
         */
        private const val SCREEN_TYPE = "screen.type"
        private const val WEB_URL = "web.url"
        private const val MAIN_URL = "main_url"
        private const val TAB_NAME = "tab_name"
    }
}
