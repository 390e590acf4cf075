/*
 * Serializable leaf navigation route whose only constructor takes Params carrying a video URL, a
 * vertical flag and a Long current video position.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class FullScreenVideoRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(val videoUrl: String, val isVertical: Boolean, val currentVideoPosition: Long) :
        Route.Params()
}
