/*
 * Serializable leaf route needing no arguments; its Params always carry one fixed URL.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class HomeRoute() : LeafRoute(params = Params()) {
    class Params : WebViewRoute.Params("https://shop.example/")
}
