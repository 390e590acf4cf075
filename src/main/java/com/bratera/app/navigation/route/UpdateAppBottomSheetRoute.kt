/*
 * Serializable singleton leaf route that carries no parameters.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
data object UpdateAppBottomSheetRoute : LeafRoute() {
}
