/*
 * Serializable leaf route whose single constructor takes Params holding one channel link string.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class JoinChannelBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)


    data class Params(
        val channelLink: String,
    ) : Route.Params()
}
