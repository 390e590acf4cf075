/*
 * Serializable leaf route that takes a URL plus flags for the toolbar, refresh, notification
 * origin, token fetching and PIN re-entry.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class WebViewRoute : LeafRoute {
    constructor(params: Params) : super(
        params = params,
    )

    /**
     * Open so that fixed destinations such as WalletRoute can subclass it with preset values.
     */
    open class Params(
        val url: String,
        val showToolbar: Boolean = true,
        val forceRefreshWhenViewCreated: Boolean = false,
        val comeFromNotification: Boolean = false,
        val shouldFetchToken: Boolean = false,
        val initialMustReEnterPinCode: Boolean = false,
    ) : Route.Params()
}
