package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class PaymentConfirmedRoute(params: Params) : LeafRoute(params) {
    /**
     * Carries only invoiceId and, unlike the order routes, passes no URL.
     */
    data class Params(
        val invoiceId: String,
    ) : Route.Params()
}
