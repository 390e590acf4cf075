/*
 * Renders a single-line input field with a countdown clock at its end. BSTimerTextField derives a
 * TextFieldState from the focus, enabled and error flags, wraps a BasicTextField in
 * BSTextFieldBox, and places TimerEndBox beside it in one Row. Both the text and the timer live in
 * state the caller owns. inputText is written on each accepted edit. TimerEndBox counts down the
 * caller's MutableLongState in place and clears isTimerRunning when it reaches zero. The caller
 * starts the countdown by setting isTimerRunning to true, and restarts it by writing a new
 * duration into the same state object.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.material3.ExperimentalMaterial3Api
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextFieldDefaults.colors
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.delay
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BSTimerTextField(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
    inputText: MutableState<TextFieldValue>,
    placeHolderText: String,
    title: TextFieldTitle?,
    maxCharacter: TextFieldMaxCharacter? = null,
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
    initialDurationInMilliseconds: MutableLongState,
    isTimerRunning: MutableState<Boolean>,
    onTimerEnd: () -> Unit = {}
) {
    // Holds the text length for BSTextFieldBox's counter. It is overwritten from inputText on
    // every recomposition, so text the caller writes straight into inputText is counted too.
    val valueLength = remember { mutableIntStateOf(0) }

    valueLength.intValue = inputText.value.text.length

    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so focus is requested only once, when the field first enters composition, and
    // not after each recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // A caller-supplied source lets outside code observe focus; otherwise one is remembered here.
    // The same source goes to the BasicTextField, the DecorationBox and the ContainerBox, so all
    // three agree on focus.
    val interactSource = interactionSource ?: remember { MutableInteractionSource() }
    val focusState = interactSource.collectIsFocusedAsState()

    // Recomputed only when focus, enabled or error change. The order of the branches matters: a
    // disabled field shows DISABLED even if isError is true, and focus plus error gives
    // FOCUSED_ERROR rather than FOCUSED.
    val state = remember(focusState.value, isEnabled, isError) {
        when {
            !isEnabled -> TextFieldState.DISABLED
            focusState.value && isError -> TextFieldState.FOCUSED_ERROR
            focusState.value -> TextFieldState.FOCUSED
            isError -> TextFieldState.ERROR
            else -> TextFieldState.DEFAULT
        }
    }

    val scroll = rememberScrollState()

    BSTextFieldBox(
        modifier = modifier,
        title = title,
        maxCharacter = maxCharacter,
        charCount = valueLength,
        caption = caption,
        state = state,
        roundedCorner = roundedCorner
    ) {
        // The text field takes all the width left after TimerEndBox, which only wraps its content.
        Row(modifier = Modifier.fillMaxWidth()) {
            //TextField's body
            BasicTextField(
                value = inputText.value,
                onValueChange = { value ->
                    if (maxCharacter == null || value.text.length <= maxCharacter.amount) {
                        // An edit is accepted only when no limit is set or the new length is at
                        // most maxCharacter.amount. With amount 13, a 13-character value is kept,
                        // while a paste that makes 14 is dropped: inputText stays unchanged and
                        // onMaxCharacterReached is called instead.
                        inputText.value = value
                        // Called only for accepted values. BasicTextField also reports cursor and
                        // selection moves through this lambda, so the same text can be passed more
                        // than once.
                        onValueChange(value.text)
                    } else onMaxCharacterReached?.invoke()
                },
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .focusRequester(focusRequester),
                enabled = state.values.isEnabled,
                textStyle = BrateraTextStyle.subtitle_Small_Bold.copy(
                    color = state.values.textColor, textAlign = textAlign,
                    textDirection = textDirection
                ),
                interactionSource = interactSource,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
                cursorBrush = SolidColor(state.values.cursorColor),
                decorationBox = { innerTextField ->
                    Row {
                        // All border colors are set from state.values and isError is fixed to
                        // false, so the frame's look comes only from the TextFieldState computed
                        // above, not from Material's own focus and error handling.
                        TextFieldDefaults.DecorationBox(
                            value = inputText.value.text,
                            innerTextField = {
                                Box(
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .wrapContentHeight(),
                                    contentAlignment = Alignment.CenterStart
                                ) {
                                    // The placeholder is drawn beneath the inner field in the same
                                    // Box, and only while the text is empty. With softWrap off and
                                    // ellipsis overflow, a long placeholder stays on one line.
                                    if (inputText.value.text.isEmpty()) {
                                        Text(
                                            text = placeHolderText,
                                            color = state.values.placeHolderColor,
                                            textAlign = textAlign,
                                            style = BrateraTextStyle.subtitle_Small_Bold,
                                            overflow = TextOverflow.Ellipsis,
                                            softWrap = false
                                        )
                                    }
                                    innerTextField()
                                }
                            },
                            singleLine = true,
                            enabled = state.values.isEnabled,
                            interactionSource = interactSource,
                            visualTransformation = VisualTransformation.None,
                            contentPadding = PaddingValues(
                                0.dp,
                                BrateraTheme.dimens.textFieldDimens.textFieldPadding,
                                0.dp,
                                BrateraTheme.dimens.textFieldDimens.textFieldPadding
                            ),
                            container = {
                                TextFieldDefaults.ContainerBox(
                                    enabled = state.values.isEnabled,
                                    isError = false,
                                    interactionSource = interactSource,
                                    shape = RoundedCornerShape(roundedCorner),
                                    colors = colors(
                                        unfocusedBorderColor = state.values.borderColor,
                                        errorBorderColor = state.values.borderColor,
                                        focusedBorderColor = state.values.borderColor,
                                        focusedContainerColor = state.values.backgroundColor,
                                        unfocusedContainerColor = state.values.backgroundColor
                                    ),
                                )
                            }
                        )
                    }
                }
            )
            // Gets the same state values as the field, so disabling the field also recolors the
            // timer, and a countdown started while the field is disabled does not run.
            TimerEndBox(
                modifier = Modifier.align(Alignment.CenterVertically),
                stateValues = state.values,
                initialDuration = initialDurationInMilliseconds,
                isRunning = isTimerRunning,
                onTimerEnd = onTimerEnd
            )
        }
    }
}


/**
 * Shows a divider, the remaining time as mm:ss and a clock icon, and runs the countdown itself.
 * The duration is not copied: the caller's MutableLongState is counted down in place, so the
 * caller always sees the remaining time and can reset it by writing a new value.
 */
