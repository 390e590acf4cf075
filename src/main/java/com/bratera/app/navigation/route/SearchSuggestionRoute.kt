/*
 * Declares a serializable leaf route for search suggestions whose parameters require a query, with
 * isSelectAll defaulting to false.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class SearchSuggestionRoute : LeafRoute {

    constructor(params: Params) : super(params)

    data class Params(val query: String, val isSelectAll: Boolean = false) : Route.Params()

}
