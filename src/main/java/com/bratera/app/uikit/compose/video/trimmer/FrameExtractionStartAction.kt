/*
 * Frame extraction start callback whose invocation does nothing at all.
 */
package com.bratera.app.uikit.compose.video.trimmer

private object FrameExtractionStartAction : () -> Unit {
    override fun invoke() = Unit
}
