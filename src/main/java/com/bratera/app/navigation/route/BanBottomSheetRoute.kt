/*
 * Serializable leaf route for a ban bottom sheet, whose Params pick one of three ban types at
 * construction.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class BanBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(val type: UserBannedType) : Route.Params() {
        enum class UserBannedType {
            BUSINESS,
            SOCIAL,
            HIGH_LIGHT
        }
    }
}
