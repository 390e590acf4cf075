/*
 * Renders a white, top-rounded bottom-sheet panel with a title row and close icon, an optional
 * description, a from/to pair of number fields and an OK/cancel button row, all laid out
 * right-to-left. The composable keeps no state of its own: initial texts, error texts and enabled
 * flags come from the caller, and the callbacks are passed on without change. Field input goes
 * through RangeTextFields to onRangeValuesChanged as a from/to pair, and the two buttons are drawn
 * by SaveCancelButtonsRow. The preview renders it with empty strings and no-op callbacks.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

/**
 * Leaves both enabled flags at their default of true, so the preview shows the buttons in their
 * enabled state.
 */
@Preview
@Composable
fun NumberRangeInputBottomSheetPreview() {
    NumberRangeTextFieldBottomSheet(
        title = "",
        description = "",
        okButtonTitle = "",
        cancelButtonTitle = "",
        fromInitialText = "",
        toInitialText = "",
        fromPlaceHolderText = "",
        toPlaceHolderText = "",
        unitText = "",
        fromErrorText = "",
        toErrorText = "",
        onRangeValuesChanged = {},
        onCloseButtonClick = {},
        onCancelButtonClick = {},
        onOKButtonClick = {},
    )
}

/**
 * The two button titles fall back to string resources. Those are looked up during composition, so
 * the defaults only work when called from a composable context.
 */
@Composable
fun NumberRangeTextFieldBottomSheet(
    title: String = "",
    description: String = "",
    okButtonTitle: String = stringResource(id = R.string.do_filter),
    cancelButtonTitle: String = stringResource(id = R.string.clean),
    fromInitialText: String,
    toInitialText: String,
    fromPlaceHolderText: String,
    toPlaceHolderText: String,
    unitText: String,
    fromErrorText: String = "",
    toErrorText: String = "",
    isOKButtonEnabled: Boolean = true,
    isCancelButtonEnabled: Boolean = true,
    onRangeValuesChanged: (Pair<String, String>) -> Unit,
    onCloseButtonClick: () -> Unit,
    onOKButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
) {

    // Every child is composed under right-to-left direction, so Start means the right edge. In the
    // title row, SpaceBetween therefore puts the title on the right and the close icon on the
    // left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Only the top corners are rounded, so the sheet's lower edge stays square.
        val shape =
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

        // The padding comes after the background in the chain, so the 20dp top and 10dp bottom
        // space is filled white and rounded with the sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White, shape)
                .padding(top = 20.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Centred vertically against the 24dp close icon, even though the row itself
                // aligns its children to the top.
                Text(
                    text = title,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(2.dp)
                        .align(Alignment.CenterVertically),
                    color = colorResource(R.color.black),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = anjomanFontFamily,
                    textAlign = TextAlign.Start,
                )
                // The whole 24dp icon is the tap target. Its tint is applied on top of whatever
                // colour the drawable has.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_rebrand_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            onCloseButtonClick.invoke()
                        },
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.black_gray_white_700))
                )
            }
            Spacer(modifier = Modifier.height(28.dp))
            // A blank description, meaning empty or whitespace only, is skipped. The spacers
            // around it still render, so the gap between the title row and the fields becomes 28dp
            // + 24dp = 52dp.
            if (description.isNotBlank())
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
                    textAlign = TextAlign.Start,
                )
            Spacer(modifier = Modifier.height(24.dp))
            // The caller's onRangeValuesChanged is handed over unchanged, so this sheet does not
            // filter or validate the typed values. The error texts are only displayed.
            RangeTextFields(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp),
                fromInitialText = fromInitialText,
                toInitialText = toInitialText,
                fromPlaceHolderText = fromPlaceHolderText,
                toPlaceHolderText = toPlaceHolderText,
                fromErrorText = fromErrorText,
                toErrorText = toErrorText,
                unitText = unitText,
                onRangeValuesChanged = onRangeValuesChanged,
            )
            Spacer(modifier = Modifier.height(40.dp))
            // The divider has no horizontal padding, so it runs the full width of the sheet,
            // unlike the 24dp-inset content above it.
            Divider(
                modifier = Modifier
                    .fillMaxWidth(), thickness = 1.dp, color = Color(0xFFE5E5E5)
            )
            // isLoading is fixed at false here, so this sheet never asks the row for a loading
            // state. The cancel flag is passed as isRemoveButtonEnabled.
            SaveCancelButtonsRow(
                saveButtonTitle = okButtonTitle,
                cancelButtonTitle = cancelButtonTitle,
                isLoading = false,
                isSaveButtonEnabled = isOKButtonEnabled,
                isRemoveButtonEnabled = isCancelButtonEnabled,
                onSaveButtonClick = onOKButtonClick,
                onCancelButtonClick = onCancelButtonClick
            )
        }

    }

}
