/*
 * Leaf route for one order, whose params pass an account order URL up to the web-view params.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class OrderRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * The URL's last segment is orderHashId when it is set, else orderId.
     */
    data class Params(
        val orderHashId: String? = null,
        val orderId: Int? = null,
    ) : WebViewRoute.Params(
        "https://bratera.com/account/orders/${orderHashId ?: orderId}",
        false,
    )
}
