/*
 * Serializable singleton LeafRoute with no fields, built with the default null params.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
data object LogoutConfirmBottomSheetRoute : LeafRoute()
