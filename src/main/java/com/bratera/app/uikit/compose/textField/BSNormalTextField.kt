/*
 * Renders a single-line text input inside BSTextFieldBox, with an optional clickable end box and a
 * preview screen that switches each option on and off. The caller owns the text as a
 * MutableState<TextFieldValue>. Each edit from BasicTextField goes through a length check: it
 * either writes that state and forwards the plain string, or reports that the limit was hit. The
 * enabled, focus and error flags reduce to one TextFieldState, whose values supply the colours and
 * enabled flag for both the field and the end box. The field requests focus once, when it first
 * enters composition.
 */
package com.bratera.app.uikit.compose.textField

import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Builds the field from caller-owned state. inputText is both read for display and written on
 * accepted edits, so the caller sees the same TextFieldValue, selection included. onValueChange
 * only receives text that passed the length limit. Because BasicTextField also reports cursor and
 * selection moves, onValueChange can fire with unchanged text. isError and isEnabled are read on
 * every recomposition, so toggling them restyles the field immediately.
 */
@Composable
fun BSNormalTextField(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
    inputText: MutableState<TextFieldValue>,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    placeHolderText: String,
    title: TextFieldTitle?,
    maxCharacter: TextFieldMaxCharacter? = null,
    endBox: TextFieldEndBox? = null,
    endBoxClickListener: (() -> Unit)? = null,
    caption: TextFieldCaption? = null,
    isEnabled: Boolean = true,
    isError: Boolean,
    roundedCorner: Dp = BrateraTheme.dimens.textFieldDimens.roundedCorner,
    textDirection: TextDirection = TextDirection.Rtl,
    textAlign: TextAlign = TextAlign.Start,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    onMaxCharacterReached: (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    // Holds the current text length for BSTextFieldBox as an int state that survives
    // recomposition.
    val charactersAmount = remember {
        mutableIntStateOf(0)
    }
    // Reassigned from the caller's text on every recomposition, so the count also follows outside
    // changes to inputText, not only typing. For example, the preview's "Clear input" button drops
    // it to 0.
    charactersAmount.intValue = inputText.value.text.length
    val focusRequester = remember {
        FocusRequester()
    }
    // Keyed on Unit, so focus is requested only on the first composition and not again when
    // parameters change.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Uses the caller's interaction source when one is given, so the caller can observe focus too.
    // Otherwise it remembers a private one, so the focus tracking below keeps one source across
    // recompositions.
    val interactSource = interactionSource ?: remember {
        MutableInteractionSource()
    }
    val isFocused by interactSource.collectIsFocusedAsState()
    val horizontalScrollState = rememberScrollState()
    // Recomputed only when one of the three flags changes. The order of the branches sets the
    // priority. Disabled overrides focus and error, and focus combined with error gets its own
    // state. For example, enabled, focused and in error gives FOCUSED_ERROR, while disabled and in
    // error gives DISABLED.
    val textFieldState = remember(isEnabled, isFocused, isError) {
        when {
            !isEnabled -> TextFieldState.DISABLED
            isFocused && isError -> TextFieldState.FOCUSED_ERROR
            isFocused -> TextFieldState.FOCUSED
            isError -> TextFieldState.ERROR
            else -> TextFieldState.DEFAULT
        }
    }
    // Falls back to the theme's default amount when no maxCharacter is given, so the length check
    // below always has a limit.
    val maxCharacterCount =
        maxCharacter?.amount ?: BrateraTheme.dimens.textFieldDimens.maxCharacterDefaultAmount
    // Hands the title, counter, caption, state and corner radius to BSTextFieldBox. The lambda
    // that follows is the content drawn inside that box.
    BSTextFieldBox(
        modifier,
        title,
        maxCharacter,
        charactersAmount,
        caption,
        textFieldState,
        roundedCorner
    ){
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Takes the remaining row width through weight(1f), leaving the end box its natural
            // width. Single-line mode keeps the input on one row.
            BasicTextField(
                modifier = Modifier
                    .align(Alignment.Top)
                    .weight(1f)
                    .focusRequester(focusRequester = focusRequester),
                value = inputText.value,
                enabled = textFieldState.values.isEnabled,
                readOnly = false,
                visualTransformation = visualTransformation,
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
                cursorBrush = SolidColor(textFieldState.values.cursorColor),
                onValueChange = {
                    if (it.text.length <= maxCharacterCount) {
                        // Accepted only when the new text is within the limit, counted in UTF-16
                        // chars. With a limit of 20, a 20-char result is stored and a 21-char
                        // result is not. Storing into inputText is what makes the edit visible,
                        // because the field displays inputText.value.
                        inputText.value = it
                        // Forwards only the string, so the selection and composition parts of the
                        // TextFieldValue stay in inputText.
                        onValueChange(it.text)
                    } else {
                        // A rejected edit leaves inputText untouched. A paste that would push the
                        // text past the limit is therefore dropped entirely, not cut short.
                        onMaxCharacterReached?.invoke()
                    }
                },
                interactionSource = interactSource,
                decorationBox = { innerTextField ->
                    Box(
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The placeholder shows only while the stored text is empty. It is drawn
                        // first in the Box, so the inner field and its cursor lie on top of it.
                        // Ellipsis keeps a long placeholder on one line.
                        if (inputText.value.text.isEmpty())
                            Text(
                                text = placeHolderText,
                                color = textFieldState.values.placeHolderColor,
                                textAlign = textAlign,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = BrateraTextStyle.subtitle_Small_Bold
                            )
                        // The inner text field has to be invoked inside the decoration box, or no
                        // editable text is drawn.
                        innerTextField.invoke()
                    }
                },
            )
            // The end box is built only when the caller passes a TextFieldEndBox. It is centred
            // vertically, while the text field is aligned to the top of the row.
            endBox?.let {
                CustomTextIconEndBox(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    iconId = it.iconId,
                    text = it.text,
                    shouldShowDivider = it.shouldShowDivider,
                    stateValues = textFieldState.values,
                    endBoxClickListener = endBoxClickListener
                )
            }
        }
    }
}

