/*
 * Stores a composable lambda that draws MediaEditorBottomBar with a fixed "Done" title and a click
 * handler that does nothing.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component

import androidx.compose.runtime.Composable

internal object MediaEditorBottomBarComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        MediaEditorBottomBar(buttonTitle = "Done", onDoneButtonClick = {})
    }
}
