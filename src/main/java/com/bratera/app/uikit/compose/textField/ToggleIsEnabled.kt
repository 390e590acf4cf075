/*
 * Returns a callback, remembered per state object, that flips the shared enabled flag each time it
 * runs.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun ToggleIsEnabled(
    isEnabled: MutableState<Boolean>
): () -> Unit = remember(isEnabled) {
    {
        isEnabled.value = !isEnabled.value
    }
}
