/*
 * Renders a right-to-left row with a numeric text field and a fixed currency icon, used to enter a
 * price amount. The field keeps its own TextFieldValue in remembered state and filters each edit.
 * Edits that only move the cursor are kept, blank input clears the field, and parsable
 * non-negative integers are reformatted through Utils.getDelimiterString. The callback receives
 * the text with commas removed, and any other edit is dropped, so the previous text stays on
 * screen.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily
import ir.bratera.bratera.misc.Utils

/**
 * initialText is read only on first composition, and onValueChange gets the raw digit string
 * rather than a number, so leading zeros such as "007" reach the caller unchanged.
 */
@Composable
fun PriceTextField(
    isTextFieldEnabled: Boolean,
    initialText: String,
    roundedCorner: Dp = 10.dp,
    borderColor: Color = Color(0xFFCCCCCC),
    onValueChange: (String) -> Unit
) {
    // remember has no key, so a later change to initialText does not reset the field once it has
    // been composed.
    val textState = remember { mutableStateOf(TextFieldValue(initialText)) }

    // Under RTL the Row's Start is the right edge, so the text field sits on the right and the
    // icon on the left, while the typed digits stay LTR through textStyle.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        // When disabled, the background and the border share the same gray, so the border blends
        // in and only the shape stays visible.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp)
                .background(
                    color = if (isTextFieldEnabled) colorResource(id = R.color.white)
                    else Color(0xFFE5E5E5),
                    shape = RoundedCornerShape(roundedCorner)
                )
                .border(
                    shape = RoundedCornerShape(roundedCorner),
                    width = 2.dp,
                    color = if (isTextFieldEnabled) borderColor else Color(0xFFE5E5E5)
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The field carries no background or indicator colors of its own, so the Row's
            // background and border supply its whole look, and weight 1f gives it all the width
            // the icon leaves.
            TextField(
                value = textState.value,
                onValueChange = {
                    if (it.text == textState.value.text) {
                        // Only the selection or composition moved, so the text is kept as is.
                        textState.value = it
                        // Returning early keeps selection-only updates from being parsed and
                        // reformatted, which would otherwise jump the cursor to the end.
                        return@TextField
                    }
                    if (it.text.isBlank()) {
                        // Whitespace-only input such as " " becomes empty text. Execution then
                        // falls through, but "" does not parse, so nothing else happens.
                        textState.value = it.copy(
                            text = ""
                        )
                        // The caller is told the value is empty, rather than getting no update at
                        // all.
                        onValueChange("")
                    }

                    // Only non-negative integers are accepted; they are shown with thousands separators
                    val validNumber: Int? = it.text.replace(",", "").toIntOrNull()
                    if (validNumber != null && validNumber >= 0) {
                        // Input such as "-5", letters or a value past Int.MAX_VALUE gives null or
                        // a negative number, so the edit is ignored and the old text remains.
                        val delimiterText: String = Utils.getDelimiterString(validNumber)
                        // The cursor is set to the end because inserting separators shifts
                        // positions, and the old selection would point into the wrong place.
                        textState.value = it.copy(
                            text = delimiterText,
                            selection = TextRange(delimiterText.length)
                        )

                        // Only commas are removed, so typing "1,2345" passes "12345" to the
                        // caller.
                        onValueChange(it.text.replace(",", ""))
                    }

                },
                placeholder = {
                    Text(
                        text = stringResource(R.string.at_least_order_amount),
                        color = Color(0xFFCCCCCC),
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                ),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                enabled = isTextFieldEnabled,
                textStyle = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = anjomanFontFamily,
                    textDirection = TextDirection.Ltr
                ),
                singleLine = false,
                maxLines = 1,
                shape = RoundedCornerShape(roundedCorner),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                ),
                isError = false,
            )
            // The icon's size is fixed at 30dp and it is not weighted, so it keeps its width
            // however long the entered text grows.
            Icon(
                painter = painterResource(id = R.drawable.ic_toman_gray_24dp),
                contentDescription = "تومان",
                modifier = Modifier
                    .size(30.dp)
                    .padding(end = 6.dp)
                    .align(Alignment.CenterVertically),
                tint = Color(0xFFB2B2B2)
            )
        }
    }
}
