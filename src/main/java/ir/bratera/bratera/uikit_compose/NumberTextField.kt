/*
 * Renders an editable whole-number field with a trailing unit label and an optional error line
 * below it, laid out right to left. Local state keeps the shown text, and each edit is filtered
 * before it reaches that state and the caller's callback. An edit that is blank or parses as a
 * non-negative Int updates both. Any other edit is dropped, so the field keeps its previous text.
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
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

/**
 * The caller owns only the callback and the styling inputs. The displayed text lives inside this
 * composable, and isTextFieldEnabled switches the colors as well as editability.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NumberTextField(
    modifier: Modifier = Modifier,
    isTextFieldEnabled: Boolean,
    initialText: String,
    placeHolderText: String,
    unitText: String,
    textDirection: TextDirection = TextDirection.Rtl,
    roundedCorner: Dp = 8.dp,
    padding: Dp = 12.dp,
    borderColor: Color = Color(0xFFCCCCCC),
    textColor: Color = Color.Black,
    errorText: String = "",
    onValueChange: (String) -> Unit
) {
    // Because remember has no key, initialText seeds the state only on first composition. Passing
    // a different initialText later does not replace what is shown.
    var textState by remember { mutableStateOf(TextFieldValue(initialText)) }
    // The same remembered source is handed to the decoration box on every recomposition, so its
    // focus and press tracking carries across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // The whole block is forced to right-to-left whatever the device locale is. Start alignment
    // therefore puts the field on the right and the unit label after it on the left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The background and border share one RoundedCornerShape(roundedCorner) so their
            // corners line up. When disabled, both take the same grey, which hides the border and
            // ignores borderColor.
            Row(
                modifier = Modifier
                    .background(
                        color = if (isTextFieldEnabled) colorResource(R.color.white) else Color(
                            0xFFE5E5E5
                        ), RoundedCornerShape(roundedCorner)
                    )
                    .border(
                        2.dp,
                        if (isTextFieldEnabled) borderColor else Color(0xFFE5E5E5),
                        shape = RoundedCornerShape(roundedCorner)
                    )
                    .padding(padding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // textDirection applies only to the typed text, so a caller can pick a text
                // direction while the surrounding layout stays right to left.
                val textFieldStyle = TextStyle(
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = anjomanFontFamily,
                    textDirection = textDirection
                )
                // The number keyboard is only a hint to the input method. Pasted or typed
                // non-digits still arrive at onValueChange and are filtered there.
                val keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                )
                // Input text is also checked in code: the keyboard type does not stop a non-digit
                // from arriving.
                BasicTextField(
                    value = textState,
                    // Blank input clears the field; otherwise only non-negative integers are accepted
                    onValueChange = {
                        if (it.text.isBlank()) {
                            // The blank branch has no return. Execution falls through to
                            // toIntOrNull, which yields null for blank text, so the second branch
                            // does not run again.
                            textState = it.copy("")
                            onValueChange("")
                        }
                        val value = it.text.toIntOrNull()
                        if (value != null && value >= 0) {
                            // Storing value.toString() normalises the shown text, so "007"
                            // displays as "7" and "+5" as "5". Edits that yield null, such as
                            // "-3", "12a", " 5" or "3000000000", which overflows Int, leave
                            // textState untouched and the edit is discarded.
                            textState = it.copy(value.toString())
                            onValueChange(it.text)
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    enabled = isTextFieldEnabled,
                    readOnly = false,
                    textStyle = textFieldStyle,
                    keyboardOptions = keyboardOptions,
                    singleLine = false,
                    maxLines = 1,
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = textState.text,
                            innerTextField = innerTextField,
                            enabled = isTextFieldEnabled,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = interactionSource,
                            colors = TextFieldDefaults.textFieldColors(
                                backgroundColor = Color.Transparent,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent
                            ),
                            placeholder = {
                                Text(
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    text = placeHolderText,
                                    color = Color(0xFF999999)
                                )
                            },
                            contentPadding = PaddingValues(2.dp, 0.dp)
                        )
                    }
                )

                // wrapContentWidth keeps the label at its natural size. The text field's
                // weight(1f) then takes the rest of the row.
                Text(
                    text = unitText,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .align(Alignment.CenterVertically),
                    color = Color(0xFF666666),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = anjomanFontFamily,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
            // A blank errorText, including the empty default, skips both the 8.dp spacer and the
            // message, so the component takes no extra height.
            if (errorText.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    text = errorText,
                    color = Color(0xFFBA132E),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = anjomanFontFamily,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * Previews the enabled state with the default border and text colors. Each value the field reports
 * is passed with the context to showShortToast.
 */
@Preview
@Composable
fun NumberTextFieldPreview() {
    val context = LocalContext.current
    NumberTextField(
        isTextFieldEnabled = true,
        initialText = "9000",
        placeHolderText = "از",
        unitText = "عدد"
    ) {
        showShortToast(context, it)
    }
}

/**
 * Previews the error state by passing a matching red for the border, the text and the message. Its
 * callback matches the plain preview.
 */
@Preview
@Composable
fun NumberTextFieldErrorPreview() {
    val context = LocalContext.current
    NumberTextField(
        isTextFieldEnabled = true,
        initialText = "9000",
        placeHolderText = "از",
        unitText = "عدد",
        borderColor = Color(0xFFBA132E),
        textColor = Color(0xFFBA132E),
        errorText = "درصد افزایش باید کمتر باشد"
    ) {
        showShortToast(context, it)
    }
}
