/*
 * Serializable data object that implements no Route type and holds no params.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
data object MainDestinationRoute
