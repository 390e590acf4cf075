/*
 * Draws a painter inside a Box, scaled to fit, with an optional tint and optional accessibility
 * semantics. The painter's own intrinsic size is kept when it has a usable one; otherwise a shared
 * 24 size modifier is applied.
 */
package com.bratera.app.uikit.compose.icon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toolingGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun BrateraIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String? = null,
    tint:Color=Color.Unspecified,
) {
    // Only a specified tint becomes a color filter. Color.Unspecified gives null, so the painter
    // draws in its own colors. Keying remember on tint rebuilds the filter only when the tint
    // changes.
    val colorFilter: ColorFilter? = remember(tint) {
        tint.let { if (it != Color.Unspecified) ColorFilter.tint(it) else null }
    }

    // Semantics are added only when a description is given. With null, the icon gets no
    // description or image role.
    val semantics = if (contentDescription != null) {
        Modifier.semantics(mergeDescendants = false) {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        Modifier
    }

    // The caller's modifier comes first in the chain, so a size it sets constrains the default
    // size that defaultSizeFor may add later.
    Box(
        modifier
            .toolingGraphicsLayer()
            .defaultSizeFor(painter)
            .paint(
                painter,
                contentScale = ContentScale.Fit,
                colorFilter = colorFilter,
            )
            .then(semantics)
    )
}

// Falls back to the default icon size when the painter has no usable intrinsic size
private fun Modifier.defaultSizeFor(painter: Painter) =
    if (painter.intrinsicSize != Size.Unspecified && painter.intrinsicSize.isInfinite().not()) {
        this
    } else {
        this.then(DefaultIconSizeModifier)
    }

/**
 * Built once at top level and shared by every icon that has no usable intrinsic size.
 */
private val DefaultIconSizeModifier = Modifier.size(BrateraTheme.dimens.iconDimens.iconSize_24)

/**
 * Reports infinite only when both width and height are infinite. A size with just one infinite
 * side returns false here.
 */
private fun Size.isInfinite(): Boolean {
    return width.isInfinite() && height.isInfinite()
}
