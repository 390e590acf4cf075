package com.bratera.app.navigation.route

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
class ResetPasswordRoute(
    params: Params
) : LeafRoute(
    params = params,
) {
    @Immutable
    data class Params(
        val mobileNumber: String,
        val otpCode: String
    ) : Route.Params()
}
