/*
 * Builds the decoration box around the field's inner editable text, taking the placeholder,
 * enabled flag, padding, shape and colors from the given TextFieldState. The returned lambda
 * serves as a decorationBox: the caller passes in its innerTextField, and DecorationBox draws the
 * container and shows the placeholder only while inputText's text is empty. The focused, unfocused
 * and disabled states all use the same background color, and every indicator is transparent, so
 * focus never changes the background or draws an underline.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The opt-in covers the experimental Material3 DecorationBox API. The value passed in must be the
 * same text the inner field edits, because DecorationBox decides from it whether the placeholder
 * is visible.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun TextFieldDecorationContent(
    inputText: MutableState<TextFieldValue>,
    state: TextFieldState,
    interactSource: MutableInteractionSource,
    roundedCorner: Dp,
    thisRow: RowScope,
    placeHolderText: String,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    TextFieldDefaults.DecorationBox(
        innerTextField = innerTextField,
        placeholder = PlaceholderTextContent(state, thisRow, placeHolderText),
        singleLine = true,
        enabled = state.values.isEnabled,
        value = inputText.value.text,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactSource,
        contentPadding = PaddingValues(
            start = BrateraTheme.dimens.textFieldDimens.textFieldPadding,
            top = BrateraTheme.dimens.textFieldDimens.textFieldPadding,
            end = BrateraTheme.dimens.textFieldDimens.textFieldPaddingEnd,
            bottom = BrateraTheme.dimens.textFieldDimens.textFieldPadding
        ),
        shape = RoundedCornerShape(roundedCorner),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = state.values.backgroundColor,
            unfocusedContainerColor = state.values.backgroundColor,
            disabledContainerColor = state.values.backgroundColor,
            cursorColor = state.values.cursorColor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
    )
}
