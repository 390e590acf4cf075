package com.bratera.app.uikit.compose.video.trimmer

/**
 * Single shared no-op onStopTouch callback for the selection bar in BSVideoTrimmerPlayer; invoking it does nothing.
 */
internal object BSVideoTrimmerPlayerStopTouchAction : () -> Unit {
    override operator fun invoke() {}
}
