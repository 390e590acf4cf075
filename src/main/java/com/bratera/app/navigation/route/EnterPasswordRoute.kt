/*
 * Serializable leaf route whose params hold a single mobile number, which may be null.
 */
package com.bratera.app.navigation.route

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
class EnterPasswordRoute : LeafRoute {
    constructor(params: Params) : super(params)

    @Immutable
    data class Params(
        val mobileNumber: String?
    ): Route.Params()
}
