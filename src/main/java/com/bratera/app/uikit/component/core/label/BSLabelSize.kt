/*
 * Maps each label size to a typography and to dimensions in dp, which BSLabel.setSize converts to
 * pixels. BSLabel reads ordinals from the lb_size attribute, so reordering the entries changes
 * which XML value selects which size.
 */
package com.bratera.app.uikit.component.core.label

import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

enum class BSLabelSize(
    val textTypography: BSTextViewTypography,
    val verticalPadding: Int,
    val horizontalPadding: Int,
    val drawablePadding: Int,
    val drawableSize: Int,
    val maxWith: Int
) {
    /**
     * Small and Medium share the same padding and differ in typography, drawable padding, drawable
     * size and width limit.
     */
    Small(
        textTypography = BSTextViewTypography.CaptionSmallMedium,
        verticalPadding = 2,
        horizontalPadding = 4,
        drawablePadding = 2,
        drawableSize = 16,
        maxWith = 112
    ),
    Medium(
        textTypography = BSTextViewTypography.BodySmallMedium,
        verticalPadding = 2,
        horizontalPadding = 4,
        drawablePadding = 4,
        drawableSize = 20,
        maxWith = 136
    ),
    Large(
        textTypography = BSTextViewTypography.BodyLargeMedium,
        verticalPadding = 4,
        horizontalPadding = 8,
        drawablePadding = 4,
        drawableSize = 20,
        maxWith = 160
    ),
}
