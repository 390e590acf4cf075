/*
 * A serializable leaf web-view route, built from Params that hold a URL and two flags.
 */
package com.bratera.app.navigation.vendor_route

import com.bratera.app.navigation.route.LeafRoute
import com.bratera.app.navigation.route.Route
import kotlinx.serialization.Serializable

@Serializable
class VendorWebViewRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * Leaving out url gives the vendor dashboard address, and both flags default to false.
     */
    data class Params(
        val url: String = "https://vendor.shop.example/dashboard",
        val showToolbar: Boolean = false,
        val forceRefreshWhenViewCreated: Boolean = false,
    ) : Route.Params()
}
