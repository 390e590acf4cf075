/*
 * Renders a fixed-height paragraph text field that caps input length, shows a placeholder while
 * empty, and reports edits and overflow to the caller. The caller owns the text in a
 * MutableState<TextFieldValue>. An accepted edit is written back to that state and then passed as
 * a plain string to onValueChange, while a rejected edit leaves the state untouched and fires
 * onMaxCharacterReached. Enabled, error and focus flags are folded into one TextFieldState whose
 * values drive text color, cursor color and the enabled flag. BSTextFieldBox receives that state
 * and the live length and draws the frame around the field, and a preview hosts the field with
 * buttons that toggle each optional input.
 */
package com.bratera.app.uikit.compose.textField

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun BSParagraphTextField(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
    inputText: MutableState<TextFieldValue>,
    placeHolderText: String,
    title: TextFieldTitle?,
    maxCharacter: TextFieldMaxCharacter? = null,
    caption: TextFieldCaption? = null,
    isEnabled: Boolean,
    isError: Boolean,
    roundedCorner: Dp = BrateraTheme.dimens.textFieldDimens.roundedCorner,
    textDirection: TextDirection = TextDirection.Rtl,
    textAlign: TextAlign = TextAlign.Start,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    onMaxCharacterReached: (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // Remembered once but reassigned on every recomposition from the current text, so
    // BSTextFieldBox always holds the same state object whose value tracks the length; for
    // example, text "abc xyz" sets it to 7.
    val actualLength = remember { mutableIntStateOf(0) }
    actualLength.intValue = inputText.value.text.length
    // Attached to the BasicTextField through its modifier below, so the effect can move focus into
    // this field.
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so focus is requested only when the field first enters composition, not on
    // later recompositions; effects run after composition, by which time the focusRequester
    // modifier is attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // A caller-supplied source is used when given, so the caller can observe this field's
    // interactions; the same source is passed to BasicTextField, which is what makes isFocused
    // reflect this field.
    val interactSource = interactionSource ?: remember { MutableInteractionSource() }
    val isFocused = interactSource.collectIsFocusedAsState().value
    // Recomputed only when one of the three flags changes, and the branch order matters: disabled
    // wins over error, so isEnabled=false with isError=true gives DISABLED, while isError=true and
    // unfocused falls through to ERROR.
    val textFieldState = remember(isEnabled, isFocused, isError) {
        when {
            !isEnabled -> TextFieldState.DISABLED
            !isError && isFocused -> TextFieldState.FOCUSED
            !isError -> TextFieldState.DEFAULT
            isError && isFocused -> TextFieldState.FOCUSED_ERROR
            else -> TextFieldState.ERROR
        }
    }

    // The limit applies even when maxCharacter is null, because the theme default is used then;
    // with TextFieldMaxCharacter(amount = 50), a 50-character edit is accepted and a 51-character
    // one is rejected.
    val maxCharacterCount: Int =
        maxCharacter?.amount ?: BrateraTheme.dimens.textFieldDimens.maxCharacterDefaultAmount
    // The raw maxCharacter, possibly null, is handed on here rather than maxCharacterCount,
    // together with the live length and the resolved state.
    BSTextFieldBox(
        modifier,
        title,
        maxCharacter,
        actualLength,
        caption,
        textFieldState,
        roundedCorner
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weighted to take the row's remaining width at the theme's paragraph height, with
            // text style colors taken from the resolved TextFieldState.
            BasicTextField(
                value = inputText.value,
                onValueChange = { textFieldValue: TextFieldValue ->
                    // Accept the input only while it stays within the max character count
                    if (textFieldValue.text.length <= maxCharacterCount) {
                        // The state is written before the callback, so onValueChange already sees
                        // the new value in inputText.
                        inputText.value = textFieldValue
                        onValueChange(textFieldValue.text)
                    } else {
                        // An edit that would exceed the limit, such as a long paste, is dropped
                        // whole rather than truncated, and the previous value stays shown.
                        onMaxCharacterReached?.invoke()
                    }
                },
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .height(BrateraTheme.dimens.textFieldDimens.paragraphTextFieldHeight)
                    .focusRequester(focusRequester),
                enabled = textFieldState.values.isEnabled,
                readOnly = false,
                textStyle = BrateraTextStyle.subtitle_Small_Bold.copy(
                    color = textFieldState.values.textColor,
                    textAlign = textAlign,
                    textDirection = textDirection
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = imeAction
                ),
                interactionSource = interactSource,
                cursorBrush = SolidColor(textFieldState.values.cursorColor),
                decorationBox = { innerTextField ->
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // Placeholder is shown while the field is empty
                        if (inputText.value.text.isEmpty()) {
                            // Drawn in the same Box before the inner field, so the two overlap; it
                            // uses the base style without the state's text color.
                            Text(
                                text = placeHolderText,
                                modifier = Modifier.fillMaxWidth(),
                                style = BrateraTextStyle.subtitle_Small_Bold,
                                textAlign = textAlign
                            )
                        }
                        // BasicTextField's decoration box has to invoke innerTextField for the
                        // editable text to appear, and calling it last draws it over the
                        // placeholder.
                        innerTextField()
                    }
                }
            )
        }
    }
}

