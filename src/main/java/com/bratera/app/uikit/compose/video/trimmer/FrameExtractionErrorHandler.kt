/*
 * Frame extraction error callback that receives a Throwable and ignores it.
 */
package com.bratera.app.uikit.compose.video.trimmer

private object FrameExtractionErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
