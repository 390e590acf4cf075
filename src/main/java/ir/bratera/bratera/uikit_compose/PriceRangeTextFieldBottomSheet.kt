/*
 * Draws a right-to-left bottom-sheet panel for entering a "from" and "to" price. It stacks a
 * header with the title and a close icon, an optional description, the two range text fields, a
 * divider and a save/cancel button row. It holds no state of its own: the caller passes the
 * initial texts, error texts and button enabled flags, and gets each edit back as a pair through
 * onRangeValuesChanged. It reports clicks on close, OK and cancel through separate callbacks, so
 * the caller decides what each one does.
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
 * Stateless sheet body, so the caller must feed updated fromInitialText and toInitialText back in
 * for edits to show. The null title, description and error texts collapse to empty strings rather
 * than failing. For example, a null fromErrorText reaches PriceRangeTextFields as "". The
 * string-resource defaults are read during composition, so they follow the current locale.
 */
@Composable
fun PriceRangeTextFieldBottomSheet(
    title: String? = stringResource(R.string.price_filter),
    description: String? = "",
    okButtonTitle: String? = stringResource(R.string.do_filter),
    cancelButtonTitle: String? = stringResource(R.string.clean),
    fromInitialText: String,
    toInitialText: String,
    fromErrorText: String? = "",
    toErrorText: String? = "",
    isOKButtonEnabled: Boolean = true,
    isCancelButtonEnabled: Boolean = true,
    onRangeValuesChanged: (Pair<String, String>) -> Unit,
    onCloseButtonClick: () -> Unit,
    onOKButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,

    ) {
    // Forces right-to-left layout for everything inside, whatever the device direction. So Start
    // means the right edge, and the title sits on the right with the close icon on the left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .padding(top = 20.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the title and the close icon to opposite ends of the 24 dp inset
            // header.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // A null title is drawn as empty text, which keeps the close icon in place at the
                // far end.
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(2.dp)
                        .align(Alignment.CenterVertically),
                    text = title ?: "",
                    color = colorResource(id = R.color.black),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = anjomanFontFamily,
                    textAlign = TextAlign.Start
                )

                // The close icon has no content description, so screen readers give it no label.
                // Its tap only calls onCloseButtonClick, and hiding the sheet is left to the
                // caller.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_rebrand_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .clickable { onCloseButtonClick() },
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.black_gray_white_700))
                )

            }

            Spacer(modifier = Modifier.height(28.dp))

            // Both the default "" and any whitespace-only text skip the description entirely,
            // though the 24 dp spacer below is still added.
            if (!description.isNullOrBlank())
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.dp)
                        .padding(horizontal = 24.dp)
                        .align(Alignment.Start),
                    text = description,
                    color = colorResource(id = R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = anjomanFontFamily,
                    textAlign = TextAlign.Start
                )

            // This gap, together with the 28 dp one above, separates the header from the fields
            // whether or not a description is shown.
            Spacer(modifier = Modifier.height(24.dp))

            // The header title is empty, because the sheet title above serves as the header.
            PriceRangeTextFields(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp),
                title = "",
                fromInitialText = fromInitialText,
                toInitialText = toInitialText,
                fromPlaceHolderText = stringResource(R.string.from),
                toPlaceHolderText = stringResource(R.string.until),
                fromErrorText = fromErrorText.orEmpty(),
                toErrorText = toErrorText.orEmpty(),
                onRangeValuesChanged = onRangeValuesChanged,
            )

            // The divider below has no horizontal padding, so with the column also unpadded
            // sideways it runs edge to edge, unlike the 24 dp inset content.
            Spacer(modifier = Modifier.height(40.dp))

            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color(0xffe5e5e5),
                thickness = 1.dp
            )

            // isLoading is fixed at false, so this sheet never shows a loading state. The cancel
            // flag feeds the row's isRemoveButtonEnabled parameter. Titles are passed through as
            // given, including null.
            SaveCancelButtonsRow(
                saveButtonTitle = okButtonTitle,
                cancelButtonTitle = cancelButtonTitle,
                isLoading = false,
                isSaveButtonEnabled = isOKButtonEnabled,
                isRemoveButtonEnabled = isCancelButtonEnabled,
                onSaveButtonClick = onOKButtonClick,
                onCancelButtonClick = onCancelButtonClick,
            )

        }
    }
}

/**
 * Renders with every text empty and both buttons disabled. So the description row is hidden and
 * the title shows as blank.
 */
@Preview()
@Composable
fun PriceRangeTextFieldBottomSheetPreview() {

    PriceRangeTextFieldBottomSheet(
        title = "",
        description = "",
        okButtonTitle = "",
        cancelButtonTitle = "",
        fromInitialText = "",
        toInitialText = "",
        fromErrorText = "",
        toErrorText = "",
        isOKButtonEnabled = false,
        isCancelButtonEnabled = false,
        onRangeValuesChanged = {},
        onCloseButtonClick = {},
        onOKButtonClick = {},
        onCancelButtonClick = {},
    )
}
