/*
 * Wraps Compose UI in a Material theme that uses one of two color palettes, and two of the
 * wrappers also choose what to show from loading, error and empty flags. DefaultBrateraTheme only
 * supplies colors, typography and shapes to its content. BottomSheetTheme and CustomBrateraTheme
 * share the same choice: isLoading is checked before isError, isError before isEmpty, and content
 * is drawn only when all three are false. They differ only in size: one fills the width and wraps
 * its height, the other fills all available space.
 */
package com.bratera.app.common.features.old.compose.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.bratera.app.common.features.R
import com.bratera.app.common.features.old.compose.uikit.ErrorView
import com.bratera.app.common.features.old.compose.uikit.LoadingView
import com.bratera.app.common.features.old.compose.uikit.ShimmerLoading

/**
 * The two palettes share the same secondary color and differ in primary, primaryVariant and
 * background.
 */
private val DarkColorPalette = darkColors(
    primary = fixWhite,
    primaryVariant = lighterGray,
    secondary = bratera,
    background = darkBackground
)

private val LightColorPalette = lightColors(
    primary = darkerGray,
    primaryVariant = darkerGray,
    secondary = bratera,
    background = lightBackground
)

@Composable
fun DefaultBrateraTheme(
    darkTheme: Boolean = false,
    content: @Composable() () -> Unit
) {
    // darkTheme defaults to false, so callers get the light palette unless they pass true.
    MaterialTheme(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        typography = typography,
        shapes = shapes,
        content = content
    )
}

@Composable
fun BottomSheetTheme(
    darkTheme: Boolean = false,
    isLoading: Boolean = false,
    isError: Boolean = false,
    isEmpty: Boolean = false,
    content: @Composable () -> Unit,
    onRetryClick: (() -> Unit)? = null,
    onShimmerLoading: (@Composable (Brush) -> Unit)? = null,
    onPlaceHolderLoading: (@Composable () -> Unit)? = null
) {
    MaterialTheme(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        typography = typography,
        shapes = shapes
    ) {
        // Forces left-to-right layout for everything inside, including the caller's content,
        // whatever the device locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // Fills the width but wraps its height, so it takes only the height its current state
            // needs.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(lightBackground)
            ) {
                // The order of branches sets priority: with isLoading and isError both true, only
                // the loading view is drawn.
                when {
                    isLoading -> {
                        // When both loading callbacks are given, the shimmer one wins; with
                        // neither, the default LoadingView is drawn.
                        when {
                            onShimmerLoading != null -> {
                                ShimmerLoading { brush -> onShimmerLoading(brush) }
                            }
                            onPlaceHolderLoading != null -> {
                                onPlaceHolderLoading()
                            }
                            else -> LoadingView()
                        }
                    }

                    isError -> {
                        // The retry lambda is always passed to ErrorView; when onRetryClick is
                        // null, a click does nothing.
                        ErrorView(onRetryClick = { onRetryClick?.run { this() } })
                    }

                    isEmpty -> {
                        // The empty state reuses ErrorView with a fixed drawable and message and
                        // passes no retry action.
                        ErrorView(R.drawable.ic_no_item_found, R.string.default_empty_message)
                    }

                    else -> content()
                }
            }
        }
    }
}
@Composable
fun CustomBrateraTheme(
    darkTheme: Boolean = false,
    isLoading: Boolean = false,
    isError: Boolean = false,
    isEmpty: Boolean = false,
    content: @Composable() () -> Unit,
    onRetryClick: (() -> Unit)? = null,
    onShimmerLoading: (@Composable (Brush) -> Unit)? = null,
    onPlaceHolderLoading: (@Composable () -> Unit)? = null
) {
    MaterialTheme(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        typography = typography,
        shapes = shapes
    ) {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // Unlike BottomSheetTheme's surface, this one fills all available space.
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .background(lightBackground)
            ) {
                // Same priority as BottomSheetTheme: loading, then error, then empty, then
                // content.
                when {
                    isLoading -> {
                        when {
                            onShimmerLoading != null -> {
                                ShimmerLoading { brush -> onShimmerLoading(brush) }
                            }
                            onPlaceHolderLoading != null -> {
                                onPlaceHolderLoading()
                            }
                            else -> LoadingView()
                        }
                    }

                    isError -> {
                        ErrorView(onRetryClick = { onRetryClick?.run { this() } })
                    }

                    isEmpty -> {
                        ErrorView(R.drawable.ic_no_item_found, R.string.default_empty_message)
                    }

                    else -> content()
                }
            }
        }

    }
}