/**
 * Preview that keeps every optional input in local state so the buttons below can switch each one
 * and show how the field reacts.
 */
@Preview(device = "id:pixel_xl")
@Composable
fun ParagraphTextFieldPreview() {
    val context = LocalContext.current
    // Starts with non-empty text, so the placeholder stays hidden until the text is cleared.
    val inputText = remember { mutableStateOf(TextFieldValue("متن اولیه")) }
    val isError = remember { mutableStateOf(false) }
    val isEnabled = remember { mutableStateOf(true) }
    val title = remember { mutableStateOf<TextFieldTitle?>(null) }
    val maxCharacter = remember { mutableStateOf<TextFieldMaxCharacter?>(null) }
    val caption = remember { mutableStateOf<TextFieldCaption?>(null) }
    BrateraTheme {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            BSParagraphTextField(
                modifier = Modifier
                    .background(BrateraTheme.colorScheme.whiteSurface)
                    .padding(10.dp),
                inputText = inputText,
                placeHolderText = "متن پلیس هولدر که اگر طولانی باشد می بایست نمایش آن سه نقطه داشته باشد مگر اینکه پاراگراف باشد",
                title = title.value,
                maxCharacter = maxCharacter.value,
                caption = caption.value,
                isEnabled = isEnabled.value,
                isError = isError.value,
                textDirection = TextDirection.Rtl,
                textAlign = TextAlign.Start,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Default,
                onMaxCharacterReached = {
                    Toast.makeText(context, "Max character reached", Toast.LENGTH_SHORT).show()
                },
                onValueChange = { value ->
                    Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
                }
            )

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Toggling the error flag while the field has focus moves it between FOCUSED and
                // FOCUSED_ERROR.
                Button(
                    onClick = { isError.value = !isError.value },
                    content = { Text("isError") }
                )
                // Turning this off resolves the state to DISABLED whatever the error flag is.
                Button(
                    onClick = { isEnabled.value = !isEnabled.value },
                    content = { Text("IsEnabled") }
                )
            }

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Assigning the state directly skips BasicTextField's onValueChange, so neither
                // the length check nor the callback runs; "003456" gives length 6.
                Button(
                    onClick = { inputText.value = TextFieldValue("003456") },
                    content = { Text("inputText_003456") }
                )
                // Another direct write, here of length 7, which updates the shown length without
                // calling onValueChange.
                Button(
                    onClick = { inputText.value = TextFieldValue("abc xyz") },
                    content = { Text("inputText_abc xyz") }
                )
            }

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Adding or removing the title is passed through to BSTextFieldBox as the title it
                // draws.
                Button(
                    onClick = { title.value = TextFieldTitle("Title") },
                    content = { Text("title + ") }
                )
                Button(
                    onClick = { title.value = null },
                    content = { Text("title - ") }
                )
            }

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Setting an amount of 50 replaces the theme default limit used for new edits, and
                // removing it with the next button restores the default.
                Button(
                    onClick = { maxCharacter.value = TextFieldMaxCharacter(amount = 50) },
                    content = { Text("maxCharacter + ") }
                )
                Button(
                    onClick = { maxCharacter.value = null },
                    content = { Text("maxCharacter - ") }
                )
            }

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The caption is passed on unchanged to BSTextFieldBox.
                Button(
                    onClick = { caption.value = TextFieldCaption("Caption") },
                    content = { Text("caption + ") }
                )
                Button(
                    onClick = { caption.value = null },
                    content = { Text("caption - ") }
                )
            }
        }
    }
}
