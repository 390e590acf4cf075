/*
 * Thumbnail error callback that accepts a Throwable and drops it silently.
 */
package com.bratera.app.uikit.compose.video.trimmer

private object ThumbnailErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
