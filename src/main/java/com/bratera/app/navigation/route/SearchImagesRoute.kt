/*
 * Serializable leaf route singleton that passes no params to its base.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
internal data object SearchImagesRoute : LeafRoute()
