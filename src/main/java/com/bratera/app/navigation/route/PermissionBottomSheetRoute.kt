/*
 * Declares a serializable leaf route whose parameters carry one optional message, which defaults
 * to null.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class PermissionBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(val message: String? = null) : com.bratera.app.navigation.route.Route.Params()
}
