/*
 * Declares a single serializable leaf route object that carries no parameters.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
data object ChatListRoute : LeafRoute()
