/*
 * Holds the fixed web addresses that the app loads in its web view, built by appending paths to
 * BaseHosts.webViewHost. They are set once, when the object is first accessed.
 */
package com.bratera.app.navigation.route

import com.bratera.app.network.BaseHosts

object WebViewRoutes {
    /**
     * The tab entry points carry from=navigation, while plain destinations such as CART_URL omit
     * it.
     */
    val HOME_URL = "${BaseHosts.webViewHost}/?from=navigation"
    val TAB_CART_URL = "${BaseHosts.webViewHost}/cart?from=navigation"
    val CART_URL = "${BaseHosts.webViewHost}/cart"
    val CATEGORY_URL = "${BaseHosts.webViewHost}/cat/list?from=navigation"
    val ACCOUNT_URL = "${BaseHosts.webViewHost}/account?from=navigation"
    val NOTIFICATION_URL = "${BaseHosts.webViewHost}/account/settings/notifications"
    val PROFILE_URL = "${BaseHosts.webViewHost}/user"
    val FEED_STORIES_URL = "${BaseHosts.webViewHost}/story/hashtag"
    val ORDER_URL = "${BaseHosts.webViewHost}/account/orders"
    val VENDOR_URL = BaseHosts.webViewHost
    val AFTER_PAYMENT = "${BaseHosts.webViewHost}/cart/payment/result"

    /**
     * For example, vendor "shop" and product 42 give host/shop/product/42. A null argument appears
     * as the literal text null.
     */
    fun pdpUrl(vendorIdentifier: String?, productId: Long?) =
        "${BaseHosts.webViewHost}/$vendorIdentifier/product/$productId"
}
