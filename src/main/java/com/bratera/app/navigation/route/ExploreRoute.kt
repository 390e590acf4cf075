/*
 * Serializable leaf navigation route for the explore screen, built from Params that carry a
 * category, a tab name and a search hint.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ExploreRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(val category: ExploreCategory, val tabName: String, val searchHint: String) : Route.Params() {
        // Each constant holds a string that can differ from its name; for example, CREDIT holds
        // "vendor" and LANDING holds "landings".
        enum class ExploreCategory(var category: String) {
            NONE(""), GENERAL("general"), PROMOTION("promotion"),
            TAXONOMY("taxonomy"), LANDING("landings"), BACKGROUND("background"),
            COLLECTION("collection"), CITY("city"), CREDIT("vendor"),
            DAILYOFF_PRODUCT("dailyoff-product")
        }
    }
}
