/*
 * Serializable leaf route whose params carry a component name and an updateNavigation flag.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ExploreMoreRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val componentName: String,
        val updateNavigation: Boolean
    ): Route.Params()
}
