/*
 * Serializable leaf route taking the same PriceFilterRouteParams as PriceFilterRoute.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class PriceFilterBottomSheetRoute : LeafRoute {
    constructor(params: PriceFilterRouteParams) : super(params)
}
