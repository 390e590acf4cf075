/*
 * Draws a save/cancel action row: while loading it shows only a spinner, otherwise a filled save
 * button and an outlined cancel button of equal width. The row is laid out right-to-left, so the
 * first child, save, lands on the right edge. Two parameterless composables at the end render the
 * loading state and the interactive state.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.uikit.BrateraLoadingView

/**
 * Default titles come from string resources, resolved during composition. A caller may pass null,
 * and each null title becomes an empty label. isRemoveButtonEnabled is the flag that enables the
 * cancel button.
 */
@Composable
fun SaveCancelButtonsRow(
    modifier: Modifier = Modifier,
    saveButtonTitle: String? = stringResource(R.string.save),
    cancelButtonTitle: String? = stringResource(R.string.cancel),
    isLoading: Boolean = false,
    isSaveButtonEnabled: Boolean = true,
    isRemoveButtonEnabled: Boolean = true,
    onSaveButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
) {
    // Sets the outer spacing, 24dp on each side, so the buttons share the full width minus 48dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 24.dp, vertical = 10.dp)
    ) {
        // Forces right-to-left for everything inside, whatever the device locale. With this in
        // place, Arrangement.Start means the right edge.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The loading state replaces both buttons, so neither click callback can fire
                // until isLoading turns false again.
                if (isLoading) {
                    Box(modifier = Modifier.height(75.dp)) {
                        BrateraLoadingView()
                    }
                } else {
                    // Each button box takes weight 1f, so the two split the width left after the
                    // spacer. For example, with 312dp available, (312 − 24) / 2 gives 144dp each.
                    Box(modifier = Modifier.weight(1f)) {
                        FilledButton(
                            modifier = Modifier
                                .fillMaxWidth(),
                            title = saveButtonTitle.orEmpty(),
                            isEnabled = isSaveButtonEnabled,
                            verticalPadding = 12.dp,
                            radius = 8.dp,
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                            onClicked = onSaveButtonClick
                        )
                    }
                    Spacer(modifier = Modifier.width(24.dp))
                    Box(modifier = Modifier.weight(1f)) {
                        OutlinedButton(
                            modifier = Modifier
                                .fillMaxWidth(),
                            title = cancelButtonTitle.orEmpty(),
                            isEnabled = isRemoveButtonEnabled,
                            verticalPadding = 12.dp,
                            radius = 8.dp,
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                            onClicked = onCancelButtonClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows only the loading state, so both callbacks are empty.
 */
@Composable
fun SaveCancelButtonsRowLoadingPreview() {
    SaveCancelButtonsRow(
        isLoading = true,
        onSaveButtonClick = {},
        onCancelButtonClick = {}
    )
}

@Composable
fun SaveCancelButtonsRowPreview() {
    // The context is captured during composition so each click can show a toast naming the
    // callback that fired.
    val context = LocalContext.current
    SaveCancelButtonsRow(
        onSaveButtonClick = { context.showShortToast("onSaveButtonClick") },
        onCancelButtonClick = { context.showShortToast("onCancelButtonClick") },
    )
}
