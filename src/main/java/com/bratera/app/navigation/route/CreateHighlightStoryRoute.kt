/*
 * Serializable leaf route whose Params hold an optional storyId, which is null when none is given.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class CreateHighlightStoryRoute : LeafRoute {

    constructor(params: Params) : super(params)

    data class Params(
        val storyId: Long? = null
    ) : Route.Params()
}
