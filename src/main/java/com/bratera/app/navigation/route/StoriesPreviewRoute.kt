/*
 * A serializable leaf route for previewing stories, built from its nested Params.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class StoriesPreviewRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val position: Int = 0,
        val comesFrom: ComesFrom
    ) : Route.Params()
}
