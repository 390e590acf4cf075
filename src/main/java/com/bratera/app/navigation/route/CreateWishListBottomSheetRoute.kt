/*
 * Serializable leaf route for a wish-list bottom sheet; every param is nullable and defaults to
 * null, so callers pass only the values that apply.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class CreateWishListBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val productId: String? = null,
        val comeFromType: ComeFrom? = null,
        val wishListId: String? = null,
        val title: String? = null,
        val isPublic: Boolean? = null,
    ) : Route.Params() {
        // Names the entry point that opened the sheet.
        enum class ComeFrom {
            PRODUCT_PAGE,
            PRODUCT_CARD,
            DISCOVERY_LONG_PRESS
        }
    }
}
