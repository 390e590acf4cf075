/*
 * A serializable leaf route that opens one wish list's products, given its id, title and owner
 * hash id.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class WishListProductsRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val wishListId: String,
        val wishListTitle: String,
        val wishListOwnerHashId: String,
    ) : Route.Params()
}
