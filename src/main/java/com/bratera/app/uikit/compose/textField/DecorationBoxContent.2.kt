package com.bratera.app.uikit.compose.textField

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Decoration for a text field. An instance fits a decorationBox slot, taking the inner text field
 * to wrap with placeholder, padding and colours.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DecorationBoxContent(
    private val inputText: MutableState<TextFieldValue>,
    private val state: TextFieldState,
    private val interactSource: MutableInteractionSource,
    private val roundedCorner: Dp,
    private val thisRow: RowScope,
    private val placeHolderText: String,
    private val textAlign: TextAlign
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        // DecorationBox uses value to decide whether the placeholder shows, so it must match the
        // inner field's text. Transparent indicators mean no underline is drawn. All three
        // container states share backgroundColor, so focus alone never changes the fill.
        TextFieldDefaults.DecorationBox(
            value = inputText.value.text,
            innerTextField = innerTextField,
            enabled = state.values.isEnabled,
            singleLine = false,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactSource,
            isError = false,
            placeholder = {
                Text(
                    text = placeHolderText,
                    modifier = with(thisRow) {
                        // align is only available inside RowScope, so thisRow supplies it. The
                        // placeholder is centred vertically and ellipsised.
                        Modifier.align(Alignment.CenterVertically)
                    }.fillMaxWidth(),
                    color = state.values.placeHolderColor,
                    textAlign = textAlign,
                    overflow = TextOverflow.Ellipsis,
                    style = BrateraTextStyle.subtitle_Small_Regular,
                )
            },

            shape = RoundedCornerShape(roundedCorner),

            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                focusedContainerColor = state.values.backgroundColor,
                unfocusedContainerColor = state.values.backgroundColor,
                disabledContainerColor = state.values.backgroundColor,
                cursorColor = state.values.cursorColor
            ),
            contentPadding = PaddingValues(
                start = BrateraTheme.dimens.textFieldDimens.textFieldPadding,
                top = BrateraTheme.dimens.textFieldDimens.textFieldPadding,
                end = BrateraTheme.dimens.textFieldDimens.textFieldPaddingEnd,
                bottom = BrateraTheme.dimens.textFieldDimens.textFieldPadding
            ),
            leadingIcon = null,
            trailingIcon = null,
        )
    }
}
