/*
 * Renders a titled pair of numeric inputs for a lower and upper bound, laid out right-to-left.
 * Each NumberTextField receives its own initial text and reports edits back. This composable keeps
 * remembered copies of both current values, so an edit on either side can be reported to the
 * caller as a complete (from, to) pair. Error strings only change how each field looks, and the
 * two values are never compared here. A preview shows both fields in the error state and shows
 * each change in a toast.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

@Composable
fun RangeTextFields(
    modifier: Modifier = Modifier,
    title: String = "",
    isFromTextFieldEnabled: Boolean = true,
    isToTextFieldEnabled: Boolean = true,
    fromInitialText: String,
    toInitialText: String,
    fromPlaceHolderText: String,
    toPlaceHolderText: String,
    fromErrorText: String = "",
    toErrorText: String = "",
    unitText: String,
    onRangeValuesChanged: (fromAndToPair: Pair<String, String>) -> Unit,
) {
    // Because remember has no key, this is seeded from fromInitialText only once, and a different
    // fromInitialText on a later recomposition does not reset it; toText below follows the same
    // rule.
    val fromText = remember { mutableStateOf(fromInitialText) }
    val toText = remember { mutableStateOf(toInitialText) }

    // Under Rtl, Start alignment and arrangement resolve to the right edge, so the from field is
    // drawn rightmost, then the dash, then the to field.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both the title and its 24dp spacer are skipped unless the title has a non-whitespace
            // character, so a title of only spaces shows nothing.
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .align(alignment = Alignment.Start),
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = anjomanFontFamily,
                )
                Spacer(Modifier.height(24.dp))
            }

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A non-blank error string turns this side's border and text to the error color; a
                // blank one keeps the grey border and black text.
                val fromBorderColor =
                    if (fromErrorText.isNotBlank()) Color(0xFFBA132E) else Color(0xFFCCCCCC)
                val fromTextColor =
                    if (fromErrorText.isNotBlank()) Color(0xFFBA132E) else Color.Black

                // Zero width with weight 1 makes the two fields split whatever row width the dash
                // leaves, in equal halves; the callback stores the new from value before building
                // the pair, so the pair holds it together with the last to value seen.
                NumberTextField(
                    modifier = Modifier
                        .width(0.dp)
                        .weight(1f),
                    isTextFieldEnabled = isFromTextFieldEnabled,
                    initialText = fromInitialText,
                    placeHolderText = fromPlaceHolderText,
                    unitText = unitText,
                    borderColor = fromBorderColor,
                    textColor = fromTextColor,
                    errorText = fromErrorText,
                    onValueChange = { newFromText ->
                        fromText.value = newFromText
                        onRangeValuesChanged(Pair(fromText.value, toText.value))
                    },
                )
                // The row aligns children to the top, so the dash is pushed 14dp down from the
                // row's top edge rather than being vertically centered.
                Text(
                    text = "-",
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 8.dp)
                        .padding(top = 14.dp)
                        .align(alignment = Alignment.Top),
                    color = Color(0xFF000000),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = anjomanFontFamily,
                )
                // Same error-color rule as the from side, driven only by toErrorText.
                val toBorderColor =
                    if (toErrorText.isNotBlank()) Color(0xFFBA132E) else Color(0xFFCCCCCC)
                val toTextColor =
                    if (toErrorText.isNotBlank()) Color(0xFFBA132E) else Color.Black

                // Mirrors the from field: toText is written before the pair is built, so if the
                // user types 5 here after 2 on the from side, the caller receives ("2", "5").
                NumberTextField(
                    modifier = Modifier
                        .width(0.dp)
                        .weight(1f),
                    isTextFieldEnabled = isToTextFieldEnabled,
                    initialText = toInitialText,
                    placeHolderText = toPlaceHolderText,
                    unitText = unitText,
                    borderColor = toBorderColor,
                    textColor = toTextColor,
                    errorText = toErrorText,
                    onValueChange = { newToText ->
                        toText.value = newToText
                        onRangeValuesChanged(Pair(fromText.value, toText.value))
                    },
                )
            }
        }
    }
}

@Composable
@Preview
fun RangeTextFieldsPreview() {
    // The context is read during composition so the callback can still use it later, when it runs
    // outside composition.
    val context = LocalContext.current
    // Both error texts are non-blank here, so the preview draws both fields with the error border
    // and text color.
    RangeTextFields(
        title = "موجودی",
        isFromTextFieldEnabled = true,
        isToTextFieldEnabled = true,
        fromInitialText = "",
        toInitialText = "",
        fromPlaceHolderText = "از",
        toPlaceHolderText = "تا",
        fromErrorText = "خطای فیلد از",
        toErrorText = "خطای فیلد تا",
        unitText = "عدد",
        onRangeValuesChanged = {
            showShortToast(context, "${it.first} - ${it.second}")
        },
    )
}
