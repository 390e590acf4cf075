/*
 * Serializable leaf route whose fixed web-view parameters open the category list page.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class CategoriesRoute : LeafRoute(Params()) {
    class Params : WebViewRoute.Params(url = "https://shop.example/cat/list")
}
