/*
 * Bundles the cropper's appearance and behaviour settings: frame, grid and mask colours with
 * alphas and stroke widths, plus crop limits, padding and an optional auto-crop delay.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every property has a default, so BSCropperOption() is a complete configuration; the nullable
 * fields default to null.
 */
data class BSCropperOption(
    val frameColor: Color = Color.White,
    val frameAlpha: Float = 0.8f,
    val frameWidth: Dp = 2.dp,
    val gridColor: Color = Color.White,
    val gridAlpha: Float = 0.6f,
    val gridWidth: Dp = 1.dp,
    val maskColor: Color = Color.Black,
    val maskAlpha: Float = 0.5f,
    val backgroundColor: Color? = null,
    val frameSize: BSCropperSize? = null,
    val maxCropResultDimension: Int = 4096,
    val minCropSize: MinCropSize = MinCropSize.default,
    val cropWithinImageBounds: Boolean = true,
    val cropperPadding: Dp = 8.dp,
    val autoCropDelayMillis: Long? = null,
)
