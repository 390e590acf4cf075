/*
 * Serializable singleton LeafRoute without fields, so Route receives the default null params.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
data object MainRoute : LeafRoute()
