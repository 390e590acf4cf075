/*
 * Renders a single-line text input with a tappable end box beside it, inside the shared
 * BSTextFieldBox frame, and provides a preview that exercises it. BSTwinTextField turns the
 * enabled, focus and error flags into one TextFieldState. That state's values then set the input's
 * text and cursor colors, whether it can be edited, and the divider, title and icon colors of the
 * end box. Edits from BasicTextField go to a BSTwinTextFieldValueChange handler, which is built
 * from the character limit, its callback, the caller-owned inputText state and onValueChange. In
 * the preview, each option is held in remembered MutableState, and buttons backed by small handler
 * objects change those values.
 */
package com.bratera.app.uikit.compose.textField

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Preview harness: every configurable input of BSTwinTextField is remembered MutableState here, so
 * the buttons below can flip it and cause a recomposition. Title, max character and caption start
 * as null, so the box first renders without them.
 */
@Preview(device = "id:pixel_xl")
@Composable
fun TwinTextFieldPreview() {
    val context = LocalContext.current
    val inputTextState = remember { mutableStateOf(TextFieldValue("")) }
    val isError = remember { mutableStateOf(false) }
    val isEnabled = remember { mutableStateOf(true) }
    val textFieldTitle = remember { mutableStateOf<TextFieldTitle?>(null) }
    val textFieldMaxCharacter = remember { mutableStateOf<TextFieldMaxCharacter?>(null) }
    val textFieldCaption = remember { mutableStateOf<TextFieldCaption?>(null) }
    val endBoxTitle = remember { mutableStateOf("انتخاب کن") }
    BrateraTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This setup tests left-to-right numeric input aligned to the end. It pairs
            // TextDirection.Ltr and TextAlign.End with a number keyboard, instead of the
            // component's Rtl/Start/Text defaults.
            BSTwinTextField(
                modifier = Modifier
                    .background(BrateraTheme.colorScheme.whiteSurface)
                    .padding(10.dp),
                inputText = inputTextState,
                placeHolderText = "متن پلیس هولدر که اگر طولانی باشد می بایست نمایش آن سه نقطه داشته باشد مگر اینکه پاراگراف باشد",
                title = textFieldTitle.value,
                maxCharacter = textFieldMaxCharacter.value,
                endBox = TwinTextFieldEndBox(endBoxTitle.value),
                endBoxClickListener = remember(context) { BSTwinTextFieldClickToast(context) },
                caption = textFieldCaption.value,
                isEnabled = isEnabled.value,
                isError = isError.value,
                textDirection = TextDirection.Ltr,
                textAlign = TextAlign.End,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
                onMaxCharacterReached = remember(context) { BSTwinTextFieldMaxCharacterToast(context) },
                onValueChange = remember(context) { BSTwinTextFieldInputToast(context) }
            )
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // With no keys, remember builds each handler once. That works because the
                // MutableState it wraps is itself remembered and never replaced.
                Button(onClick = remember { BSTwinTextFieldSetEndBoxTitle(endBoxTitle) }) { setEndBoxTitleLabel() }
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Button(onClick = remember { BSTwinTextFieldToggleIsError(isError) }) { toggleErrorLabel() }
                Button(onClick = remember { BSTwinTextFieldToggleIsEnabled(isEnabled) }) {
                    toggleEnabledLabel()
                }
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Button(onClick = remember { BSTwinTextFieldSetSampleInputText(inputTextState) }) { setInputLabel() }
                Button(onClick = remember { BSTwinTextFieldClearInputText(inputTextState) }) { clearInputLabel() }
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Button(onClick = remember { BSTwinTextFieldSetTextFieldTitle(textFieldTitle) }) {
                    setTitleLabel()
                }
                Button(onClick = remember { BSTwinTextFieldClearTextFieldTitle(textFieldTitle) }) {
                    clearTitleLabel()
                }
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Button(onClick = remember { BSTwinTextFieldSetMaxCharacter(textFieldMaxCharacter) }) {
                    setMaxCharacterLabel()
                }
                Button(onClick = remember { BSTwinTextFieldClearMaxCharacter(textFieldMaxCharacter) }) {
                    clearMaxCharacterLabel()
                }
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The bound method reference is created inside remember. Its receiver object, and
                // the state it captures, therefore survive recompositions.
                Button(onClick = remember { TwinTextFieldPreviewSetCaption(textFieldCaption)::setCaption }) {
                    setCaptionLabel()
                }
                Button(onClick = remember { TwinTextFieldPreviewClearCaption(textFieldCaption)::clearCaption }) {
                    clearCaptionLabel()
                }
            }
        }
    }
}

