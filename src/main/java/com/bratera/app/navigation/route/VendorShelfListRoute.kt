/*
 * Defines a serializable leaf route whose arguments are a list of vendor shelves, each with an id
 * and title.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class VendorShelfListRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(val dataList: List<VendorShelves>) : Route.Params()

    /**
     * isMarked is a var that defaults to false, so a shelf's marked state can change after the
     * list is built.
     */
    data class VendorShelves(
        val id: Long,
        val title: String,
        var isMarked: Boolean = false
    )
}
