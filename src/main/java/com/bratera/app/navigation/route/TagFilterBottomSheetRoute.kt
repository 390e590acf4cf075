/*
 * A serializable leaf route taking the same TagFilterRouteParams as TagFilterRoute.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class TagFilterBottomSheetRoute : LeafRoute {
    constructor(params: TagFilterRouteParams) : super(params)
}