/**
 * Stateful twin field. The caller owns the text through inputText, and the component only reads it
 * for display and counting. An interactionSource can be passed in to observe focus from outside.
 * onMaxCharacterReached is optional and is used together with maxCharacter.
 */
@Composable
fun BSTwinTextField(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
    inputText: MutableState<TextFieldValue>,
    placeHolderText: String,
    title: TextFieldTitle?,
    maxCharacter: TextFieldMaxCharacter? = null,
    endBox: TwinTextFieldEndBox,
    endBoxClickListener: () -> Unit,
    caption: TextFieldCaption? = null,
    isEnabled: Boolean,
    isError: Boolean,
    roundedCorner: Dp = BrateraTheme.dimens.textFieldDimens.roundedCorner,
    textDirection: TextDirection = TextDirection.Rtl,
    textAlign: TextAlign = TextAlign.Start,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    onMaxCharacterReached: (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // Character count handed to BSTextFieldBox as charCount. It is remembered so the same state
    // object is passed on every recomposition.
    val inputTextSize = remember {
        mutableIntStateOf(0)
    }
    // Refreshed from the current text on every recomposition; for example, the text "12345" sets
    // the count to 5. An empty field gives 0.
    inputTextSize.intValue = inputText.value.text.length
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so this runs once, when the field enters composition. The field takes focus
    // when it first appears, but not again after later recompositions.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // A caller-supplied source is used directly, so focus can be observed outside. Otherwise a
    // local source is remembered, so focus tracking does not reset on each recomposition.
    val interactSource = interactionSource ?: remember { MutableInteractionSource() }
    val isFocused by interactSource.collectIsFocusedAsState()
    // The order of checks sets priority: disabled beats everything, then focus combined with
    // error, then focus alone, then error. For example, disabled plus focused plus error gives
    // DISABLED, while focused plus error gives FOCUSED_ERROR. The state is recomputed only when
    // one of the three flags changes.
    val textFieldState = remember(isEnabled, isFocused, isError) {
        when {
            !isEnabled -> TextFieldState.DISABLED
            isFocused && isError -> TextFieldState.FOCUSED_ERROR
            isFocused -> TextFieldState.FOCUSED
            isError -> TextFieldState.ERROR
            else -> TextFieldState.DEFAULT
        }
    }
    val scrollState = rememberScrollState()
    BSTextFieldBox(
        modifier = modifier,
        title = title,
        maxCharacter = maxCharacter,
        charCount = inputTextSize,
        caption = caption,
        state = textFieldState,
        roundedCorner = roundedCorner
    ) {
        // IntrinsicSize.Min gives the row the height of its tallest child. That lets the end box's
        // fillMaxHeight, and so its vertical divider, stretch exactly to the text field's height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BasicTextField(
                value = inputText.value,
                onValueChange = remember(
                    maxCharacter,
                    onMaxCharacterReached,
                    inputText,
                    onValueChange
                ) {
                    BSTwinTextFieldValueChange(
                        maxCharacter,
                        onMaxCharacterReached,
                        inputText,
                        onValueChange
                    )
                },
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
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
                singleLine = true,
                maxLines = 1,
                interactionSource = interactSource,
                cursorBrush = SolidColor(textFieldState.values.cursorColor),
                decorationBox = BSTwinTextFieldDecoration(
                    inputText,
                    textFieldState,
                    interactSource,
                    roundedCorner,
                    thisRow = this,
                    placeHolderText,
                    textAlign
                )
            )
            // Always shows the arrow-down icon. Its colors come from the same state values as the
            // input, so the two halves always change appearance together.
            TwinEndBox(
                modifier = Modifier.align(Alignment.CenterVertically),
                iconId = R.drawable.icon_arrow_down_line_24dp,
                text = endBox.text,
                values = textFieldState.values,
                endBoxClickListener = endBoxClickListener,
            )
        }
    }
}

