/*
 * A serializable leaf route whose parameters carry a product's id, name, price, photo and the
 * position of the clicked review.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ProductReviewsRoute : LeafRoute {

    constructor(params: Params) : super(params)

    data class Params(
        val productId: String,
        val productName: String,
        val productPrice: Long,
        val positionClickedReview: Int,
        val productPhoto: String,
    ) : Route.Params()
}