/**
 * Draws the trailing part of the field from left to right: an optional divider, an optional label
 * and an optional icon, all coloured from stateValues. The whole row is one click target without a
 * ripple. Clicks reach endBoxClickListener only while stateValues reports the field as enabled, so
 * a disabled field swallows them.
 */
@Composable
private fun CustomTextIconEndBox(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int?,
    text: String? = null,
    shouldShowDivider: Boolean = true,
    stateValues: TextFieldStateValues,
    endBoxClickListener: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(end = BrateraTheme.dimens.textFieldDimens.endBoxEndPadding)
            .clickable(
                interactionSource = remember {
                    // A private interaction source remembered for the click handler. Passing it
                    // together with a null indication is what removes the visual press feedback.
                    MutableInteractionSource()
                },
                indication = null
            ) {
                // The enabled check happens at click time, not by turning clickable off, so the
                // end box still consumes taps while disabled.
                if (stateValues.isEnabled) {
                    endBoxClickListener?.invoke()
                }
            }
    ) {
        // With shouldShowDivider false, no leading space is reserved, and a label or icon starts
        // directly after the end padding's opposite edge.
        if (shouldShowDivider) {
            VerticalDivider(
                modifier = Modifier
                    .height(BrateraTheme.dimens.textFieldDimens.dividerHeight)
                    .align(alignment = Alignment.CenterVertically),
                thickness = BrateraTheme.dimens.textFieldDimens.dividerThickness,
                color = stateValues.dividerColor
            )
        }
        // Each spacer sits inside its element's let block, so an absent label or icon leaves no
        // empty gap. With only an icon, the row is divider, endBoxTitleSpace and then the icon.
        text?.let {
            Spacer(modifier = Modifier.width(BrateraTheme.dimens.textFieldDimens.dividerSpace))
            Text(
                modifier = Modifier
                    .widthIn(max = BrateraTheme.dimens.textFieldDimens.endBoxTitleMaxWidth)
                    .align(alignment = Alignment.CenterVertically),
                text = it,
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = BrateraTextStyle.subtitle_Small_Medium,
                color = stateValues.endBoxTitleColor
            )
        }
        // A null iconsTintColor is replaced with Color.Unspecified, so BrateraIcon always receives
        // a non-null colour.
        iconId?.let {
            Spacer(modifier = Modifier.width(BrateraTheme.dimens.textFieldDimens.endBoxTitleSpace))
            BrateraIcon(
                Modifier.align(alignment = Alignment.CenterVertically)
                    .size(size = BrateraTheme.dimens.textFieldDimens.endBoxIconSize),
                painterResource(it),
                null,
                stateValues.iconsTintColor ?: Color.Unspecified
            )
        }
    }
}

/**
 * Interactive preview on a Pixel XL frame. Each button row sets or clears one parameter of
 * BSNormalTextField, and toasts report the two callbacks.
 */
