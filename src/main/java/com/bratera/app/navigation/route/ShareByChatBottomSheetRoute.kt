/*
 * Parameterless leaf route; as a data object, it is a single instance with a readable toString.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
data object ShareByChatBottomSheetRoute : LeafRoute()
