/*
 * Shared no-op object usable wherever a parameterless callback is required.
 */
package com.bratera.app.uikit.compose.video.trimmer

internal object BSVideoTrimmerPlayerEmptyAction1 : () -> Unit {
    override operator fun invoke() {}
}
