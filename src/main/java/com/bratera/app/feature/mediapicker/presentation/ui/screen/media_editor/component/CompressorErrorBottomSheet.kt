/*
 * Shows an error illustration, title and description inside a modal bottom sheet with two buttons.
 * Both buttons animate the sheet closed before telling the caller it is dismissed; the confirm
 * button first calls its own callback. The sheet's content is drawn by the shared BSBottomSheet
 * component, and the modal wrapper only supplies the sheet state, window insets and a transparent
 * container.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.mediapicker.R
import com.bratera.app.uikit.R as UiKitR
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlinx.coroutines.launch

/**
 * The caller keeps or removes this composable from the tree, and removes it in response to
 * onDismissRequest, which fires after either button's hide animation or on a swipe or outside tap.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompressorErrorBottomSheet(onConfirmClick: () -> Unit, onDismissRequest: () -> Unit) {
    // hide() is a suspend call, so a composition-bound scope is needed to launch it from click
    // handlers.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    // The drag handle is removed and the container is transparent, so only what BSBottomSheet
    // draws is visible.
    ModalBottomSheet(
        dragHandle = null,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        containerColor = Color.Transparent,
        contentWindowInsets = { WindowInsets.systemBars }
    ) {
        BSBottomSheet(
            title = "",
            rejectButton = BottomSheetButton(
                title = stringResource(R.string.cancel_and_edit)
            ),
            confirmButton = BottomSheetButton(
                title = stringResource(R.string.done)
            ),
            onRejectClick = remember(scope, sheetState, onDismissRequest) {
                {
                    // invokeOnCompletion runs whether hide finishes or is cancelled; the
                    // visibility check calls onDismissRequest only once the sheet is actually
                    // hidden.
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            onDismissRequest()
                        }
                    }
                }
            },
            onConfirmClick = remember(scope, sheetState, onDismissRequest, onConfirmClick) {
                {
                    // Same dismissal as the leading button, after the confirm callback.
                    onConfirmClick()
                    // On confirm the caller receives onConfirmClick at once and onDismissRequest
                    // only after the hide completes.
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            onDismissRequest()
                        }
                    }
                }
            },
            content = { Content() },
        )
    }
}

/**
 * Renders the sheet with no-op callbacks for the IDE preview.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    BrateraTheme {
        CompressorErrorBottomSheet(onDismissRequest = {}, onConfirmClick = {})
    }
}

/**
 * Stacks the illustration and two centred text blocks at the top of a full-width column.
 */
@Composable
private fun Content() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BrateraIcon(
            painter = painterResource(UiKitR.drawable.illustration_image_error),
        )
        // The title is separated from the illustration by top padding only.
        Text(
            modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_20),
            text = stringResource(R.string.compressor_error_title),
            style = BrateraTextStyle.subtitle_Small_Medium,
            color = BrateraTheme.colorScheme.titleText1,
            textAlign = TextAlign.Center
        )
        // The description gets side padding as well, so long text wraps narrower than the title.
        Text(
            modifier = Modifier.padding(
                start = BrateraTheme.dimens.defaultDimens.padding_24,
                top = BrateraTheme.dimens.defaultDimens.padding_8,
                end = BrateraTheme.dimens.defaultDimens.padding_24
            ),
            text = stringResource(R.string.compressor_error_description),
            style = BrateraTextStyle.subtitle_Small_Regular,
            color = BrateraTheme.colorScheme.paragraphText1,
            textAlign = TextAlign.Center
        )
    }
}
