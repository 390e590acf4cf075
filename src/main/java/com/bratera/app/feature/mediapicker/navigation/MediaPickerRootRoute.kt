/*
 * Declares the media picker's navigation destinations as a serializable sealed hierarchy under
 * Route. Destinations without arguments are data objects, while preview and the two editors are
 * classes whose only constructor passes a Params holding a media id to LeafRoute.
 */
package com.bratera.app.feature.mediapicker.navigation

import com.bratera.app.navigation.route.LeafRoute
import com.bratera.app.navigation.route.Route
import kotlinx.serialization.Serializable

/**
 * Sealed, so a when over these destinations can be exhaustive.
 */
@Serializable
internal sealed class MediaPickerRootRoute : Route() {
    /**
     * Used to select media
     */
    @Serializable
    internal data object MediaSelectionRoute : LeafRoute()

    /**
     * Takes no Params, unlike the image and video editor routes.
     */
    @Serializable
    internal data object MediaEditorRoute : LeafRoute()

    /**
     * Used to preview the selected media
     */
    @Serializable
    internal class PreviewRoute : LeafRoute {
        /**
         * The only constructor, so a PreviewRoute cannot be built without a media id.
         */
        constructor(params: Params) : super(params)

        /**
         * A data class, so two Params with the same mediaId are equal.
         */
        internal data class Params(
            val mediaId: Long,
        ) : Route.Params()
    }

    /**
     * Used to edit the selected image
     */
    @Serializable
    internal class ImageEditorRoute : LeafRoute {
        /**
         * Same shape as PreviewRoute, with its own Params type.
         */
        constructor(params: Params) : super(params)

        internal data class Params(
            val mediaId: Long,
        ) : Route.Params()
    }

    /**
     * Used to edit the selected video
     */
    @Serializable
    internal class VideoEditorRoute : LeafRoute {
        /**
         * Same shape as ImageEditorRoute, with its own Params type.
         */
        constructor(params: Params) : super(params)

        internal data class Params(
            val mediaId: Long,
        ) : Route.Params()
    }

    /**
     * cancel operation
     */
    @Serializable
    internal data object CancelRoute : LeafRoute()
}
