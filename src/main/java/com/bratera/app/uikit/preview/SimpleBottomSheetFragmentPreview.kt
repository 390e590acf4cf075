/*
 * Builds sample Compose content for a preview: a column holding a lazy list of fifty identical
 * rows of centered text. The column links Compose nested scrolling to the hosting View, so list
 * scrolls can reach a scrolling View parent.
 */
package com.bratera.app.uikit.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The index is ignored, so every row is the same full-width, white-backed caption in the theme's
 * primary text color.
 */
internal val itemContent: @Composable (LazyItemScope.(index: Int) -> Unit) = { index ->
    Text(
        text = "اینجا میتونه هرچیزی باشه",
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        color = BrateraTheme.colorScheme.primaryText,
        textAlign = TextAlign.Center,
        style = BrateraTextStyle.caption_large_Medium
    )
}

/**
 * The interop connection passes the list's scroll deltas to a nested-scrolling View parent hosting
 * this content.
 */
internal val previewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Fifty rows spaced 4 dp apart make the list tall enough to scroll.
            items(50, itemContent = itemContent)
        }
    }
}
