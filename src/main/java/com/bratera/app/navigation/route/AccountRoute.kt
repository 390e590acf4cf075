package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class AccountRoute : LeafRoute<AccountRoute.Params>(Params()) {
    /**
     * Fixed start URL; every instance opens without initially requiring PIN re-entry.
     */
    class Params : WebViewRoute.Params(
        initialUrl = "https://marketplace.example/account",
        initialMustReEnterPinCode = false,
    )
}
