/*
 * Serializable leaf route whose params carry a mobile number and an optional backup number.
 */
package com.bratera.app.navigation.route

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
class EnterOtpRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * Marks these params as stable for Compose.
     */
    @Immutable
    data class Params(
        val mobileNumber: String,
        val backupMobileNumber: String?,
    ): Route.Params()
}
