/*
 * Leaf route to the cart web page, without CartRoute's toolbar query parameter.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class CartTabRoute : LeafRoute(Params()) {
    class Params : WebViewRoute.Params(url = "https://shop.example/cart")
}
