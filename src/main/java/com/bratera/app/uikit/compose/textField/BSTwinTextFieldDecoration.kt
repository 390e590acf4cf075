/*
 * Supplies the decoration drawn around a text field's inner input. It wraps the given
 * innerTextField in a single-line Material 3 decoration box that is styled from the held
 * TextFieldState. The current text from inputText decides whether the placeholder shows. The
 * placeholder is a BSTwinTextFieldPlaceholder built from the same state, row scope, text and
 * alignment. Corner radius comes from roundedCorner, and padding comes from the theme's text field
 * dimensions.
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
import androidx.compose.ui.unit.Dp
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The opt-in lets this class call Material 3 APIs that are marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class BSTwinTextFieldDecoration(
    private val inputText: MutableState<TextFieldValue>,
    private val state: TextFieldState,
    private val interactSource: MutableInteractionSource,
    private val roundedCorner: Dp,
    private val thisRow: RowScope,
    private val placeHolderText: String,
    private val textAlign: TextAlign,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        TextFieldDefaults.DecorationBox(
            value = inputText.value.text,
            innerTextField = innerTextField,
            enabled = state.values.isEnabled,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactSource,
            isError = false,
            placeholder = BSTwinTextFieldPlaceholder(state, thisRow, placeHolderText, textAlign),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = state.values.backgroundColor,
                unfocusedContainerColor = state.values.backgroundColor,
                disabledContainerColor = state.values.backgroundColor,
                cursorColor = state.values.cursorColor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
            shape = RoundedCornerShape(roundedCorner),
            contentPadding = PaddingValues(
                top = BrateraTheme.dimens.textFieldDimens.textFieldPadding,
                bottom = BrateraTheme.dimens.textFieldDimens.textFieldPadding,
                start = BrateraTheme.dimens.textFieldDimens.textFieldPadding,
                end = BrateraTheme.dimens.textFieldDimens.textFieldPaddingEnd,
            )
        )
    }
}
