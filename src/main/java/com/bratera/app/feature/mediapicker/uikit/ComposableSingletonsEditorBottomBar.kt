/*
 * Holds one composable lambda that draws EditorBottomBar with saveAndShare and showImageSize both
 * true and empty click handlers, so the bar renders on its own.
 */
package com.bratera.app.feature.mediapicker.uikit

import androidx.compose.runtime.Composable

object ComposableSingletonsEditorBottomBar {
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
            EditorBottomBar(
                saveAndShare = true,
                showImageSize = true,
                onShareClick = {},
                onEdit = {},
            )
        }
}
