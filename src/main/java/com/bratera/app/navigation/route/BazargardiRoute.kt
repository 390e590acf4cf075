/*
 * Declares a serializable leaf navigation destination as a single parameterless object.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
data object BazargardiRoute : LeafRoute()
