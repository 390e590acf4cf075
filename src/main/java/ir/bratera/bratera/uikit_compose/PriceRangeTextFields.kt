/*
 * Renders a right-to-left price range input: an optional title sits above a row of two equal-width
 * PriceTextField inputs with a dash between them. Each field's latest text is kept in remembered
 * state. On every edit, both current values are reported together as a (from, to) pair through
 * onRangeValuesChanged. Each field turns red on its own when its error text is not blank. A
 * preview composes the widget with sample values and shows each reported pair in a toast.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

/**
 * Initial texts seed both the local state and each PriceTextField; because remember has no key,
 * later changes to fromInitialText or toInitialText do not reset the values stored here.
 */
@Composable
fun PriceRangeTextFields(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.price),
    isFromTextFieldEnabled: Boolean = true,
    isToTextFieldEnabled: Boolean = true,
    fromInitialText: String,
    toInitialText: String,
    fromPlaceHolderText: String,
    toPlaceHolderText: String,
    fromErrorText: String = "",
    toErrorText: String = "",
    onRangeValuesChanged: (Pair<String, String>) -> Unit,
) {
    // Holds the last "from" value so an edit in the "to" field can report it too; it starts as
    // fromInitialText, so an untouched field reports its initial text rather than an empty string.
    var fromText by remember {
        mutableStateOf(fromInitialText)
    }

    var toText by remember {
        mutableStateOf(toInitialText)
    }

    // Forces right-to-left layout inside, so Start alignment and arrangement place the title and
    // the "from" field at the right edge.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {

            // A title that is empty or only whitespace drops both the text and its 24dp spacer, so
            // the row moves up to the top.
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .align(Alignment.Start),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = anjomanFontFamily
                )
                Spacer(Modifier.height(24.dp))
            }


            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {


                // Zero width plus weight 1 makes both fields split the row width left after the
                // dash equally; any non-blank error text switches the border and text to red,
                // otherwise the border is grey and the text black.
                PriceTextField(
                    Modifier
                        .width(0.dp)
                        .weight(1f),
                    isTextFieldEnabled = isFromTextFieldEnabled,
                    initialText = fromInitialText,
                    textDirection = TextDirection.Rtl,
                    borderColor = if (!fromErrorText.isBlank()) Color(0xFFBA132E) else Color(0xFFCCCCCC),
                    textColor = if (!fromErrorText.isBlank()) Color(0xFFBA132E) else Color.Black,
                    placeHolderText = fromPlaceHolderText,
                    errorText = fromErrorText
                ) {
                    // State is updated before the callback so the pair carries the new value, e.g.
                    // typing "5" while "to" is still "99999" reports ("5", "99999").
                    fromText = it
                    onRangeValuesChanged(Pair(fromText, toText))
                }

                // The row aligns children to the top, so the 14dp top padding moves the dash down
                // from the row's top edge.
                Text(
                    text = "-",
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 8.dp)
                        .padding(top = 14.dp)
                        .align(Alignment.Top),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = anjomanFontFamily,
                    textAlign = TextAlign.Center,
                )

                PriceTextField(
                    Modifier
                        .width(0.dp)
                        .weight(1f),
                    isTextFieldEnabled = isToTextFieldEnabled,
                    initialText = toInitialText,
                    textDirection = TextDirection.Rtl,
                    borderColor = if (!toErrorText.isBlank()) Color(0xFFBA132E) else Color(0xFFCCCCCC),
                    textColor = if (!toErrorText.isBlank()) Color(0xFFBA132E) else Color.Black,
                    placeHolderText = toPlaceHolderText,
                    errorText = toErrorText
                ) {
                    // Mirrors the "from" handler, pairing the current "from" state with the new
                    // "to" text.
                    toText = it
                    onRangeValuesChanged(Pair(fromText, toText))
                }
            }


        }
    }
}

@Preview
@Composable
fun PriceRangeTextFieldsPreview() {
    // Context is read during composition because the callback runs outside composition and needs
    // it for the toast.
    val context = LocalContext.current
    PriceRangeTextFields(
        isFromTextFieldEnabled = true,
        fromInitialText = "12000",
        toInitialText = "99999",
        fromPlaceHolderText = "از",
        toPlaceHolderText = "تا"
    ) {
        showShortToast(context, "${it.first} - ${it.second}")
    }
}
