/*
 * A serializable leaf route declared as a data object, so it is one parameterless instance.
 */
package com.bratera.app.navigation.vendor_route

import com.bratera.app.navigation.route.LeafRoute
import kotlinx.serialization.Serializable

@Serializable
data object VendorRateAppBottomSheetRoute : LeafRoute()
