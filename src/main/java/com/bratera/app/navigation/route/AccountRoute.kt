/*
 * Declares a serializable leaf route whose fixed web-view parameters point at the account URL,
 * with initialMustReEnterPinCode false.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class AccountRoute : LeafRoute(Params()) {
    class Params : WebViewRoute.Params(
        url = "https://marketplace.example/account",
        initialMustReEnterPinCode = false,
    )
}
