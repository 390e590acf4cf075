/*
 * Builds the Material3 text field decoration for the captcha input, taking its container and
 * cursor colors and its enabled flag from the shared TextFieldState. It hides every indicator line
 * by making it transparent and pads the content with theme dimensions. The placeholder slot
 * renders BSCaptchaPlaceholderContent with the same state, RowScope, text and alignment. The
 * caller's inner text field is passed through unchanged and drawn inside this box.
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
 * The opt-in is needed because TextFieldDefaults.DecorationBox and its colors API are marked
 * experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class BSCaptchaDecorationBox(
    private val inputText: MutableState<TextFieldValue>,
    private val state: TextFieldState,
    private val interactSource: MutableInteractionSource,
    private val roundedCorner: Dp,
    private val scope: RowScope,
    private val placeHolderText: String,
    private val textAlign: TextAlign,
) {

    /**
     * Invoked as the decorationBox lambda of a basic text field; innerTextField is the editable
     * text that field supplies, placed inside the decoration.
     */
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        // The value string lets the decoration box show the placeholder only while the text is
        // empty; it must match the field's real text, or the placeholder and text can overlap.
        TextFieldDefaults.DecorationBox(
            value = inputText.value.text,
            innerTextField = innerTextField,
            enabled = state.values.isEnabled,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactSource,
            shape = RoundedCornerShape(roundedCorner),
            placeholder = {
                BSCaptchaPlaceholderContent(
                    state = state,
                    scope = scope,
                    placeHolderText = placeHolderText,
                    textAlign = textAlign,
                )()
            },
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = state.values.backgroundColor,
                unfocusedContainerColor = state.values.backgroundColor,
                disabledContainerColor = state.values.backgroundColor,
                cursorColor = state.values.cursorColor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
            contentPadding = PaddingValues(
                top = BrateraTheme.dimens.textFieldDimens.textFieldPadding,
                bottom = BrateraTheme.dimens.textFieldDimens.textFieldPadding,
                start = BrateraTheme.dimens.textFieldDimens.textFieldPadding,
                end = BrateraTheme.dimens.textFieldDimens.textFieldPaddingEnd,
            ),
        )
    }

}
