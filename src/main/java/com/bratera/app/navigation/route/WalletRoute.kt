/*
 * Argument-free leaf route whose params subclass the web-view params and are fixed to one wallet
 * address with the toolbar shown.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class WalletRoute : LeafRoute(Params()) {
    class Params : WebViewRoute.Params(
        url = "https://wallet.marketplace.example",
        showToolbar = true,
    )
}
