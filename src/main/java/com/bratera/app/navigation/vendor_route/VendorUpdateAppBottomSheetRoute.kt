/*
 * A serializable leaf route for an update-app bottom sheet, built from Params whose force flag
 * defaults to false.
 */
package com.bratera.app.navigation.vendor_route

import com.bratera.app.navigation.route.LeafRoute
import com.bratera.app.navigation.route.Route
import kotlinx.serialization.Serializable

@Serializable
class VendorUpdateAppBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val force: Boolean = false,
    ) : Route.Params()
}
