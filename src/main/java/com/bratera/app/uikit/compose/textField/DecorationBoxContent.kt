/*
 * Builds the decoration around a single-line text field by filling Material3's
 * TextFieldDefaults.DecorationBox from the shared input state and a TextFieldState. The current
 * text goes in as the box's value. The box uses it to decide whether to show the placeholder,
 * which PlaceholderContent renders. Colours, enabled state and cursor colour are read from
 * state.values on each composition. Padding comes from the theme's text field dimensions.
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
 * Holds everything the decoration needs so it can be invoked as a composable. The interaction
 * source has to be the same instance the inner text field uses, or the focus-driven styling will
 * not match the field.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class DecorationBoxContent(
    private val inputText: MutableState<TextFieldValue>,
    private val state: TextFieldState,
    private val interactSource: MutableInteractionSource,
    private val roundedCorner: Dp,
    private val scope: RowScope,
    private val placeHolderText: String,
    private val textAlign: TextAlign
) {
    /**
     * Passes one background colour for the focused, unfocused and disabled states, so focus never
     * changes the container. It also makes every indicator transparent, which hides the underline.
     * Error styling is always off and no visual transformation is applied. A new
     * PlaceholderContent is created and invoked each time the placeholder slot composes.
     */
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) = TextFieldDefaults.DecorationBox(
        value = inputText.value.text,
        innerTextField = innerTextField,
        enabled = state.values.isEnabled,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactSource,
        isError = false,
        placeholder = { PlaceholderContent(state, scope, placeHolderText, textAlign)() },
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
        contentPadding = PaddingValues(
            start = BrateraTheme.dimens.textFieldDimens.textFieldPadding,
            top = BrateraTheme.dimens.textFieldDimens.textFieldPadding,
            end = BrateraTheme.dimens.textFieldDimens.textFieldPaddingEnd,
            bottom = BrateraTheme.dimens.textFieldDimens.textFieldPadding
        )
    )
}
