/*
 * Declares a serializable leaf route that passes one shelf's vendor, title, cover, description and
 * originating page and component to the LeafRoute base.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ShelfDetailsRoute :
    LeafRoute {

    constructor(params: Params) : super(params)

    data class Params(
        val vendorIdentifier: String,
        val vendorId: Long?,
        val shelfId: Long,
        val shelfTitle: String,
        val coverUrl: String,
        val description: String,
        val comesFromPage: String,
        val comesFromComponent: String,
    ) : Route.Params()
}
