/*
 * Renders a whole-number price input: a bordered box holding a number-keyboard text field and a
 * currency icon, with an optional error message below it. The field keeps its own TextFieldValue
 * state, which is seeded once from initialText. Every edit goes through the onValueChange lambda,
 * which reformats the shown text with Utils.getDelimiterString and reports the entered string to
 * the caller with commas and dots removed. The caller only receives strings and never sets the
 * text afterwards, so the composable alone decides what is displayed. The three previews cover the
 * error, disabled and empty cases.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily
import ir.bratera.bratera.misc.Utils

/**
 * @param modifier The modifier to be applied to the price box
 * @param isTextFieldEnabled Whether or not to enable the TextField
 * @param initialText The initial text to be used as value
 * @param placeHolderText The place holder text for TextField
 * @param textDirection The writing direction for BasicTextField
 * @param borderColor The border color for TextField box
 * @param textColor The text color of the entered value
 * @param roundedCorner The corner value for TextField box
 * @param padding Content padding
 * @param errorText Error message that wants to be shown
 * @param onValueChange The callback to be executed when value changes
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PriceTextField(
    modifier: Modifier = Modifier,
    isTextFieldEnabled: Boolean,
    initialText: String,
    textDirection: TextDirection = TextDirection.Ltr,
    roundedCorner: Dp = 8.dp,
    padding: Dp = 12.dp,
    borderColor: Color = Color(0xFFCCCCCC),
    textColor: Color = Color.Black,
    placeHolderText: String,
    errorText: String? = "",
    onValueChange: (String) -> Unit
) {
    // The state is remembered without keys, so a new initialText passed after the first
    // composition is ignored. Only an initialText that parses as an Int goes through
    // Utils.getDelimiterString. The previews' "800,000" fails toIntOrNull because of the comma, so
    // it is shown exactly as given.
    var text by remember {
        mutableStateOf(
            TextFieldValue(
                initialText.toIntOrNull()?.let { Utils.getDelimiterString(it) } ?: initialText
            )
        )
    }
    // Remembered so the same source survives recomposition; it is passed only to the decoration
    // box, not to BasicTextField.
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }

    // Forces right-to-left layout for everything inside, so Start means the right edge: the field
    // sits on the right, the icon to its left, and the error text aligns right. The characters
    // themselves still follow the textDirection parameter, which defaults to Ltr.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Row draws the box. When enabled it has a white background and the caller's
            // border colour. When disabled, the background and border switch to the same gray, so
            // no border is visible. The padding is applied inside the border.
            Row(
                modifier = Modifier
                    .background(
                        color = if (isTextFieldEnabled) colorResource(id = R.color.white) else Color(
                            0xFFE5E5E5
                        ),
                        shape = RoundedCornerShape(
                            roundedCorner
                        )
                    )
                    .border(
                        width = 2.dp,
                        color = if (isTextFieldEnabled) borderColor else Color(0xFFE5E5E5),
                        shape = RoundedCornerShape(roundedCorner)
                    )
                    .padding(padding),

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the field all the width left over after the 30 dp icon.
                // singleLine is false but maxLines is 1, while the decoration box is told
                // singleLine = true.
                BasicTextField(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .weight(1f),
                    value = text,
                    onValueChange = { newText ->
                        if (newText.text == text.text) {
                            // Only the selection or composition moved, so the text is kept as is.
                            text = newText
                            return@BasicTextField
                        }
                        if (newText.text.isBlank()) {
                            // Blank input is cleared and reported once; the when below is skipped.
                            text = newText.copy("")
                            onValueChange("")
                            return@BasicTextField
                        }

                        val initialValue = newText.text

                        when {
                            // A single character is kept unformatted and reported with any comma
                            // or dot stripped, so typing "," alone shows "," but reports an empty
                            // string.
                            initialValue.length == 1 -> {
                                text = newText.copy(initialValue)
                                onValueChange(initialValue.replace(",", "").replace(".", ""))
                            }

                            else -> {
                                // Separators left by earlier formatting are removed before
                                // parsing; for example, "1,2345" becomes "12345" and parses to
                                // 12345.
                                val convertedTextToInt = initialValue.replace(",", "").replace(".", "")
                                    .toIntOrNull()

                                // When parsing fails, neither the state nor the callback is
                                // touched, so the edit is dropped and the previous text stays on
                                // screen. This happens for a letter, or for a value above
                                // Int.MAX_VALUE such as 2147483648.
                                convertedTextToInt?.let { price ->
                                    val convertedTextWithDelimiter = Utils.getDelimiterString(price)

                                    // Reformatting can change the length of the text, so the
                                    // cursor is placed after the last character instead of where
                                    // the raw edit left it.
                                    text = newText.copy(
                                        convertedTextWithDelimiter,
                                        selection = TextRange(convertedTextWithDelimiter.length)
                                    )
                                    // The caller gets the stripped typed string, not the formatted
                                    // text now on screen.
                                    onValueChange(initialValue.replace(",", "").replace(".", ""))
                                }
                            }
                        }
                    },
                    enabled = isTextFieldEnabled,
                    textStyle = TextStyle(
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = anjomanFontFamily, textDirection = textDirection,
                    ),
                    singleLine = false,
                    maxLines = 1,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = text.text,
                            innerTextField = innerTextField,
                            enabled = isTextFieldEnabled,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = interactionSource,
                            isError = false,
                            placeholder = {
                                Text(
                                    text = placeHolderText,
                                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                                    color = Color(0xFF999999)
                                )
                            },
                            colors = TextFieldDefaults.textFieldColors(
                                backgroundColor = Color.Transparent,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent
                            ),
                            contentPadding = PaddingValues(horizontal = 2.dp, vertical = 0.dp)
                        )
                    }
                )

                // A fixed 30 dp currency icon drawn beside the field; contentDescription is its
                // accessibility label.
                Icon(
                    modifier = Modifier
                        .size(30.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(id = R.drawable.ic_toman_gray_24dp),
                    contentDescription = "تومان",
                    tint = Color(0xFFB2B2B2)
                )
            }
            // isNullOrBlank covers both null and the default empty string, so the spacer and
            // message appear only for visible text. The field's isError stays false, so this
            // message and the caller's borderColor are the only error cues.
            if (!errorText.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    text = errorText,
                    color = Color(0xFFBA132E),
                    fontSize = 12.sp,
                    fontFamily = anjomanFontFamily,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * Enabled field with a red border, red text and a visible error message, starting from an unparsed
 * initial text.
 */
