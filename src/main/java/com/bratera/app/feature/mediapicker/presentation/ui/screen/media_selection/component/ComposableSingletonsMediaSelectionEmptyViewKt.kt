/*
 * Keeps one shared composable lambda, created once as an object val, that draws
 * MediaSelectionEmptyView with no arguments passed.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared sample content rendering the empty media view.
@Suppress("ktlint")
object ComposableSingletonsMediaSelectionEmptyViewKt {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -112217664,
    tracked = false,
    block = @Composable {
      // Nothing is captured from outside, so this single instance serves every use unchanged.
      MediaSelectionEmptyView()
    },
  ) as Function2<Composer, Int, Unit>
}
