package com.bratera.app.uikit.compose.video.trimmer

/**
 * Single shared no-op onStartTouch callback for the selection bar in BSVideoTrimmerPlayer; invoking it does nothing.
 */
internal object BSVideoTrimmerPlayerStartTouchAction : () -> Unit {
    override operator fun invoke() {}
}
