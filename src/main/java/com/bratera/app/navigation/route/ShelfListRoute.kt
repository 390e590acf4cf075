/*
 * Declares a serializable leaf route that passes a vendor's numeric id and identifier to
 * LeafRoute.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ShelfListRoute : LeafRoute {

    constructor(params: Params) : super(params)

    data class Params(
        val vendorId: Long,
        val vendorIdentifier: String,
    ) : Route.Params()
}
