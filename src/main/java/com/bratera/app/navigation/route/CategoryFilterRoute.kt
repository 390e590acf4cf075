/*
 * Leaf route whose parameters the caller must supply, unlike the fixed-URL routes.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class CategoryFilterRoute : LeafRoute {
    constructor(params: CategoryFilterRouteParams) : super(params)

    /**
     * String keys naming the category change, apply and clear results.
     */
    object ResultKeys {
        const val ON_CHANGE_CATEGORY = "ON_CHANGE_CAT"
        const val ON_APPLY_CATEGORY = "ON_APPLY_CAT"
        const val ON_CLEAR_CATEGORY = "ON_CLEAR_CAT"
    }
}