@Preview(device = Devices.PIXEL_XL)
@Composable
fun NormalTextFieldPreview() {
    val context = LocalContext.current
    // Starts with non-empty text, so the placeholder is hidden until "Clear input" empties the
    // state.
    val normalTextFieldText = remember {
        mutableStateOf(TextFieldValue("متن اولیه"))
    }
    val isError = remember {
        mutableStateOf(value = false)
    }
    val isEnabled = remember {
        mutableStateOf(value = true)
    }
    val endBox = remember {
        mutableStateOf<TextFieldEndBox?>(null)
    }
    val title = remember {
        mutableStateOf<TextFieldTitle?>(null)
    }
    // Null at start, so the field uses the theme's default limit until "Set max character" sets it
    // to 20.
    val maxCharacter = remember {
        mutableStateOf<TextFieldMaxCharacter?>(null)
    }
    val foatingCaption = remember {
        mutableStateOf<TextFieldCaption?>(null)
    }
    BrateraTheme {
        Column {
            // The long placeholder, visible after clearing the input, shows the one-line ellipsis
            // behaviour of the decoration box.
            BSNormalTextField(
                modifier = Modifier.background(BrateraTheme.colorScheme.whiteSurface).padding(10.dp),
                inputText = normalTextFieldText,
                title = title.value,
                maxCharacter = maxCharacter.value,
                placeHolderText = "متن پلیس هولدر که اگر طولانی باشد می بایست نمایش آن سه نقطه داشته باشد مگر اینکه پاراگراف باشد",
                caption = foatingCaption.value,
                endBox = endBox.value,
                isEnabled = isEnabled.value,
                isError = isError.value,
                textDirection = TextDirection.Rtl,
                textAlign = TextAlign.Start,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                onMaxCharacterReached = {
                    Toast.makeText(context, "onMaxCharacterReached", Toast.LENGTH_SHORT).show()
                },
                onValueChange = {
                    Toast.makeText(context, "onTextChanged $it", Toast.LENGTH_SHORT).show()
                }
            )
            // Flips the error and enabled flags, which moves textFieldState between its branches.
            // For example, focused with error on shows FOCUSED_ERROR, and disabling then shows
            // DISABLED.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Button(
                    onClick = {
                        isError.value = !isError.value
                    }
                ){
                    Text(
                        text = "Toggle error",
                        style = BrateraTextStyle.subtitle_Small_Medium
                    )
                }
                Button(
                    onClick = {
                        isEnabled.value = !isEnabled.value
                    }
                ){
                    Text(
                        text = "Toggle enabled",
                        style = BrateraTextStyle.subtitle_Small_Medium
                    )
                }
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Writes the shared state directly. The field and the character count follow on
                // the next recomposition without onValueChange firing.
                Button(
                    onClick = {
                        normalTextFieldText.value = TextFieldValue("input text")
                    }
                ){
                    Text(
                        text = "Set input",
                        style = BrateraTextStyle.subtitle_Small_Medium
                    )
                }
                Button(
                    onClick = {
                        normalTextFieldText.value = TextFieldValue("")
                    }
                ){
                    Text(
                        text = "Clear input",
                        style = BrateraTextStyle.subtitle_Small_Medium
                    )
                }
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Uses a platform drawable and shows the divider, so all three parts of
                // CustomTextIconEndBox appear together.
                Button(
                    onClick = {
                        endBox.value = TextFieldEndBox(
                            iconId = android.R.drawable.ic_dialog_info,
                            text = "end box text",
                            shouldShowDivider = true
                        )
                    }
                ){
                    Text(
                        text = "Set endBox",
                        style = BrateraTextStyle.subtitle_Small_Medium
                    )
                }
                Button(
                    onClick = {
                        endBox.value = null
                    }
                ){
                    Text(
                        text = "Clear endBox",
                        style = BrateraTextStyle.subtitle_Small_Medium
                    )
                }
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Button(
                    onClick = {
                        title.value = TextFieldTitle(text = "title text")
                    }
                ){
                    Text(
                        text = "Set title",
                        style = BrateraTextStyle.subtitle_Small_Medium
                    )
                }
                Button(
                    onClick = {
                        title.value = null
                    }
                ){
                    Text(
                        text = "Clear title",
                        style = BrateraTextStyle.subtitle_Small_Medium
                    )
                }
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With the limit at 20, typing a 21st character triggers the onMaxCharacterReached
                // toast instead of changing the text.
                Button(
                    onClick = {
                        maxCharacter.value = TextFieldMaxCharacter(amount = 20)
                    }
                ){
                    Text(
                        text = "Set max character",
                        style = BrateraTextStyle.subtitle_Small_Medium
                    )
                }
                Button(
                    onClick = {
                        maxCharacter.value = null
                    }
                ){
                    Text(
                        text = "Clear max character",
                        style = BrateraTextStyle.subtitle_Small_Medium
                    )
                }
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A long caption text paired with an icon from the UI kit's resources.
                Button(
                    onClick = {
                        foatingCaption.value = TextFieldCaption(
                            text = "caption Caption Caption Caption Caption Caption Caption CaptionCaption CaptionCaption CaptionCaption CaptionCaption CaptionCaption CaptionCaption CaptionCaption Caption",
                            iconId = com.bratera.app.uikit.R.drawable.icon_report_problem_line_20dp
                        )
                    }
                ){
                    Text(
                        text = "Set caption",
                        style = BrateraTextStyle.subtitle_Small_Medium
                    )
                }
                Button(
                    onClick = {
                        foatingCaption.value = null
                    }
                ){
                    Text(
                        text = "Clear caption",
                        style = BrateraTextStyle.subtitle_Small_Medium
                    )
                }
            }
        }
    }
}
