package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
internal abstract class RootRoute : Route() {

    /**
     * Root destination that passes no params to Route.
     */
    @Serializable
    data object Home : RootRoute()
}
