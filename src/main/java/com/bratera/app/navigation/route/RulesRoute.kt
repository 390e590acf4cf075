/*
 * Leaf route singleton whose fixed WebViewRoute params hold the terms-of-use page and a false
 * flag.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
internal data object RulesRoute : LeafRoute(Params) {
    data object Params : WebViewRoute.Params("https://marketplace.example/about/terms-of-use", false)
}
