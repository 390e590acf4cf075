/*
 * Serializable leaf route over PriceFilterRouteParams that also defines two result-key strings,
 * each equal to its own constant's name.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class PriceFilterRoute : LeafRoute {
    constructor(params: PriceFilterRouteParams) : super(params)

    object ResultKeys {
        const val ON_APPLY_PRICE = "ON_APPLY_PRICE"
        const val ON_CHANGE_PRICE = "ON_CHANGE_PRICE"
    }
}
