/*
 * Keeps one composable lambda, created once as an object val and shared by every caller, that
 * draws a sample MediaItem.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.bratera.app.feature.mediapicker.domain.model.Media

// Shared sample content rendering a single MediaItem with no-op callbacks.
@Suppress("ktlint")
object ComposableSingletonsMediaItemKt {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 247114406,
    tracked = false,
    block = @Composable {
      // Media.default and the literal 3 are fixed inputs, and both handlers ignore their events,
      // so what this lambda draws never depends on outside state.
      MediaItem(
        Media.default,
        3,
        onLongClick = {},
        onClick = {},
      )
    },
  ) as Function2<Composer, Int, Unit>
}
