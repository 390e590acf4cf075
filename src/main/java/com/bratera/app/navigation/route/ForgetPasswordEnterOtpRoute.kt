/*
 * Serializable leaf navigation route whose only constructor takes Params, an immutable holder of
 * one mobile number string.
 */
package com.bratera.app.navigation.route

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
class ForgetPasswordEnterOtpRoute : LeafRoute {
    constructor(params: Params) : super(params)

    @Immutable
    data class Params(val mobileNumber: String) : Route.Params()
}