@Composable
private fun TimerEndBox(
    modifier: Modifier = Modifier,
    stateValues: TextFieldStateValues,
    initialDuration: MutableLongState,
    isRunning: MutableState<Boolean>,
    onTimerEnd: () -> Unit = {}
) {
    // remember without keys keeps the first state object passed in. If a caller later passes a
    // different MutableLongState, this box keeps counting the original one.
    val timeLeft = remember { initialDuration }
    // Relaunched whenever isRunning changes. Setting it to false cancels the running loop at its
    // delay and leaves timeLeft where it stopped, so setting it back to true resumes from the
    // remaining time. The enabled check is read only when the effect starts.
    LaunchedEffect(isRunning.value) {
        if (isRunning.value && stateValues.isEnabled) {
            // Counts in whole-second steps: from 10_000 the loop runs ten times and ends about ten
            // seconds later at 0. If timeLeft is already 0 or less at start, the loop is skipped
            // and the end is reported at once.
            while (timeLeft.longValue > 0) {
                delay(1000)
                timeLeft.longValue -= 1000
            }
            // Reached only when the loop finishes, not when the effect is cancelled. Clearing
            // isRunning afterwards changes the effect's key, so it is relaunched with false and
            // does nothing.
            onTimerEnd()
            isRunning.value = false
        }
    }
    Row(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(end = BrateraTheme.dimens.textFieldDimens.endBoxEndPadding)
    ) {
        VerticalDivider(
            modifier = Modifier
                .height(BrateraTheme.dimens.textFieldDimens.dividerHeight)
                .align(Alignment.CenterVertically),
            thickness = BrateraTheme.dimens.textFieldDimens.dividerThickness,
            color = stateValues.dividerColor
        )
        Spacer(modifier = Modifier.width(BrateraTheme.dimens.textFieldDimens.dividerSpace))
        Text(
            text = run {
                // Integer division drops leftover milliseconds. For example, 65_000 gives 65
                // seconds, which splits into 65 / 60 = 1 minute and 65 % 60 = 5 seconds and shows
                // as 01:05, while 59_999 shows 00:59. Minutes are not carried into hours, so
                // 3_600_000 shows 60:00.
                String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    timeLeft.longValue / 1000 / 60,
                    (timeLeft.longValue / 1000) % 60
                )
            },
            modifier = Modifier
                .widthIn(max = BrateraTheme.dimens.textFieldDimens.endBoxTitleMaxWidth)
                .align(Alignment.CenterVertically),
            overflow = TextOverflow.Ellipsis,
            style = BrateraTextStyle.subtitle_Small_Medium,
            textAlign = TextAlign.Start,
            color = stateValues.endBoxTitleColor,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(BrateraTheme.dimens.textFieldDimens.endBoxTitleSpace))
        BrateraIcon(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(BrateraTheme.dimens.textFieldDimens.endBoxIconSize),
            painter = painterResource(id = R.drawable.icon_clock6_fill_16dp),
            tint = stateValues.iconsTintColor ?: Color.Unspecified,
        )
    }
}

