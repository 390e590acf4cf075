/*
 * Defines a serializable leaf route whose only constructor takes a Params object holding the
 * vendor arguments.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class VendorRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * Every field is optional, and showReviewTab defaults to false.
     */
    data class Params(
        val vendorId: String ? = null,
        val vendorIdentifier: String ? = null,
        val storyId: Long ? = null,
        val showReviewTab: Boolean = false,
    ) : Route.Params()
}
