/*
 * Shows a horizontal strip of media thumbnails above a full-width pager and keeps the two in step.
 * The pager's current page drives the selection: a thumbnail click scrolls the pager, and the page
 * change then reports the item through onMediaSelected and scrolls the strip to match. If any item
 * carries an error message, the pager jumps to the first such item. Items are looked up by id
 * rather than by position.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

@Composable
fun MediaEditorSelectionPager(
    modifier: Modifier = Modifier,
    mediaItems: List<Media>,
    disableAddMediaButton: Boolean = false,
    onMediaSelected: (Media) -> Unit,
    onAddMediaClick: () -> Unit,
) {
    // Page count is read through a lambda, so the pager follows changes in list size without
    // recreating its state.
    val pagerState = rememberPagerState(
        pageCount = { mediaItems.size }
    )
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val currentPage = pagerState.currentPage

    // Keyed on the list as well, so replacing items while staying on the same page still reports
    // the new item. The bounds check covers a list that shrank below the current page, for example
    // an empty list with page 0.
    LaunchedEffect(currentPage, mediaItems) {
        if (pagerState.currentPage < mediaItems.size) {
            onMediaSelected(mediaItems[pagerState.currentPage])
            listState.animateScrollToItem(pagerState.currentPage)
        }
    }

    val firstIndexError = mediaItems.indexOfFirst { it.errorMessage != null }
    // Keyed on the index, so it only jumps again when the position of the first failing item
    // changes, not on every recomposition.
    LaunchedEffect(firstIndexError) {
        if (firstIndexError != -1) {
            val index = mediaItems.findIndex(mediaItems[firstIndexError])
            pagerState.scrollToPage(index)
        }
    }

    // Only scrolls the pager; the selection callback and the strip scroll follow from the
    // page-change effect above.
    val onSelect: (Media) -> Unit = { selectedMedia: Media ->
        coroutineScope.launch {
            val index = mediaItems.findIndex(selectedMedia)
            pagerState.scrollToPage(index)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MediaSelection(
            mediaItems = mediaItems,
            selectedMediaIndex = currentPage,
            onAddMediaClick = onAddMediaClick,
            disableAddMediaButton = disableAddMediaButton,
            lazyListState = listState,
            onMediaClick = onSelect,
        )
        MediaPager(
            modifier = Modifier.fillMaxWidth(),
            mediaItems = mediaItems,
            pagerState = pagerState,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun MediaViewPreview(modifier: Modifier = Modifier) {
    BrateraTheme {
        MediaEditorSelectionPager(
            mediaItems = List(10) {
                Media.default
            },
            onMediaSelected = {},
            onAddMediaClick = {}
        )
    }
}

// Index of the first item with the same id as selectedMedia, or -1.
private fun List<Media>.findIndex(selectedMedia: Media): Int {
    this.forEachIndexed { index, media ->
        if (media.id == selectedMedia.id) {
            return index
        }
    }
    return -1
}
