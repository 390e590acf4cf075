/*
 * Abstract serializable Route base; its optional params default to null and pass to Route.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
abstract class LeafRoute : Route {
    constructor(params: Route.Params? = null) : super(params)
}
