/*
 * Serializable root route base, with Home as its only destination.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
abstract class RootRoute : Route() {

    @Serializable
    data object Home : RootRoute()
}
