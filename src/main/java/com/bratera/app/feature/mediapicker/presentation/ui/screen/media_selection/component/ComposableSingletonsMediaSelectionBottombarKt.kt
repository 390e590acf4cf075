/*
 * Keeps one shared composable lambda that draws a sample MediaSelectionBottomBar with isLoading
 * set to true, so the bar is shown in its loading state.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.bratera.app.uikit.compose.theme.BrateraTextStyle

// Shared sample content rendering the bottom bar in its loading state.
@Suppress("ktlint")
object ComposableSingletonsMediaSelectionBottombarKt {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -2099188342,
    tracked = false,
    block = @Composable {
      // The selected label is fixed text, all three text styles share Heading4_Medium, and
      // onActionEnabled ignores its calls, so every use of the sample draws the same bar.
      MediaSelectionBottomBar(
        selectedText = "1 از 3 تصویر",
        previousText = "",
        nextText = "",
        selectedTextStyle = BrateraTextStyle.Heading4_Medium,
        nextTextStyle = BrateraTextStyle.Heading4_Medium,
        prevTextStyle = BrateraTextStyle.Heading4_Medium,
        isLoading = true,
        onActionEnabled = {},
      )
    },
  ) as Function2<Composer, Int, Unit>
}
