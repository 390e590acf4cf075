/*
 * Returns a remembered callback that inverts the shared error flag on each call.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun ToggleIsError(
    isError: MutableState<Boolean>
): () -> Unit = remember(isError) {
    {
        isError.value = !isError.value
    }
}