/**
 * Interactive preview that ties every parameter to remembered state, with rows of buttons to drive
 * each one. The timer starts stopped at ten seconds.
 */
@Preview(device = "id:pixel_xl")
@Composable
fun TimerTextFieldPreview() {
    val context = LocalContext.current
    val inputText = remember {
        mutableStateOf(TextFieldValue("متن اولیه"))
    }
    val isError = remember { mutableStateOf(false) }
    val isEnabled = remember { mutableStateOf(true) }
    val title = remember { mutableStateOf<TextFieldTitle?>(null) }
    val maxCaptcha = remember { mutableStateOf<TextFieldMaxCharacter?>(null) }
    val caption = remember { mutableStateOf<TextFieldCaption?>(null) }
    val isTimerRunning = remember { mutableStateOf(false) }
    // The field receives this object as its duration and TimerEndBox counts it down, so the
    // buttons below reset the timer by writing to it.
    val timerPrimaryValue = remember { mutableLongStateOf(10_000) }

    BrateraTheme {
            Column {
                BSTimerTextField(
                    modifier = Modifier
                        .background(BrateraTheme.colorScheme.whiteSurface)
                        .padding(10.dp),
                    inputText = inputText,
                    maxCharacter = maxCaptcha.value,
                    title = title.value,
                    caption = caption.value,
                    isEnabled = isEnabled.value,
                    isError = isError.value,
                    placeHolderText = "متن پلیس هولدر که اگر طولانی باشد می بایست نمایش آن سه نقطه داشته باشد مگر اینکه پاراگراف باشد",
                    textDirection = TextDirection.Rtl,
                    textAlign = TextAlign.Start,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                    onMaxCharacterReached = {
                        Toast.makeText(context, "اعداد باید کمتر از ۱۳ عدد باشد", Toast.LENGTH_SHORT).show()
                    },
                    onValueChange = {
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                    },
                    initialDurationInMilliseconds = timerPrimaryValue,
                    isTimerRunning = isTimerRunning,
                    onTimerEnd = {
                        Toast.makeText(context, "ارسال مکرر غیر فعال شد", Toast.LENGTH_SHORT).show()
                    }
                )
                Row {
                    // Writing 60_000 restarts the count from one minute without relaunching the
                    // effect. A running loop simply continues from the new value; if the timer has
                    // already ended, isTimerRunning must be set again to start it.
                    Button(onClick = {
                        timerPrimaryValue.longValue = 60_000
                    }) { }
                    // True resumes the countdown from its current value, false pauses it there;
                    // the next button always pauses.
                    Button(
                        onClick = {
                            isTimerRunning.value = !isTimerRunning.value
                        }
                    ) { }
                    Button(onClick = {
                        isTimerRunning.value = false
                    }) { }
                }
                Row {
                    Button(onClick = {
                        isError.value = !isError.value
                    }) { }
                    // Turning enabled off recolors the field and the timer and keeps a later start
                    // from running, but it does not stop a count already in progress.
                    Button(onClick = {
                        isEnabled.value = !isEnabled.value
                    }) { }
                }
                Row {
                    Button(
                        onClick = {
                            inputText.value = TextFieldValue("")
                        }
                    ) { }
                    Button(onClick = {
                        inputText.value = TextFieldValue("متن جدید برای تست تستث تتست آی")
                    }) { }
                }
                // The title, limit and caption rows follow one pattern: the first button switches
                // between null and a value, and the second changes the value only when one is
                // already set.
                Row {
                    Button(onClick = {
                        if (title.value != null) title.value = null
                        else title.value = TextFieldTitle(
                            text = "تایتل اولیه برای تست گلاتکر تکست فیلد"
                        )
                    }) { }
                    Button(onClick = {
                        if (title.value != null) title.value = title.value?.copy(text = "تایتل جدید")
                    }) { }
                }
                Row {
                    // While the 13-character limit is set, edits past 13 characters are rejected
                    // and onMaxCharacterReached shows a toast; the next button raises the limit to
                    // 26.
                    Button(
                        onClick = {
                            if (maxCaptcha.value != null) maxCaptcha.value = null
                            else maxCaptcha.value = TextFieldMaxCharacter(
                                isShown = true,
                                amount = 13
                            )
                        }
                    ) { }
                    Button(onClick = {
                        if (maxCaptcha.value != null) maxCaptcha.value = maxCaptcha.value?.copy(amount = 26)
                    }) { }
                }
                Row {
                    Button(
                        onClick = {
                            if (caption.value != null) caption.value = null
                            else caption.value = TextFieldCaption("کپشن برای تست")
                        }
                    ) { }
                    Button(onClick = {
                        if (caption.value != null) caption.value = caption.value?.copy(text = "کپشن جدید")
                    }) { }
                }
            }
        }
    }
