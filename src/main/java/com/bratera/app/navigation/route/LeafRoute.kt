package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * Params are optional and pass unchanged to Route; subclasses choose their own.
 */
@Serializable
abstract class LeafRoute(params: Route.Params? = null) : Route(params)
