/*
 * A serializable leaf route whose parameters build a profile web address through
 * WebViewRoute.Params.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ProfileRoute : LeafRoute {

    constructor(params: Params) : super(params)

    /**
     * When hashId is non-null it takes precedence over username in choosing the address passed to
     * WebViewRoute.Params.
     */
    data class Params(
        val hashId: String? = null,
        val username: String? = null,
    ) : WebViewRoute.Params(
        if (hashId != null)
            "https://marketplace.example/user/$hashId"
        else
            "https://marketplace.example/@$username",
        false
    )
}
