/*
 * Serializable leaf route for a product card menu bottom sheet, built only from Params holding
 * product id, title and a delete-button flag.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ProductCardMenuBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val productId: Long,
        val productTitle: String,
        val showDeleteButton: Boolean,
    ) : Route.Params()

    /**
     * String keys for the menu's two result events.
     */
    object ResultKeys {
        const val ON_ADD_TO_LIST_CLICK = "on_add_to_list_click"
        const val ON_DELETE_FROM_LIST_CLICK = "on_delete_from_list_click"
    }
}
