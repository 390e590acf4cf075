/*
 * Renders a right-to-left confirmation panel for leaving with unsaved changes. It stacks a bold
 * title, a description, a thin divider and a button row, all drawn by SaveCancelButtonsRow. Every
 * text has a string-resource default, so callers need to pass only the two click handlers. The
 * preview function renders it with those defaults and empty handlers.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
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
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

/**
 * The default texts come from stringResource, so they are looked up during composition in the
 * current locale; any argument a caller passes replaces its default.
 */
@Composable
fun CancelAlertBottomSheet(
    title: String = stringResource(R.string.changes_not_saved),
    description: String = stringResource(R.string.are_you_sure_not_to_save_changes),
    okButtonTitle: String = stringResource(R.string.yes_close_it),
    cancelButtonTitle: String = stringResource(R.string.cancel),
    onConfirmButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit
) {
    // Right-to-left is forced for the whole subtree whatever the device locale, so every Start
    // alignment below puts text against the right edge.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        // The background is applied before padding, so the white fill with top-rounded corners
        // also covers the 20dp top and 10dp bottom padding; the bottom corners stay square.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    Color.White,
                    RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    )
                )
                .padding(top = 20.dp, bottom = 10.dp)
        ) {
            // The two padding calls add up to 26dp on each side (2 + 24) and 2dp above and below
            // the text.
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
                fontFamily = anjomanFontFamily,
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.height(30.dp))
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
                fontFamily = anjomanFontFamily,
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.height(40.dp))
            // A 1dp light-grey line separates the text block from the buttons.
            Divider(
                Modifier.fillMaxWidth(),
                color = Color(0xFFE5E5E5),
                thickness = 1.dp
            )
            // The confirm action is wired to the save slot, and isLoading is fixed at false, so
            // the row never shows a loading state here.
            SaveCancelButtonsRow(
                saveButtonTitle = okButtonTitle,
                cancelButtonTitle = cancelButtonTitle,
                isLoading = false,
                onSaveButtonClick = onConfirmButtonClick,
                onCancelButtonClick = onCancelButtonClick
            )
        }
    }
}


/**
 * Only the required callbacks are passed, so every title and label comes from the resource
 * defaults.
 */
@Composable
fun CancelAlertBottomSheetPreview(
) {
    CancelAlertBottomSheet(
        onConfirmButtonClick = {},
        onCancelButtonClick = {}
    )
}
