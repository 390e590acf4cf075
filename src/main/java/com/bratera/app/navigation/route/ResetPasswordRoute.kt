/*
 * Declares a serializable leaf navigation route holding a mobile number and a one-time code.
 */
package com.bratera.app.navigation.route

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
class ResetPasswordRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * Lets Compose treat these params as stable, so it can skip recomposing when they are
     * unchanged.
     */
    @Immutable
    data class Params(
        val mobileNumber: String,
        val otpCode: String
    ) : Route.Params()
}
