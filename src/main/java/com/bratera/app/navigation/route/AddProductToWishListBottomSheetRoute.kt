/*
 * Defines a serializable leaf navigation route for a bottom sheet that adds a product to a wish
 * list, built from a Params object. Params carries the product id string, a small Product
 * snapshot, the screen the request came from, and a hint flag that is false unless the caller sets
 * it.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class AddProductToWishListBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)


    class Params(
        val productId: String,
        val product: Product,
        val comeFromType: ComeFrom,
        val showAddedToDefaultWishListHint: Boolean = false
    ) : Route.Params() {

        data class Product(
            val id: Long,
            val name: String,
            val price: Long,
            val categoryId: Long,
        ) {
            companion object {
                /**
                 * Builds a Product whose id, price and categoryId are 0 and whose name is empty.
                 */
                fun empty() = Product(
                    id = 0,
                    name = "",
                    price = 0,
                    categoryId = 0
                )
            }
        }

        enum class ComeFrom {
            PRODUCT_PAGE,
            PRODUCT_CARD,
            DISCOVERY_LONG_PRESS
        }
    }

    object ResultKeys {
        /**
         * Shared result key, so the sheet and its callers read and write the same entry.
         */
        const val ON_CHANGES = "on_changes"
    }
}
