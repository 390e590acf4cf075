/*
 * Renders one horizontally swipeable page for each Media, drawing the item as a square MediaView
 * centred in a full-width box. The caller owns the pager state, and its page count must not exceed
 * mediaItems.size because each page indexes the list directly. Videos get a black backdrop and
 * pictures a white one.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.feature.mediapicker.uikit.MediaView
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun MediaPager(
    modifier: Modifier = Modifier,
    mediaItems: List<Media>,
    pagerState: PagerState
) {
    // Top alignment pins each page's box to the top when the box is shorter than the pager.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize(),
        verticalAlignment = Alignment.Top
    ) { page ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (mediaItems[page].isVideo) Color.Black else Color.White),
            contentAlignment = Alignment.Center
        ) {
            // autoVideoPlay is recomputed as currentPage changes. Swiping from page 0 to page 1
            // turns it off for page 0 and on for page 1. aspectRatio(1F) makes the view as tall as
            // it is wide.
            MediaView(
                modifier = Modifier
                    .aspectRatio(1F)
                    .background(
                        if (mediaItems[page].isVideo) {
                            Color.Black
                        } else {
                            Color.White
                        },
                    ),
                media = mediaItems[page],
                autoVideoPlay = page == pagerState.currentPage,
                showVideoControls = true
            )
        }
    }
}

@Suppress("FunctionName")
@Preview(showBackground = true)
@Composable
private fun MediaViewPreview(modifier: Modifier = Modifier) {
    BrateraTheme {
        // A one-item list paired with a one-page state starting at page 0 keeps the index in
        // bounds.
        MediaPager(
            mediaItems = listOf(Media.default),
            pagerState = rememberPagerState(0) { 1 },
        )
    }
}
