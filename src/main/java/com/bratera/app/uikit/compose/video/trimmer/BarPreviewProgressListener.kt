/*
 * Progress listener that accepts a Float value and ignores it.
 */
package com.bratera.app.uikit.compose.video.trimmer

private object BarPreviewProgressListener : (Float) -> Unit {
    override fun invoke(progress: Float) = Unit
}
