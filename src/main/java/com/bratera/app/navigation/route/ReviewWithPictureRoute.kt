/*
 * Declares a leaf route whose review id, picture index and product id are handed to the base
 * constructor as params.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
internal class ReviewWithPictureRoute : LeafRoute {
    constructor(params: Params) : super(params)

    internal data class Params(
        val reviewId: Long,
        val picIndex: Int,
        val productId: Long
    ) : Route.Params()
}