@Preview
@Composable
fun PriceTextFieldWithErrorPreview() {
    // The context is read here during composition, because a CompositionLocal cannot be read
    // inside the non-composable callback.
    val context = LocalContext.current
    PriceTextField(
        isTextFieldEnabled = true,
        initialText = "800,000",
        borderColor = Color(0xFFBA132E),
        textColor = Color(0xFFBA132E),
        placeHolderText = "حداقل مبلغ سفارش",
        errorText = "مبلغ را اصلاح کنید",
        onValueChange = {
            showShortToast(context, it)
        }
    )
}

/**
 * Disabled field: the box and border turn gray and the text field does not accept input.
 */
@Preview
@Composable
fun PriceTextFieldWithInitialTextPreview() {
    val context = LocalContext.current
    PriceTextField(
        isTextFieldEnabled = false,
        initialText = "800,000",
        placeHolderText = "حداقل مبلغ سفارش",
        onValueChange = {
            showShortToast(context, it)
        }
    )
}

/**
 * An empty initialText leaves the state empty, so the decoration box shows the placeholder instead
 * of text.
 */
@Preview
@Composable
fun PriceTextFieldWithoutInitialTextPreview() {
    val context = LocalContext.current
    PriceTextField(
        isTextFieldEnabled = true,
        initialText = "",
        placeHolderText = "حداقل مبلغ سفارش",
        onValueChange = {
            showShortToast(context, it)
        }
    )
}
