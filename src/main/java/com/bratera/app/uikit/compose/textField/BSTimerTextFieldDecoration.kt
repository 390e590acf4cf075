/*
 * Supplies the decoration for a single-line Material 3 text field: when invoked with the inner
 * text field, it wraps that field in TextFieldDefaults.DecorationBox. The enabled flag, cursor
 * colour and background colour come from the shared TextFieldState. The current text comes from
 * the shared MutableState and decides when the placeholder is shown. The placeholder is built by
 * BSTimerTextFieldPlaceholder from the same state, row scope and alignment. All padding values
 * come from the BrateraTheme text field dimens.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The class implements a composable function type, so an instance can be passed directly wherever
 * a decorationBox lambda is expected.
 */
@OptIn(ExperimentalMaterial3Api::class)
class BSTimerTextFieldDecoration(
    private val inputText: MutableState<TextFieldValue>,
    private val state: TextFieldState,
    private val interactSource: MutableInteractionSource,
    private val roundedCorner: Float,
    private val thisRow: RowScope,
    private val placeHolderText: String,
    private val textAlign: TextAlign,
) : @Composable ((@Composable () -> Unit) -> Unit) {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // The value passed here must be the text the field actually holds, because DecorationBox
        // uses it to decide whether to show the placeholder. The three indicator colours are
        // transparent, so no indicator line is drawn and the field's edge comes from the container
        // colour and the rounded shape.
        TextFieldDefaults.DecorationBox(
            value = inputText.value.text, innerTextField = innerTextField,
            enabled = state.values.isEnabled,
            singleLine = true, visualTransformation = VisualTransformation.None,
            interactionSource = interactSource,
            placeholder = {
                BSTimerTextFieldPlaceholder(
                    state = state,
                    thisRow = thisRow,
                    placeHolderText = placeHolderText,
                    textAlign = textAlign
                ).invoke()
            },
            shape = RoundedCornerShape(roundedCorner),
            colors = TextFieldDefaults.colors(
                cursorColor = state.values.cursorColor,
                focusedContainerColor = state.values.backgroundColor,
                unfocusedContainerColor = state.values.backgroundColor,
                disabledContainerColor = state.values.backgroundColor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
            contentPadding = PaddingValues(
                start = BrateraTheme.dimens.textFieldDimens.textFieldPadding,
                top = BrateraTheme.dimens.textFieldDimens.textFieldPadding,
                end = BrateraTheme.dimens.textFieldDimens.textFieldPaddingEnd,
                bottom = BrateraTheme.dimens.textFieldDimens.textFieldPadding
            )
        )
    }

}
