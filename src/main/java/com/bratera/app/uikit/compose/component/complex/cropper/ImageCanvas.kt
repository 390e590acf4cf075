/*
 * Draws a bitmap at a given offset and size, behind which sits either the option's solid
 * background color or a chess-pattern drawable when no color is set.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import com.bratera.app.uikit.R

@Composable
fun ImageCanvas(
    bitmap: ImageBitmap,
    offset: Offset,
    size: Size,
    option: BSCropperOption,
    modifier: Modifier = Modifier,
) {
    // The drawable is loaded only when no color is set, here in composition, because
    // painterResource cannot be called inside the draw lambda.
    val painter = if (option.backgroundColor == null) painterResource(id = R.drawable.background_chess) else null
    Canvas(
        modifier = modifier.drawBehind {
            if (option.backgroundColor == null && painter != null) with(painter) { draw(this@drawBehind.size) }
            else option.backgroundColor?.let { drawRect(it) }
        }
    ) {
        // The whole bitmap is scaled into dstSize, with offset and size truncated to whole pixels.
        drawImage(
            image = bitmap,
            srcOffset = IntOffset.Zero,
            dstOffset = offset.toInt(),
            dstSize = size.toInt(),
        )
    }
}
