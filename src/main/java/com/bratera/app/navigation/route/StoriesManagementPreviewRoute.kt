/*
 * Defines a serializable leaf route whose params carry the list of stories to preview.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class StoriesManagementPreviewRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val storiesData: List<StoriesData>
    ) : Route.Params()
}
