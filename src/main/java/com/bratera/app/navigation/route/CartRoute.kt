/*
 * Serializable leaf route to the cart web page, with toolbar=true in its URL.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class CartRoute : LeafRoute(Params()) {
    class Params : WebViewRoute.Params(url = "https://shop.example/cart?toolbar=true", false)
}
