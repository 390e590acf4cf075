/*
 * Serializable leaf route whose only constructor hands RateFilterRouteParams to LeafRoute.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class RateFilterBottomSheetRoute : LeafRoute {
    constructor(params: RateFilterRouteParams) : super(params)
}
