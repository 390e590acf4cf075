/*
 * Sizes and paddings for the product card thumbnail and price, grouped into nested singleton
 * objects and exposed through two properties.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

@Immutable
object ProductCardDimens{
    val thumbnail = ThumbnailDimens
    val price = PriceDimens

    object ThumbnailDimens {
        /**
         * A ratio of 1f makes the thumbnail square, with height equal to width.
         */
        val aspectRatio = 1f
        val roundedCorner = 8.dp
        val labelPadding = 4.dp
        val adsPadding = 4.dp
        val moreButtonSize = 44.dp
        val moreButtonPadding = 4.dp
        val moreButtonCorner = 12.dp
        val moreButtonBorderSize = 1.6.dp
        val videoIconPadding = 4.dp
        val videoIconCorner = 4.dp
        val mltPadding = 4.dp
    }

    object PriceDimens {
        val tomanSize = 24.dp
    }
}
