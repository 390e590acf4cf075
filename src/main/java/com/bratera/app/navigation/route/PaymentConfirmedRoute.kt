/*
 * Leaf route that carries a required invoice id as plain route params, with no web URL.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class PaymentConfirmedRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val invoiceId: String,
    ) : Route.Params()
}
