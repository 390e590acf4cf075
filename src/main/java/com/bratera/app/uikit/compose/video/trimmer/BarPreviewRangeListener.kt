/*
 * Range listener that takes start and stop values and ignores both.
 */
package com.bratera.app.uikit.compose.video.trimmer

private object BarPreviewRangeListener : (Float, Float) -> Unit {
    override fun invoke(start: Float, stop: Float) = Unit
}
