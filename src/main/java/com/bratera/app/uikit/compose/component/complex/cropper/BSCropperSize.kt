package com.bratera.app.uikit.compose.component.complex.cropper

/**
 * The initial size of the crop frame: a fixed aspect ratio, whose value is height over width, or a
 * share of the image's width and height.
 */
sealed class BSCropperSize {

    data class FixedAspectRatio(val value: Float) : BSCropperSize() {
        /**
         * A ratio given as width x by height y, e.g. 16 by 9 gives 0.5625.
         */
        constructor(x: Int, y: Int) : this(y.toFloat() / x)

        companion object {
            val square = FixedAspectRatio(1, 1)
            val landscape16x9 = FixedAspectRatio(16, 9)
            val portrait9x16 = FixedAspectRatio(9, 16)
            val portrait3x4 = FixedAspectRatio(3, 4)
            val landscape4x3 = FixedAspectRatio(4, 3)
        }
    }

    data class PercentageSize(val widthPercentage: Float, val heightPercentage: Float) : BSCropperSize() {
        companion object {
            val fullSize = PercentageSize(1f, 1f)
        }
    }
}
