/*
 * Declares a serializable leaf route that requires a Params holding the initial tab position and
 * hands it to LeafRoute.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ActivityCenterRoute : LeafRoute {
    constructor(params: Params) : super(params)

    @Serializable
    data class Params(
        val initialTabPosition: Int,
    ) : Route.Params()
}
