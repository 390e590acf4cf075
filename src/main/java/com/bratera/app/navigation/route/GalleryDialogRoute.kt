/*
 * Declares a serializable leaf route whose single constructor takes gallery Params, holding a
 * start position, two URL lists, a product id and filter flags.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class GalleryDialogRoute : LeafRoute {
    constructor(params: Params) : super(params)


    data class Params(
        val initialPosition: Int,
        val urls: ArrayList<String>,
        val smallUrls: ArrayList<String>,
        val productId: Long,
        val onlyReviewPics: Boolean,
        val onlyProductPics: Boolean,
    ) : Route.Params()
}
