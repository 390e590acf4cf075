/*
 * Declares a serializable leaf route for product search, passing its parameters to the LeafRoute
 * base.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class SearchProductsRoute : LeafRoute {

    constructor(params: Params) : super(params)

    /**
     * Each filter is nullable and defaults to null, so a route can carry any subset of them.
     */
    data class Params(
        val query: String? = null,
        val categoryId: Long? = null,
        val vendorId: String? = null,
        val searchList: String? = null,
        val subCategory: String? = null,
        val link: String? = null,
        val didYouMeanQuery: String? = null
    ) : Route.Params()

}
