/*
 * Serializable LeafRoute with null params, declared as a class rather than a singleton.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class MediaPickerBottomSheetRoute : LeafRoute() {
    /**
     * Result key constants whose values match their own names.
     */
    object ResultKeys {
        const val ON_CANCEL = "ON_CANCEL"
        const val ON_GALLERY_CLICK = "ON_GALLERY_CLICK"
        const val ON_CAPTURE_IMAGE = "ON_CAPTURE_IMAGE"
    }
}
