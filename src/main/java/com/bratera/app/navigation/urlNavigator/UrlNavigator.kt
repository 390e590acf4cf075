/*
 * Turns a link string into an in-app navigation step or an external open. navigate parses the link
 * into a DeepLinkUri and gathers its query parameters. The screen.type parameter then picks one of
 * four outcomes: a native route found through the registered path list, an in-app web view, a
 * custom tab or the external browser. Without screen.type, a registered path gives a native route
 * and anything else gives a web view. Only a non-null Route reaches the NavController; the browser
 * and custom-tab outcomes act by calling BrowserOpener and return null, so no in-app navigation
 * follows them.
 */
package com.bratera.app.navigation.urlNavigator

import androidx.navigation.NavController
import com.bratera.app.navigation.route.AccountRoute
import com.bratera.app.navigation.route.ActivityCenterRoute
import com.bratera.app.navigation.route.BazargardiRoute
import com.bratera.app.navigation.route.CategoriesRoute
import com.bratera.app.navigation.route.ChatListRoute
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.ExploreMoreRoute
import com.bratera.app.navigation.route.ExploreRoute
import com.bratera.app.navigation.route.JoinChannelBottomSheetRoute
import com.bratera.app.navigation.route.PaymentConfirmedRoute
import com.bratera.app.navigation.route.ProfileRoute
import com.bratera.app.navigation.route.RootRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.SearchImagesRoute
import com.bratera.app.navigation.route.SearchProductsRoute
import com.bratera.app.navigation.route.SearchVendorsRoute
import com.bratera.app.navigation.route.ShelfDetailsRoute
import com.bratera.app.navigation.route.SocialProofLeaderBoardRoute
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.navigation.route.WalletRoute
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.navigation.route.WishListProductsRoute
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener
import com.bratera.app.navigation.urlNavigator.browserOpener.StrategyConfig
import com.bratera.app.navigation.urlNavigator.browserOpener.UrlOpeningStrategy
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton

/**
 * There is one instance for the whole graph, so navController and comesFrom are shared by every
 * caller. Each navigate call overwrites comesFrom before any builder reads it.
 */
