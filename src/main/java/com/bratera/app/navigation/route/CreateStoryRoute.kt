/*
 * Serializable leaf navigation route for story creation; its params hold one flag,
 * isFixedWidgetMode, which defaults to true.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class CreateStoryRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val isFixedWidgetMode: Boolean = true,
    ) : Route.Params()
}
