/*
 * Shows a confirmation sheet for leaving with unsaved changes: a bold title, a description, a
 * divider, then a two-button row. All four texts default to string resources, so callers pass only
 * what differs and must always supply both callbacks. The layout is forced right-to-left, so every
 * Start alignment and padding resolves to the right edge. The confirm button drives
 * onCloseButtonClick and the other drives onCancelButtonClick, both through SaveCancelButtonsRow.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.AnjomanFontFamily

/**
 * Defaults can call stringResource because parameter defaults of a composable are evaluated in
 * composable context at each call.
 */
@Composable
fun CancelAlertBottomSheet(
    title: String = stringResource(R.string.changes_not_saved),
    description: String = stringResource(R.string.are_you_sure_not_to_save_changes),
    okButtonTitle: String = stringResource(R.string.yes_close_it),
    cancelButtonTitle: String = stringResource(R.string.cancel),
    onCloseButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
) {
    // RTL is applied regardless of the device locale, and it also reaches SaveCancelButtonsRow, so
    // its button order follows RTL too.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Only the top corners are rounded for a sheet anchored at the screen bottom; horizontal
        // padding is zero so the Divider spans edge to edge, while each Text adds its own insets.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(
                    start = 0.dp,
                    top = 20.dp,
                    end = 0.dp,
                    bottom = 10.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.dp)
                    .padding(horizontal = 24.dp)
                    .align(Alignment.Start),
                color = colorResource(R.color.black),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AnjomanFontFamily,
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.height(30.dp))
            // The two chained paddings give 26dp on each side and 2dp above and below; at 16sp the
            // description is larger than the 14sp title.
            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.dp)
                    .padding(horizontal = 24.dp)
                    .align(Alignment.Start),
                color = colorResource(R.color.black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AnjomanFontFamily,
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.height(40.dp))
            // It sits outside any horizontal inset, so it runs the full sheet width between the
            // body and the buttons.
            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color(0xFFE5E5E5),
                thickness = 1.dp,
                startIndent = 0.dp
            )
            // The save slot carries the confirm-close action, and isLoading is fixed to false for
            // this sheet.
            SaveCancelButtonsRow(
                saveButtonTitle = okButtonTitle,
                cancelButtonTitle = cancelButtonTitle,
                isLoading = false,
                onSaveButtonClick = onCloseButtonClick,
                onCancelButtonClick = onCancelButtonClick
            )
        }
    }
}
