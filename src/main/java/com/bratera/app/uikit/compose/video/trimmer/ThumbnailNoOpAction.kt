/*
 * Thumbnail callback taking no arguments; invoking it has no effect.
 */
package com.bratera.app.uikit.compose.video.trimmer

private object ThumbnailNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
