/*
 * Holds the label paddings, icon size, maximum width and corner value for three sizes. Each size
 * is a nested object that lists the same six properties, so the sizes can be compared line by
 * line.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.unit.dp

/**
 * This object holder of BrateraLabel dimens
 */
@Immutable
object BrateraLabel {
    /**
     * These aliases let callers pick a size as BrateraLabel.small, medium or large.
     */
    val small = Small
    val medium = Medium
    val large = Large

    @StabilityInferred(1)
    object Small {
        /**
         * Small and Medium share vertical and horizontal padding and differ only in
         * drawablePadding, drawableSize, maxWidth and redius.
         */
        val verticalPadding = 2.dp
        val horizontalPadding = 4.dp
        val drawablePadding = 2.dp
        val drawableSize = 16.dp
        val maxWidth = 112.dp
        val redius = 3.dp
    }

    @StabilityInferred(1)
    object Medium {
        val verticalPadding = 2.dp
        val horizontalPadding = 4.dp
        val drawablePadding = 4.dp
        val drawableSize = 20.dp
        /**
         * maxWidth grows by 24 dp per step: 112, 136, 160.
         */
        val maxWidth = 136.dp
        val redius = 4.dp
    }

    @StabilityInferred(1)
    object Large {
        /**
         * Large doubles Medium's vertical and horizontal padding to 4 and 8 dp, but keeps its
         * drawable values.
         */
        val verticalPadding = 4.dp
        val horizontalPadding = 8.dp
        val drawablePadding = 4.dp
        val drawableSize = 20.dp
        val maxWidth = 160.dp
        val redius = 5.dp
    }
}
