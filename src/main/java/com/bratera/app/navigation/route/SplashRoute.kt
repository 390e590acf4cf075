package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * Navigates to splash screen.
 */
@Serializable
data object SplashRoute : LeafRoute()
