/*
 * Serializable leaf route whose params hold a video's title, description and link, along with
 * optional button fields and an orientation flag.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class VideoBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val title: String,
        val description: String,
        val videoLink: String,
        val buttonLink: String = "",
        val buttonTitle: String = "",
        val isVertical: Boolean = false,
    ) : Route.Params()
}
