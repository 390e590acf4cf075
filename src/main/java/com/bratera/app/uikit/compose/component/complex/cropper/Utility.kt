/*
 * Offset and Size helpers that truncate floats to integers or shift offsets.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Truncation goes toward zero, so (2.9, -2.9) becomes (2, -2).
 */
fun Offset.toInt() = IntOffset(this.x.toInt(), this.y.toInt())

fun Size.toInt() = IntSize(this.width.toInt(), this.height.toInt())

fun Offset.translate(amountX: Float, amountY: Float) = Offset(this.x + amountX, this.y + amountY)

fun Offset.translateX(amount: Float) = copy(x = this.x + amount)

fun Offset.translateY(amount: Float) = copy(y = this.y + amount)
