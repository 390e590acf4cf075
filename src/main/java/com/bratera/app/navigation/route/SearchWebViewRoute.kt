/*
 * Leaf navigation route that turns a search query into a web-view URL.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable
import java.net.URLEncoder

@Serializable
class SearchWebViewRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val query: String
    ) : WebViewRoute.Params("https://marketplace.example/s?q=${URLEncoder.encode(query, "UTF-8")}", false)
}
