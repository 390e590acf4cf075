package com.bratera.app.navigation.route

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
class SignUPRoute : LeafRoute {
    /**
     * The only constructor, so a sign-up route always carries both the mobile number and the OTP.
     */
    constructor(params: Params) : super(params)

    /**
     * @param mobileNumber user phone number
     * @param otpCode user otp number
     */
    @Immutable
    data class Params(
        val mobileNumber: String,
        val otpCode: String
    ) : Route.Params()
}
