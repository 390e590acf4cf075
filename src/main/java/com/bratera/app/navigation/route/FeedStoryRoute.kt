/*
 * Serializable leaf route whose Params identify a hashtag by its id and title.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class FeedStoryRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * When not passed, fromOldDiscovery defaults to false.
     */
    data class Params(val hashtagId: Long, val hashtagTitle: String, val fromOldDiscovery: Boolean = false) : Route.Params()
}
