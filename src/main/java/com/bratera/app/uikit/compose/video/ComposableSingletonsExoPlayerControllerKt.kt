package com.bratera.app.uikit.compose.video

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Holds the shared composable lambdas used by the ExoPlayerController composables.
 */
internal object ComposableSingletonsExoPlayerControllerKt {
  /**
   * A variable that holds a composable lambda function to display an icon for "forward 5 seconds" action.
   *
   * The icon utilizes the `BrateraIcon` component, sized and tinted with values taken from
   * the application's theme. The composable is represented as a `Composable` function, which renders the
   * visual component when invoked in a composition context.
   */
  internal val forwardIcon: @Composable() () -> Unit = {
    BrateraIcon(
      modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_20),
      painter = painterResource(R.drawable.icon_forward_durations_5sec_line),
      contentDescription = "",
      tint = BrateraTheme.colorScheme.whiteIcon,
    )
  }

  /**
   * A Composable lambda function that renders an icon representing a rewind by 5 seconds.
   * The icon is styled using the application's theme, with a specified size and tint color.
   */
  internal val backwardIcon: @Composable() () -> Unit = {
    BrateraIcon(
      modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_20),
      painter = painterResource(R.drawable.icon_backward_durations_5sec_line),
      contentDescription = "",
      tint = BrateraTheme.colorScheme.whiteIcon,
    )
  }

  /**
   * Renders an ExoPlayerController with a square aspect ratio, fixed sample values
   * and callbacks that do nothing.
   */
  internal val sampleController: @Composable() () -> Unit = {
    ExoPlayerController(
      Modifier.aspectRatio(1f),
      false,
      false,
      false,
      20000L,
      120000L,
      {},
      {},
      {},
      {},
      {},
      {},
    )
  }
}