@Singleton
class UrlNavigator @Inject constructor(
    private val browserOpener: BrowserOpener,
) {
    companion object {
        /**
         * Key under which the full original link is added to the parameter map, so builders can
         * reuse the raw link.
         */
        private const val MAIN_URL = "main_url"
        /**
         * Query key holding an explicit web address that takes priority over the main url when
         * opening a page.
         */
        private const val WEB_URL = "web.url"
        /**
         * Query key whose value chooses the ScreenType branch in mapUrlToRoute.
         */
        private const val SCREEN_TYPE = "screen.type"
        /**
         * Key read by the city, promotion and category explore builders; createExploreTabRoute
         * reads "tab" instead.
         */
        private const val TAB_NAME = "tab_name"
    }
    /**
     * Has to be assigned before navigate is called; while it is null the safe call skips
     * navigation and the link is dropped without an error.
     */
    var navController: NavController? = null
    /**
     * Written at the start of mapUrlToRoute and read later by createWebViewRoute (for
     * announcements) and createChatRoute (for the source screen). Any builder only sees the value
     * from the current call.
     */
    private var comesFrom : String = ""

    fun navigate(
        url : String,
        comesFrom : String,
    )
    {
        // A null result covers several cases: an unparseable link, an unmatched native path,
        // missing required parameters, or a link already handed to the browser.
        val route = mapUrlToRoute(url = url, comesFrom = comesFrom)

        if(route != null)
        {
            navController?.navigate(
                route = route
            )
        }
    }
    private fun mapUrlToRoute(
        url: String,
        comesFrom : String
    ): Route? {

        // Stored before any route is built, because createWebViewRoute and createChatRoute read
        // the field rather than take it as a parameter.
        this.comesFrom = comesFrom

        // If the link cannot be parsed, nothing is opened, including the browser.
        val deepLinkUri = DeepLinkUri.parse(url) ?: return null

        // The right-hand map wins on key clashes in Kotlin's plus, so a query parameter literally
        // named main_url is replaced by the real link.
        val queryParams = getQueryParameters(deepLinkUri) + mapOf(MAIN_URL to url)

        val screenType = queryParams[SCREEN_TYPE]

        // A missing or empty screen.type means the caller did not ask for a specific screen kind,
        // so the choice falls to whether the path is registered.
        if(screenType.isNullOrEmpty()) {
            return defaultNavigation(
                deepLinkUri = deepLinkUri,
                url = url,
                queryParams = queryParams
            )
        }

        // A key that ScreenType does not map to any of the four handled cases gives null, so the
        // link is ignored.
        return when(ScreenType.fromKey(screenType)) {
            ScreenType.Native -> {
                val host = deepLinkUri.host()
                val scheme = deepLinkUri.scheme()
                // An app-scheme link or one of the listed hosts is needed for a match; on any
                // other host urlEntry is null and this branch returns null without a web view
                // fallback.
                val urlEntry = matchUrl(scheme!!, host ?: "", url)
                if (urlEntry != null) {
                    val pathParams = getPathParameters(url, urlEntry)
                    // Query values override path values of the same name. For example, a path
                    // segment productId=5 is replaced by ?productId=7, which gives 7.
                    createNativeRoute(
                        urlEntry.pathName,
                        pathParams + queryParams
                    )
                } else null
            }
            ScreenType.WebView -> createWebViewRoute(queryParams, false)
            ScreenType.ChromeCustomTab ->  createCustomChromeTabRoute(queryParams)
            ScreenType.Browser ->  createBrowserRoute(queryParams)
            else -> null
        }
    }

    /**
     * Unlike the Native branch, an unmatched link here still tries a web view, which may itself
     * turn into a browser open inside createWebViewRoute.
     */
    private fun defaultNavigation(deepLinkUri: DeepLinkUri, url: String, queryParams: Map<String, String>): Route? {
        val host = deepLinkUri.host()
        val scheme = deepLinkUri.scheme()
        val urlEntry = matchUrl(scheme!!, host ?: "", url)
        return if (urlEntry == null) {
            createWebViewRoute(queryParams, false)
        } else {
            val pathParams = getPathParameters(url, urlEntry)
            // MAIN_URL is already in queryParams; adding it again keeps the raw link as the final
            // value.
            return createNativeRoute(
                urlEntry.pathName,
                pathParams + queryParams + mapOf(MAIN_URL to url)
            )
        }
    }

    private fun createCustomChromeTabRoute(params: Map<String, String>): Route? {
        // String?.toBoolean is true only for "true" in any letter case; a missing value gives
        // false.
        val needToken = params["needtoken"].toBoolean()
        val deepLinkUrl = params[WEB_URL]
        val mainUrl = params[MAIN_URL] ?: ""
        // If web.url is missing or empty, the whole original link is opened instead.
        browserOpener.open(
            url = if(deepLinkUrl.isNullOrEmpty()) mainUrl else deepLinkUrl,
            strategy = UrlOpeningStrategy.CUSTOM_CHROME_TAB,
            config = StrategyConfig.CustomChromeTabConfig(needToken)
        )
        // Returns null so navigate does nothing more after the tab is opened.
        return null;
    }

    private fun createBrowserRoute(params: Map<String, String>): Route? {
        val deepLinkUrl = params[WEB_URL]
        val mainUrl = params[MAIN_URL] ?: ""
        browserOpener.open(
            url = if(deepLinkUrl.isNullOrEmpty()) mainUrl else deepLinkUrl,
            strategy = UrlOpeningStrategy.BROWSER,
            config = null
        )
        // Returns null so the app does not also navigate after handing the link to the browser.
        return null;
    }

    private fun createNativeRoute(
        pathName: PathNames,
        params: Map<String, String>
    ): Route? {
        // Path names without a case here give null, so the link is dropped even when the
        // registered list matched it.
        return when (pathName) {
            PathNames.Product -> createProductRoute(params)
            PathNames.ChatList -> createChatListRoute()
            PathNames.Chat -> createChatRoute(params)
            PathNames.Wallet -> createWalletRoute(params)
            PathNames.ExploreTab -> createExploreTabRoute(params)
            PathNames.SearchList -> createSearchListRoute(params)
            PathNames.Search -> createSearchRoute(params)
            PathNames.SearchVendor -> createVendorSearchRoute(params)
            PathNames.SearchSubcategory -> createSearchSubcategoryRoute(params)
            PathNames.SearchImage -> createSearchImageRoute()
            PathNames.ImageSearch -> createSearchImageRoute()
            PathNames.Story -> createStoryRoute(params)
            PathNames.Announcements -> createAnnouncementsRoute()
            PathNames.AfterPayment -> {
                     // The invoiceId and success values are passed on as a query string to the
                     // after-payment web page and are not validated here.
                     WebViewRoute(
                         params = WebViewRoute.Params(
                             url = WebViewRoutes.AFTER_PAYMENT + "?invoiceId=${params["invoiceId"]}&success=${params["success"]}"
                         )
                     )
            }
            else -> null
        }
    }
    private fun createStoryRoute(params: Map<String, String>) : Route?{
        val vendorIdentifier = params["vendorIdentifier"]
        val storyId = params["storyId"]?.toLongOrNull()
        // All three checks must pass: storyId "12" gives a VendorRoute, while "-3", "abc" or a
        // missing vendorIdentifier give null.
        if(!vendorIdentifier.isNullOrEmpty() && storyId != null && storyId >= 0)
            return VendorRoute(
                params = VendorRoute.Params(
                    vendorIdentifier = vendorIdentifier,
                    storyId = storyId,
                )
            )
        else
            return null
    }
    private fun createSearchImageRoute() : Route {
        return SearchImagesRoute
    }
    private fun createAnnouncementsRoute() : Route {
        // Opens the activity center with 0 as its only parameter.
        return ActivityCenterRoute(
            params = ActivityCenterRoute.Params(0)
        )
    }
    /**
     * Reads the same "q" key as the other search builders, but treats "slug" as a subcategory
     * where createSearchListRoute treats it as a collection.
     */
    private fun createSearchSubcategoryRoute(params: Map<String, String>) : Route {
        val searchTerm = params["q"]
        val subcategory = params["slug"]
        val mainUrl = params[MAIN_URL]
        return SearchProductsRoute(
            params = SearchProductsRoute.Params(
                query = searchTerm,
                subCategory = subcategory,
                link = mainUrl
            )
        )
    }
    private fun createVendorSearchRoute(params: Map<String, String>) : Route {
        val searchTerm = params["q"]
        return SearchVendorsRoute(
            params = SearchVendorsRoute.Params(
                query = searchTerm
            )
        )
    }
    private fun createSearchRoute(params: Map<String, String>) : Route {
        val searchTerm = params["q"]
        val mainUrl = params[MAIN_URL]
        return SearchProductsRoute(
            params = SearchProductsRoute.Params(
                query = searchTerm,
                link = mainUrl
            )
        )
    }
    private fun createSearchListRoute(params: Map<String, String>) : Route {
        val searchTerm = params["q"]
        val collectionSlug = params["slug"]
        val mainUrl = params[MAIN_URL]
        return SearchProductsRoute(
            params = SearchProductsRoute.Params(
                query = searchTerm,
                searchList = collectionSlug,
                link = mainUrl
            )
        )
    }
    private fun createExploreTabRoute(params: Map<String, String>): Route? {
        val tab = params["tab"]
        // Both a missing tab and an empty tab give null, so no explore screen opens without a tab
        // name.
        return if (tab.isNullOrEmpty())
            null
        else {
            ExploreRoute(
                params = ExploreRoute.Params(
                    category = ExploreRoute.Params.ExploreCategory.GENERAL,
                    tabName = tab,
                    "",
                )
            )
        }
    }
    private fun createWalletRoute(params: Map<String, String>): Route? {
        val mainUrl = params[MAIN_URL]
        // A wallet link with no web target, whether blank or exactly the bare app link, is sent to
        // the wallet site instead. Any other main url is passed through as it is.
        if(mainUrl.isNullOrBlank() || mainUrl == "bratera://wallet"){
           // Set wallet.bratera.com for deeplinks like bratera://wallet
            val newParams = params.toMutableMap().apply {
                put(MAIN_URL, "https://wallet.bratera.com")
            }.toMap()

            // true asks the web view to reload when its view is created, for both wallet branches.
            return createWebViewRoute(newParams, true)
        }
        return createWebViewRoute(params, true)
    }
    private fun createWebViewRoute(
        params: Map<String, String>,
        forceRefreshWhenViewCreated: Boolean,
    ): Route? {
        // False unless the parameter is "true" in any letter case; it only affects the web.url
        // branch below.
        val shouldShowToolbar = params["shouldShowToolbar"].toBoolean()
        val deepLinkUrl = params[WEB_URL]
        val mainUrl = params[MAIN_URL]

        // A blank or missing main url always gives null. From navigate this cannot happen, since
        // MAIN_URL is always set.
        if (!mainUrl.isNullOrBlank()) {
            // Hosts are compared as exact strings, so a subdomain not in this list counts as
            // foreign.
            val validHosts = listOf("bratera.com" , "salampay.bratera.com" , "wallet.bratera.com")
            // An app-scheme main url has no web host: only its web url is checked, and without one there is nothing to open.
            val mainUrlHost =  runCatching { URL(mainUrl).host }.getOrNull()
            // java.net.URL throws for unknown schemes, so runCatching yields null for an
            // app-scheme link.
            if (mainUrlHost == null && deepLinkUrl.isNullOrBlank()) return null
            // A missing web url does not fail the check; only a present one whose host is outside
            // validHosts does. For example, an app link carrying a web.url on another host opens
            // in the browser.
            val webUrlHostValid = deepLinkUrl.isNullOrBlank() ||
                validHosts.contains(runCatching { URL(deepLinkUrl).host }.getOrNull())
            // Hosts outside the own domains (of the main url or the web url) are opened in the external browser
            if ((mainUrlHost != null && !validHosts.contains(mainUrlHost)) || !webUrlHostValid) {
                // The browser receives web.url when it is present, otherwise the main url,
                // matching the choice in createBrowserRoute.
                browserOpener.open(
                    url = if (deepLinkUrl.isNullOrEmpty()) mainUrl else deepLinkUrl,
                    strategy = UrlOpeningStrategy.BROWSER,
                    config = null
                )
                return null
            }
            return if (deepLinkUrl.isNullOrBlank()) {
                // With no web.url, the main url is shown. The page fetches a token only when the
                // link came from "announcements", and the toolbar and refresh options are not
                // passed on.
                WebViewRoute(
                    params = WebViewRoute.Params(
                        url = mainUrl,
                        shouldFetchToken = comesFrom == "announcements"
                    )
                )
            } else {
                WebViewRoute(
                    params = WebViewRoute.Params(
                        url = deepLinkUrl,
                        showToolbar = shouldShowToolbar,
                        forceRefreshWhenViewCreated = forceRefreshWhenViewCreated
                    )
                )
            }
        }

        return null
    }

    private fun createLiveShoppingRoute(params: Map<String, String>): Route? =
        createWebViewRoute(params, false)

    private fun createProductRoute(params: Map<String, String>): Route? {
        // A non-numeric productId leaves result null. The PDP address is built from
        // vendorIdentifier and the numeric productId only.
        val variationId = params["variationId"]?.toLongOrNull()
        val productIdString = params["productId"]
        var result: Route? = null
        if (productIdString != null) {
            val productId = productIdString.toLongOrNull()
            val vendorIdentifier = params["vendorIdentifier"]
            val groupId = params["groupId"]
            val invitedBy = params["invitedBy"]
            val comesFrom = params["comesFrom"]
            if(productId != null) {
                result = WebViewRoute(
                    params = WebViewRoute.Params(
                        url = WebViewRoutes.pdpUrl(vendorIdentifier, productId)
                    )
                )
            }

        }
        return result
    }

    private fun createDiscoveryRoute(): Route = BazargardiRoute

    private fun createChatRoute(params: Map<String, String>): Route? {
        val hashId = params["hashId"]
        val productPrimaryPrice = params["productPrimaryPrice"]?.toLongOrNull()
        val productPrice = params["productPrice"]?.toLongOrNull()
        val productName = params["productName"]
        val productPicture = params["productPicture"]
        val productId = params["productId"]?.toLongOrNull()
        val userId = params["userId"]?.toLongOrNull()
        val vendorId = params["vendorId"]?.toLongOrNull()

        var result: Route? = null
        if (!hashId.isNullOrEmpty()) {
            // A leading "@" marks a channel link. For example, "@shop" gives the channel link
            // "shop" for the join sheet instead of a chat.
            if (hashId.startsWith("@")) {
                var hashIdWithoutAt = hashId.substring(hashId.indexOf("@") + 1)
                result = JoinChannelBottomSheetRoute(
                    params = JoinChannelBottomSheetRoute.Params(
                        channelLink = hashIdWithoutAt,
                    )
                )
            } else {
                // Numeric fields that fail to parse are passed as null rather than rejecting the
                // chat.
                result = ChatRoute(
                    params = ChatRoute.Params(
                        vendorId = vendorId,
                        userHashId = hashId,
                        productName = productName,
                        productPicture = productPicture,
                        productPrice = productPrice,
                        productPrimaryPrice = productPrimaryPrice,
                        productId = productId,
                        sourceScreen = when (this.comesFrom) {
                            "deeplink" -> ChatRoute.Params.SourceScreen.DeepLink
                            "push_notification" -> ChatRoute.Params.SourceScreen.PushNotification
                            else -> ChatRoute.Params.SourceScreen.NotDetermined
                        },
                        userId = userId,
                    )
                )
            }
        }
        return result
    }
    private fun createChatListRoute(): Route = ChatListRoute
    private fun createCategoriesRoute(): Route = CategoriesRoute()
    private fun createCurrentUserProfileRoute(): Route = AccountRoute()
    private fun createHomeRoute(): Route = RootRoute.Home
    private fun createSalamPayRoute(params: Map<String, String>): Route? =
        createWebViewRoute(params, true)

    private fun createIncreaseCreditRoute(): Route? = WalletRoute()

    private fun createProfileRoute(params: Map<String, String>): Route {
        val username = params["username"]
        val hashId = params["hashId"]
        // Both values may be null; ProfileRoute.Params receives them as they are, with no check
        // here.
        return ProfileRoute(
            params = ProfileRoute.Params(hashId, username)
        )
    }

    private fun createWishListProductRoute(params: Map<String, String>): Route? {
        val wishListId = params["wishListId"]

        var result: Route? = null
        // A missing or empty wishListId gives null instead of an empty list screen.
        if (!wishListId.isNullOrEmpty() ) {
            result = WishListProductsRoute(
                params = WishListProductsRoute.Params(
                    wishListId = wishListId,
                    "",
                    "",
                )
            )
        }
        return result
    }

    private fun createVendorDetailsRoute(params: Map<String, String>): Route? {
        // Reads the lowercase "vendorname" key, unlike the "vendorIdentifier" key used by the
        // story and shelf builders.
        val id: String? = params["vendorname"]
        var result: Route? = null
        if (!id.isNullOrEmpty()) {
            result = VendorRoute(
                params = VendorRoute.Params(
                    vendorIdentifier = id,
                )
            )
        }
        return result
    }

    private fun createVendorProductsRoute(params: Map<String, String>): Route? {
        val id = params["vendorname"]

        val result = if (id.isNullOrEmpty()) {
            null
        } else {
            VendorRoute(
                params = VendorRoute.Params(
                    vendorIdentifier = id,
                )
            )
        }

        return result
    }

    private fun handlePaymentDeepLink(
        params: Map<String, String>
    ): Route? {
        val invoiceId = params["invoiceId"]
        // toBoolean on a present value makes success true only for "true" in any letter case. The
        // confirmation screen opens only when an invoice id is present as well.
        val success = params["success"]?.toBoolean()
        var result: Route? = null
        if (!invoiceId.isNullOrEmpty() && success == true) {
            result =
                PaymentConfirmedRoute(
                    params = PaymentConfirmedRoute.Params(
                        invoiceId = invoiceId
                    )
                )
        }
        return result
    }
    private fun createExploreCityRoute(params: Map<String, String>): Route? {
        val tabName = params[TAB_NAME]
        return if (tabName.isNullOrEmpty()) {
            null
        } else {
            ExploreRoute(
                params = ExploreRoute.Params(
                    category = ExploreRoute.Params.ExploreCategory.CITY,
                    tabName = tabName,
                    "",
                )
            )
        }
    }

    private fun createPromotionsRoute(params: Map<String, String>): Route? {
        val tabName = params[TAB_NAME]
        // Only a missing tab name is rejected here; an empty one still builds a PROMOTION explore
        // route, unlike the city and category builders.
        return if (tabName == null) null else {
            ExploreRoute(
                params = ExploreRoute.Params(
                    category = ExploreRoute.Params.ExploreCategory.PROMOTION,
                    tabName = tabName,
                    "",
                )
            )
        }
    }

    private fun createCategoryRoute(params: Map<String, String>): Route? {
        val tabName = params[TAB_NAME]
        return if (tabName.isNullOrEmpty()) null else {
            ExploreRoute(
                params = ExploreRoute.Params(
                    category = ExploreRoute.Params.ExploreCategory.TAXONOMY,
                    tabName = tabName,
                    "",
                )
            )
        }
    }

    private fun createExploreMoreRoute(params: Map<String, String>): Route? {
        val componentName = params["component_name"]
        val isFromDeeplink = true
        return if (componentName.isNullOrEmpty()) null else {
            ExploreMoreRoute(
                params = ExploreMoreRoute.Params(
                    componentName = componentName,
                    updateNavigation = isFromDeeplink
                )
            )
        }
    }

    private fun createShelfDetailsRoute(params: Map<String, String>): Route? {
        val vendorIdentifier = params["vendorIdentifier"]
        val shelfId = params["shelfId"]?.toLongOrNull()
        // Requires a vendor and a non-negative numeric shelfId. For example, "0" is accepted,
        // while "-1" or "x" give null.
        return if (vendorIdentifier.isNullOrEmpty() || shelfId == null || shelfId < 0) null else {
            ShelfDetailsRoute(
                params = ShelfDetailsRoute.Params(
                    vendorIdentifier,
                    null,
                    shelfId,
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            )
        }
    }

    private fun createSocialProofLeaderboardRoute(params: Map<String, String>): Route?{
        val leaderboardId = params["leaderboardId"]?.toLongOrNull()
        // A missing or non-numeric leaderboardId gives null through the let on a null value.
        return leaderboardId?.let {
            SocialProofLeaderBoardRoute(
                params = SocialProofLeaderBoardRoute.Params(
                    id = it
                )
            )
        }
    }
    private fun matchUrl(schema: String, host: String, url: String): UrlEntry? {
        // The app scheme or one of three hosts is enough to try the registered list. Any other
        // host never matches, whatever its path.
        if (schema == "bratera" ||
            host == "bratera.com" ||
            host == "bratera.ir" ||
            host == "webview.bratera.dev"
        ) {
            return matchUrlInRegisteredList(brateraRegisteredPathList, url)
        }
        return null
    }

    private fun matchUrlInRegisteredList(
        pathList: List<UrlEntry>,
        url: String,
    ): UrlEntry? {
        // The list is scanned in order and the first matching entry wins, so an earlier, broader
        // pattern hides later ones.
        pathList.forEach { urlEntry ->
            if (urlEntry.matches(url)) {
                return urlEntry
            }
        }
        return null
    }

    private fun getQueryParameters(deepLinkUri: DeepLinkUri): Map<String, String> {
        val queryParams = mutableMapOf<String, String>()
        // When a name appears more than once, each value overwrites the one before, so the last
        // non-null value is kept; null values are skipped.
        deepLinkUri.queryParameterNames().forEach { paramName ->
            deepLinkUri.queryParameterValues(paramName).forEach { paramValue ->
                paramValue?.let {
                    queryParams[paramName!!] = paramValue
                }
            }
        }
        return queryParams.toMap()
    }

    private fun getPathParameters(url: String, urlEntry: UrlEntry): Map<String, String> {
        // Extraction is delegated to the entry that matched, so the parameter names come from its
        // pattern.
        return urlEntry.getPathParameters(url)
    }
}
