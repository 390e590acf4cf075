/*
 * Serializable leaf route for entering a mobile number during password recovery; the number may be
 * null.
 */
package com.bratera.app.navigation.route

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
class ForgetPasswordEnterMobileRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * Marked Immutable so Compose can treat Params as stable.
     */
    @Immutable
    data class Params(val mobileNumber: String?) : Route.Params()
}
