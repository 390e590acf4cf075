/*
 * Pairs an image bitmap with an integer inSampleSize value.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.ui.graphics.ImageBitmap

data class SampledImageBitmap(val imageBitmap: ImageBitmap, val inSampleSize: Int)
