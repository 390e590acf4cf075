/*
 * Turns a URL string into a navigation Screen: a chat list, a chat, a web view or a custom browser
 * tab. mapToScreen is the entry point. It parses the URL, collects query parameters and reads
 * screen.type. With no type, defaultNavigation matches the URL against the registered paths and
 * falls back to a web view. With a type, that type picks the branch. The comesFrom field is
 * written by mapToScreen and read later by createChatScreen, so each resolution depends on the
 * caller's source label.
 */
package ir.bratera.bratera.navigation.urlNavigation

import com.bratera.chat.chat.domain.model.MessageSourceScreen
import ir.bratera.bratera.conversation.chat.ChatContainerInitialModel
import ir.bratera.bratera.navigation.ChatListScreen
import ir.bratera.bratera.navigation.ChatScreen
import ir.bratera.bratera.navigation.ChromeCustomTabScreen
import ir.bratera.bratera.navigation.Screen
import ir.bratera.bratera.navigation.WebViewScreen
import javax.inject.Inject

class ScreenResolverByUrl @Inject constructor() {

    /**
     * Shared state between calls: mapToScreen overwrites it on every call before any screen is
     * built, and createChatScreen reads it.
     */
    var comesFrom = ""

    companion object {
        private const val MAIN_URL = "main_url"
        private const val SCREEN_TYPE = "screen.type"
        private const val TAB_NAME = "tab_name"
    }

    private fun createChatListScreen(): Screen {
        return ChatListScreen
    }

    private fun getPathParameters(
        urlString: String, urlEntry: UrlEntry,
    ): Map<String, String> {
        return urlEntry.getPathParameters(urlString)
    }

    private fun createChatScreen(params: Map<String, String>): Screen? {
        // A chat needs the hashId path or query parameter; if it is missing or empty, no screen is
        // produced and the caller gets null.
        val hashId = params["hashId"]
        if (hashId.isNullOrEmpty()) {
            return null
        }
        // The source label picks the analytics source, for example "push_notification" gives
        // NotificationVendor; any unknown label, including the empty default, gives Other.
        val screen = when (comesFrom) {
            "deeplink" -> MessageSourceScreen.DeepLink
            "push_notification" -> MessageSourceScreen.NotificationVendor
            else -> {
                MessageSourceScreen.Other
            }
        }
        return ChatScreen(
            initialModel = ChatContainerInitialModel(
                userHashId = hashId,
                sourceScreen = screen
            )
        )
    }

    private fun createNativeScreen(
        pathName: PathNames, params: Map<String, String>,
    ): Screen? {
        val screen: Screen? = when (pathName) {
            PathNames.ChatList -> createChatListScreen()
            PathNames.Chat -> createChatScreen(params)
        }
        return screen
    }

    private fun createWebViewScreen(params: Map<String, String>): Screen {
        val shouldShowBottomNavigation =
            params["shouldShowBottomNavigation"]?.toBoolean() ?: false
        val shouldShowToolbar = params["shouldShowToolbar"]?.toBoolean() ?: false
        val url: String = params["web.url"] ?: ""
        val mainUrl: String = params[MAIN_URL] ?: ""

        // An explicit web.url wins; otherwise the web view opens main_url, which mapToScreen
        // always sets to the full incoming URL.
        return if (url.isEmpty()) {
            WebViewScreen(
                url = mainUrl,
                shouldShowBottomNavigation = shouldShowBottomNavigation,
                shouldShowToolbar = shouldShowToolbar
            )
        } else {
            WebViewScreen(
                url = url,
                shouldShowBottomNavigation = shouldShowBottomNavigation,
                shouldShowToolbar = shouldShowToolbar
            )
        }
    }

    private fun createChromeCustomTabScreen(params: Map<String, String>): Screen {
        val requestedToken: Boolean = params["needtoken"]?.toBoolean() ?: false
        val url: String = params["web.url"] ?: ""
        val mainUrl: String = params[MAIN_URL] ?: ""
        return if (url.isEmpty()) {
            val needToken = requestedToken && isBrateraHost(mainUrl)
            ChromeCustomTabScreen(url = mainUrl, needToken = needToken)
        } else {
            val needToken = requestedToken && isBrateraHost(url)
            ChromeCustomTabScreen(url = url, needToken = needToken)
        }
    }

