/*
 * Shows a row with a filled save button and an outlined cancel button, or a loading indicator in
 * their place while loading. Layout direction is forced to right-to-left inside the row, so the
 * save button, placed first, appears on the right. The caller owns the loading and enabled state
 * and gets clicks back through the two callbacks.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.ui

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
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.uikit.BrateraLoadingView
import ir.bratera.bratera.uikit_compose.FilledButton
import ir.bratera.bratera.uikit_compose.OutlinedButton

/**
 * The title defaults are read from string resources during composition, so they follow the app's
 * current locale. isSaveButtonEnabled applies only to the save button.
 */
@Composable
internal fun SaveCancelButtonsRow(
    saveButtonTitle: String = stringResource(R.string.save),
    cancelButtonTitle: String = stringResource(R.string.cancel),
    isLoading: Boolean = false,
    isSaveButtonEnabled: Boolean = true,
    onSaveButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 24.dp, vertical = 10.dp),
    ) {
        // Forcing Rtl here ignores the device locale, so the button order stays the same in every
        // language.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Row(
                modifier = Modifier
                    .align(Alignment.Center),
            ) {
                // While loading, both buttons leave the composition, so neither callback can fire
                // until isLoading turns false.
                if (isLoading) {
                    // The fixed 75dp height keeps room for the loader, and the Row's center
                    // alignment places it in the middle.
                    Box(
                        modifier = Modifier
                            .height(75.dp),
                    ) {
                        BrateraLoadingView()
                    }
                } else {
                    // Both boxes take weight 1f, so they split the width left after the spacer
                    // equally. For example, a 360dp width minus 48dp of padding leaves 312dp, and
                    // minus the 24dp spacer leaves 288dp, or 144dp per button.
                    Box(
                        modifier = Modifier.weight(1f),
                    ) {
                        FilledButton(
                            modifier = Modifier.fillMaxWidth(),
                            title = saveButtonTitle,
                            isEnabled = isSaveButtonEnabled,
                            radius = 12.dp,
                            verticalPadding = 8.dp,
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                            onClicked = onSaveButtonClick,
                        )
                    }
                    Spacer(
                        modifier = Modifier.width(24.dp),
                    )
                    Box(
                        modifier = Modifier.weight(1f),
                    ) {
                        OutlinedButton(
                            modifier = Modifier
                                .fillMaxWidth(),
                            title = cancelButtonTitle,
                            radius = 12.dp,
                            verticalPadding = 8.dp,
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                            onClicked = onCancelButtonClick,
                        )
                    }
                }
            }
        }
    }
}
