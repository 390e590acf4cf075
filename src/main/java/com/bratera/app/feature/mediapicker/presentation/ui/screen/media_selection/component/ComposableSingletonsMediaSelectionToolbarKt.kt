/*
 * Keeps one shared composable lambda that draws a sample MediaSelectionTopBar with a fixed title.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared sample content rendering the top bar with default icon flags.
@Suppress("ktlint")
object ComposableSingletonsMediaSelectionToolbarKt {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1139612151,
    tracked = false,
    block = @Composable {
      // All four click callbacks are no-ops, and any parameter not passed here keeps
      // MediaSelectionTopBar's own default.
      MediaSelectionTopBar(
        titleText = "عنوان یا لیبل",
        onNavBackClick = {},
        onDeleteClick = {},
        onPropertyClick = {},
        onAlbumSelectorClick = {},
      )
    },
  ) as Function2<Composer, Int, Unit>
}
