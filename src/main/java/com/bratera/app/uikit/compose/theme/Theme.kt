/*
 * Wraps content so every composable inside it lays out right to left; colours and dimensions are
 * read from the BrateraTheme object instead.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun BrateraTheme(
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // With Rtl, rows run right to left and start and end padding swap sides for all descendants.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl,
    ) {
        content()
    }
}
