/*
 * Leaf route whose fixed params always point at the account orders page.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class OrdersRoute : LeafRoute(Params()) {
    class Params : WebViewRoute.Params(
        "https://bratera.com/account/orders",
        false,
    )
}
