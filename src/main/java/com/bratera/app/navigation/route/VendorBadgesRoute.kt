/*
 * Serializable leaf route whose only input is a numeric vendor id, passed through Params to
 * LeafRoute.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class VendorBadgesRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(val vendorId: Long) : Route.Params()
}
