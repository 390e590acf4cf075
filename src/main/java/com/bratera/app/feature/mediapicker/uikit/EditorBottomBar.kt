/*
 * Draws the bottom action bar of a media editor: a divider line above a padded row with a primary
 * save button and a secondary-border cancel button. The caller owns all state and passes in each
 * button's disabled flag and click callback. The bar only shows those flags and forwards the
 * clicks.
 */
package com.bratera.app.feature.mediapicker.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The two disabled flags are independent, so either button can be disabled on its own. The
 * caller's modifier is applied only to the outer column; every inner element starts from a fresh
 * Modifier.
 */
@Composable
fun EditorBottomBar(
    modifier: Modifier = Modifier,
    disableConfirmButton: Boolean,
    disableCancelButton: Boolean,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Column(
        modifier = modifier.background(BrateraTheme.colorScheme.whiteSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A full-width line in the divider color separates the bar from the content above it.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = BrateraTheme.colorScheme.divider
        )

        // The row is inset by 24 at the start and end and by 12 at the top and bottom, using theme
        // dimensions.
        Row(
            modifier = Modifier.padding(
                start = BrateraTheme.dimens.defaultDimens.padding_24,
                top = BrateraTheme.dimens.defaultDimens.padding_12,
                end = BrateraTheme.dimens.defaultDimens.padding_24,
                bottom = BrateraTheme.dimens.defaultDimens.padding_12
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With weight(1f, fill = false), each button may use at most half of the row's width.
            // fillMaxWidth then stretches it to that limit, so both buttons come out the same
            // width. The 8-unit horizontal padding sits inside that share and leaves a gap between
            // the buttons.
            BSButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_8),
                isDisabled = disableConfirmButton,
                onClick = onConfirmClick,
                text = stringResource(R.string.save_edit),
            )
            // Sizing matches the save button. weight only passes layout data to the row, so
            // placing it after padding here gives the same equal split.
            BSButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_8)
                    .weight(1f, fill = false),
                type = BSButtonType.SecondaryBorder,
                isDisabled = disableCancelButton,
                onClick = onCancelClick,
                text = stringResource(R.string.cancel),
            )
        }
    }
}

/**
 * The preview shows the confirm button disabled and the cancel button enabled, with no-op
 * callbacks.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
@Preview(showBackground = true)
private fun EditorBottomBarPreview(
    modifier: Modifier = Modifier
) {
    BrateraTheme {
        EditorBottomBar(
            disableCancelButton = false,
            disableConfirmButton = true,
            onCancelClick = {},
            onConfirmClick = {},
        )
    }
}
