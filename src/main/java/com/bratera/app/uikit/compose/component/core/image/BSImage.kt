/*
 * Hands data to Coil's AsyncImage and clips the result to the given shape.
 */
package com.bratera.app.uikit.compose.component.core.image

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * An image from any source Coil loads (url, Uri, drawable resource id), clipped to shape.
 */
@Composable
fun BSImage(
    data: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    shape: Shape = RoundedCornerShape(0),
    contentDescription: String? = null,
) {
    // The clip is appended after the caller's modifier, so size and padding set by the caller
    // apply first. The default RoundedCornerShape(0) has no rounding, so the image is a plain
    // rectangle.
    AsyncImage(
        model = data,
        contentDescription = contentDescription,
        modifier = modifier.clip(shape),
        contentScale = contentScale,
    )
}