    private fun isBrateraHost(url: String): Boolean {
        // An unparseable URL or one without a host counts as not a bratera host.
        val host = DeepLinkUri.parse(url)?.host()?.lowercase() ?: return false
        return host == "bratera.com" || host == "bratera.ir" ||
            host.endsWith(".bratera.com") || host.endsWith(".bratera.ir")
    }

    private fun defaultNavigation(
        deepLinkUri: DeepLinkUri,
        urlString: String,
        queryParams: Map<String, String>,
    ): Screen? {
        val host = deepLinkUri.host()
        val defaultHost = deepLinkUri.scheme()
        val matchedUrl = matchUrl(defaultHost, host, urlString)
        return if (matchedUrl != null) {
            // Map plus lets right-hand keys win, so query parameters override path parameters of
            // the same name, and main_url is forced to the raw URL.
            val params = getPathParameters(urlString, matchedUrl) + queryParams + mapOf(
                MAIN_URL to urlString
            )
            createNativeScreen(matchedUrl.name, params)
        } else {
            // With no registered path match, the URL still opens, as a web view of main_url,
            // instead of returning null.
            createWebViewScreen(queryParams)
        }
    }

    private fun matchUrl(schema: String?, host: String?, urlString: String): UrlEntry? {
        // Check if scheme is "bratera" or host is one of the app's own (BRATERA_COM, BRATERA_IR)
        if (schema == "bratera" || host == BRATERA_COM || host == BRATERA_IR) {
            // The first matching entry in list order wins, so list order matters when patterns
            // overlap.
            brateraRegisteredPathList.forEach { path ->
                if (path.matches(urlString)) {
                    return path
                }
            }
        }
        return null
    }


    fun mapToScreen(urlString: String, comesFrom: String): Screen? {
        this.comesFrom = comesFrom
        // Input that DeepLinkUri cannot parse yields no screen.
        val deepLinkUri = DeepLinkUri.parse(urlString) ?: return null
        val queryParams = getQueryParameters(deepLinkUri)
            .plus(mapOf(MAIN_URL to urlString))
        val screenType = queryParams[SCREEN_TYPE]
        // check if screenType is null or empty
        return if (screenType.isNullOrEmpty()) {
            defaultNavigation(deepLinkUri, urlString, queryParams)
        } else {
            // An unrecognized screen.type key maps to null through fromKey, so no screen is shown.
            when (ScreenType.fromKey(screenType)) {
                ScreenType.Native -> {
                    val host = deepLinkUri.host()
                    val defaultHost = deepLinkUri.scheme()
                    val matchedUrl = matchUrl(defaultHost, host, urlString)
                    // Unlike defaultNavigation, an explicit Native type with no matching path
                    // gives null, not a web view fallback.
                    if (matchedUrl != null) {
                        val pathParams = getPathParameters(urlString, matchedUrl)
                        val params = pathParams + queryParams
                        createNativeScreen(matchedUrl.name, params)
                    } else {
                        null
                    }
                }
                ScreenType.WebView -> createWebViewScreen(queryParams)
                ScreenType.ChromeCustomTab, ScreenType.Browser -> createChromeCustomTabScreen(queryParams)
                null -> null
            }
        }
    }

    private fun getQueryParameters(deepLinkUri: DeepLinkUri): Map<String, String> {
        val queryParams = mutableMapOf<String, String>()

        deepLinkUri.queryParameterNames().forEach { name ->
            deepLinkUri.queryParameterValues(name).forEach { value ->
                if (queryParams.containsKey(name)) {
                    "Duplicate parameter name in query param: $name"
                }
                // For a repeated query name, each value overwrites the previous one, so the last
                // occurrence is kept.
                queryParams[name] = value
            }
        }

        return queryParams.toMap()
    }
}
