package com.bratera.app.uikit.compose.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.bratera.app.uikit.compose.component.core.loading.BSLoading

/**
 * Holds the shared composable lambdas used by the BSVideoPlayer composables.
 */
internal object ComposableSingletonsBSVideoPlayerKt {
  /**
   * Represents a lambda expression that creates and displays a loading indicator.
   * This lambda is used within a Composable function context, specifically designed
   * for animated visibility scenarios. The loading indicator is presented using
   * the BSLoading component with its default values.
   */
  internal val loadingIndicator: @Composable() AnimatedVisibilityScope.() -> Unit = {
    BSLoading()
  }
}