/**
 * End half of the twin field: a divider, a single-line title and an icon, laid out in a row that
 * is clickable as a whole. It never decides its own state; everything comes in through values.
 */
@Composable
private fun TwinEndBox(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    text: String,
    values: TextFieldStateValues,
    endBoxClickListener: () -> Unit,
) {
    // Private interaction source with indication = null, so a tap on the end box shows no ripple.
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .wrapContentWidth()
            .fillMaxHeight()
            .padding(end = BrateraTheme.dimens.textFieldDimens.endBoxEndPadding)
            .clickable(
                interactionSource = interactionSource, indication = null, onClick = remember(
                    values,
                    endBoxClickListener
                ) {
                    {
                        // clickable itself stays enabled, so a disabled field still receives taps.
                        // This check drops those taps instead of calling the listener.
                        if (values.isEnabled) {
                            endBoxClickListener()
                        }
                    }
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The divider fills the row height given by the parent's intrinsic measurement. Its color
        // follows the current state, for example the error or disabled colors.
        VerticalDivider(
            modifier = Modifier.align(Alignment.CenterVertically),
            thickness = BrateraTheme.dimens.textFieldDimens.twinDividerThickness,
            color = values.dividerColor
        )
        Spacer(modifier = Modifier.width(width = BrateraTheme.dimens.textFieldDimens.dividerSpace))
        // Width is capped at twinEndBoxTitleMaxWidth, with one line and an ellipsis. A long title
        // is cut short instead of pushing the icon out or squeezing the input.
        Text(
            modifier = Modifier
                .widthIn(max = BrateraTheme.dimens.textFieldDimens.twinEndBoxTitleMaxWidth)
                .align(Alignment.CenterVertically),
            text = text,
            textAlign = TextAlign.Start,
            style = BrateraTextStyle.subtitle_Small_Medium,
            overflow = TextOverflow.Ellipsis,
            color = values.endBoxTitleColor,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(width = BrateraTheme.dimens.textFieldDimens.endBoxTitleSpace))
        // Decorative only, so there is no content description. When the state supplies no tint,
        // the tint falls back to Color.Unspecified.
        BrateraIcon(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(BrateraTheme.dimens.textFieldDimens.endBoxIconSize),
            painter = painterResource(iconId),
            contentDescription = null,
            tint = values.iconsTintColor ?: Color.Unspecified
        )
    }
}

/**
 * Labels for the preview buttons. Each one is a Text in subtitle_Small_Medium, so every button in
 * the harness uses the same style.
 */
@Composable
private fun setEndBoxTitleLabel() = Text(text = "Set endBox title", style = BrateraTextStyle.subtitle_Small_Medium)

@Composable
private fun toggleErrorLabel() = Text(text = "Toggle error", style = BrateraTextStyle.subtitle_Small_Medium)

@Composable
private fun toggleEnabledLabel() = Text(text = "Toggle enabled", style = BrateraTextStyle.subtitle_Small_Medium)

@Composable
private fun setInputLabel() = Text(text = "Set input", style = BrateraTextStyle.subtitle_Small_Medium)

@Composable
private fun clearInputLabel() = Text(text = "Clear input", style = BrateraTextStyle.subtitle_Small_Medium)

@Composable
private fun setTitleLabel() = Text(text = "Set title", style = BrateraTextStyle.subtitle_Small_Medium)

@Composable
private fun clearTitleLabel() = Text(text = "Clear title", style = BrateraTextStyle.subtitle_Small_Medium)

@Composable
private fun setMaxCharacterLabel() = Text(text = "Set max character", style = BrateraTextStyle.subtitle_Small_Medium)

@Composable
private fun clearMaxCharacterLabel() = Text(text = "Clear max character", style = BrateraTextStyle.subtitle_Small_Medium)

@Composable
private fun setCaptionLabel() = Text(text = "Set caption", style = BrateraTextStyle.subtitle_Small_Medium)

@Composable
private fun clearCaptionLabel() = Text(text = "Clear caption", style = BrateraTextStyle.subtitle_Small_Medium)
