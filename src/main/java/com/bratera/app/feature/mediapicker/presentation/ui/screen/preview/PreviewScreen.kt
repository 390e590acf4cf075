/*
 * Shows the picker's media as a full-screen horizontal pager that opens on a chosen item and has
 * close and select controls. PreviewScreen reads the media list and the current selection from the
 * MediaPickerViewModel passed in by the caller. It sends checkbox taps to PreviewViewModel and
 * reacts to the effect that model emits. For an error it shows a snackbar; for a selection change
 * it hands the media back to the picker model. After handling, it clears the effect.
 * PreviewScreenContent holds no view-model state and gets its data and callbacks as parameters.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.MediaCollection
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel.PreviewViewModel
import com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel.effect.PreviewEffect
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.app.feature.mediapicker.uikit.MediaPickerCheckBox
import com.bratera.app.feature.mediapicker.uikit.MediaView
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * selectMediaId chooses the first page shown. Because the picker view model is passed in, this
 * screen and its caller work on the same instance.
 */
@Composable
fun PreviewScreen(
    mediaPickerViewModel: MediaPickerViewModel,
    previewViewModel: PreviewViewModel = hiltViewModel(),
    selectMediaId: Long,
    navigateToBack: () -> Unit
) {
    val context = LocalContext.current
    val mediaCollection: MediaCollection by mediaPickerViewModel.mediaCollection.collectAsState()
    val selectedMediaItems: List<Media> by mediaPickerViewModel.selectedMediaCollection.collectAsState()
    // The effect flow starts as null. Each handled effect is cleared, so the next recomposition
    // does not handle it again.
    val effect: PreviewEffect? by previewViewModel.effect.collectAsState(null)
    effect?.let {
        when (it) {
            is PreviewEffect.ShowSnackBar -> {
                BSSnackbar(context)
                    .create(
                        text = it.message,
                        type = BSSnackbarType.ERROR
                    ).show()
                previewViewModel.clearEffect()
            }

            is PreviewEffect.OnSelectedChangeItem -> {
                // Applying the change to the picker model updates mediaCollection and
                // selectedMediaItems, which recomposes the checkbox with new numbers.
                mediaPickerViewModel.onSelectedChangeItem(it.media)
                previewViewModel.clearEffect()
            }
        }
    }
    PreviewScreenContent(
        mediaItems = mediaCollection.items,
        selectMediaId = selectMediaId,
        navigateToBack = navigateToBack,
        onSelectedChangeItem = remember(selectedMediaItems, previewViewModel, mediaPickerViewModel) {
            {
                previewViewModel.onSelectedChangeItem(selectedMediaItems, mediaPickerViewModel.mediaPickerOption, it)
            }
        }
    )
}

@Composable
fun PreviewScreenContent(
    mediaItems: List<Media>,
    selectMediaId: Long,
    navigateToBack: () -> Unit,
    onSelectedChangeItem: (Media) -> Unit
) {
    // Position of the chosen item in the list. For example, ids [5, 9, 12] with selectMediaId 9
    // give page 1.
    val initialScrollIndex: Int = mediaItems.indexOfFirst {
        it.id == selectMediaId
    }
    // pageCount is a lambda that reads mediaItems.size, so the page count follows the current
    // list.
    val pagerState = rememberPagerState(
        initialPage = initialScrollIndex,
        pageCount = { mediaItems.size }
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        HorizontalPager(
            modifier = Modifier
                .fillMaxSize(),
            state = pagerState
        ) { index ->
            MediaView(
                modifier = Modifier.then(if (mediaItems[index].isVideo) Modifier.fillMaxSize() else Modifier.background(Color.Black)),
                media = mediaItems[index],
                autoVideoPlay = index == pagerState.currentPage,
                showVideoControls = true
            )
        }
        BrateraIcon(
            modifier = Modifier
                .padding(BrateraTheme.dimens.defaultDimens.padding_24)
                .align(Alignment.TopEnd)
                .clickable(
                    interactionSource = null,
                    indication = null,
                    onClick = navigateToBack
                ),
            painter = painterResource(id = R.drawable.icon_close_preview)
        )
        MediaPickerCheckBox(
            modifier = Modifier
                .padding(BrateraTheme.dimens.defaultDimens.padding_20)
                .align(Alignment.TopStart),
            checked = mediaItems[pagerState.currentPage].selectedNumber > 0,
            number = mediaItems[pagerState.currentPage].selectedNumber,
            numberTextStyle = BrateraTextStyle.subtitle_Large_Medium,
            checkBoxSize = BrateraTheme.dimens.defaultDimens.padding_40,
            onCheckedChange = remember(mediaItems, onSelectedChangeItem, pagerState) {
                { _: Boolean ->
                    onSelectedChangeItem(mediaItems[pagerState.currentPage])
                }
            }
        )
    }
}

@Composable
@Preview(
    showBackground = true
)
/**
 * Preview that renders an empty BrateraTheme; the modifier parameter is not used.
 */
private fun PreviewContent(
    modifier: Modifier = Modifier
) {
    BrateraTheme {
    }
}
