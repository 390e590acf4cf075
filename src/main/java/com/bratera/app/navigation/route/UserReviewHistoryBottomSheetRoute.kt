/*
 * Serializable leaf route that can only be built from a Params of product and user details, which
 * its constructor hands to LeafRoute.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class UserReviewHistoryBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * All eight fields are non-null strings, so every one must be supplied when building the
     * route.
     */
    data class Params(
        val productId: String,
        val productPhoto: String,
        val productPrice: String,
        val productTitle: String,
        val userHashId: String,
        val userId: String,
        val userPhoto: String,
        val userName: String
    ) : Route.Params()
}
