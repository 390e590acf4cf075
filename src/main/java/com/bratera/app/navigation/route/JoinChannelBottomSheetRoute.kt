package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class JoinChannelBottomSheetRoute(
    params: Params,
) : LeafRoute<JoinChannelBottomSheetRoute.Params>(params) {

    /**
     * Data class, so Params with equal channelLink values compare equal.
     */
    data class Params(
        val channelLink: String,
    ) : Route.Params()
}
