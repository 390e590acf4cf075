/*
 * Leaf navigation route whose parameters carry a vendor search query, which may be null.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class SearchVendorsRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val query: String?
    ) : Route.Params()
}
