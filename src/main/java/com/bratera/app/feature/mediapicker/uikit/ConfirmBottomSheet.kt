/*
 * Shows a modal confirmation sheet with a title, a message and two buttons. The confirm button
 * calls the caller's callback directly, while the reject button first animates the sheet closed
 * and then reports dismissal.
 */
package com.bratera.app.feature.mediapicker.uikit

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmBottomSheet(
    title: String,
    message: String,
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // The scope is tied to this composition, so a pending hide is cancelled if the sheet leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    // Animates the sheet away first and only reports the dismissal once it is hidden.
    val hamdleDismisRequest: () -> Unit = remember(coroutineScope, sheetState, onDismissRequest) {
        {
            // invokeOnCompletion also runs when the hide job is cancelled, not only when it
            // finishes.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                // Dismissal is reported only if the sheet really ended up hidden, so an
                // interrupted hide does not close the caller's state.
                if (!sheetState.isVisible) {
                    onDismissRequest()
                }
            }
        }
    }
    // Swipe-down or outside-tap dismissal is handled by the sheet itself and calls
    // onDismissRequest directly, without the extra hide.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = null,
        contentWindowInsets = { WindowInsets.systemBars },
    ) {
        // The container is transparent and has no drag handle, so BSBottomSheet supplies the
        // visible surface.
        BSBottomSheet(
            title = title,
            confirmButton = BottomSheetButton(
                title = stringResource(R.string.cancel)
            ),
            rejectButton = BottomSheetButton(
                title = stringResource(R.string.yes_confirm)
            ),
            onConfirmClick = onConfirmClick,
            onRejectClick = hamdleDismisRequest,
            content = {
                Text(
                    text = message,
                    style = BrateraTextStyle.caption_large_Regular,
                    color = BrateraTheme.colorScheme.paragraphText1
                )
            }
        )
    }
}
