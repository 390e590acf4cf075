/*
 * A serializable singleton LeafRoute that carries no arguments.
 */
package com.bratera.app.navigation.vendor_route

import com.bratera.app.navigation.route.LeafRoute
import kotlinx.serialization.Serializable

@Serializable
data object VendorAppIsUpdateBottomSheetRoute : LeafRoute()
