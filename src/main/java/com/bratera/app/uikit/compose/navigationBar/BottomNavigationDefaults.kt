/*
 * Shared bottom navigation defaults: an 8 dp elevation and the window insets the bar should pad
 * for.
 */
package com.bratera.app.uikit.compose.navigationBar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object BottomNavigationDefaults {
    val elevation = 8.dp
    /**
     * The getter is composable because system bar insets are read during composition. Only the
     * horizontal and bottom sides are kept, so the top status bar inset is dropped.
     */
    val windowInsets: WindowInsets
        @Composable
        get() = WindowInsets
            .systemBars
            .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
}
