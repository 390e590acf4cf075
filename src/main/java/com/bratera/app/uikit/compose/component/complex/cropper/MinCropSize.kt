package com.bratera.app.uikit.compose.component.complex.cropper

/**
 * The minimal width (px) and height (px) of the result of cropping. The default (48, 48)
 */
data class MinCropSize(val width: Int, val height: Int) {
    companion object {
        /**
         * Shared fallback of 48 by 48 pixels.
         */
        val default = MinCropSize(48, 48)
    }
}
