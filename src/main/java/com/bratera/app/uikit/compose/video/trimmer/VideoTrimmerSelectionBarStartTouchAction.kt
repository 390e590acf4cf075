/*
 * Start-touch callback for the selection bar that does nothing when invoked.
 */
package com.bratera.app.uikit.compose.video.trimmer

private object VideoTrimmerSelectionBarStartTouchAction : () -> Unit {
    override fun invoke() = Unit
}
