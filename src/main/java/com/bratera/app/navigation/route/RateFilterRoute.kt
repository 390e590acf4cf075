/*
 * Serializable leaf route built, like the bottom-sheet route, from RateFilterRouteParams.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class RateFilterRoute : LeafRoute {
    constructor(params: RateFilterRouteParams) : super(params)
}
