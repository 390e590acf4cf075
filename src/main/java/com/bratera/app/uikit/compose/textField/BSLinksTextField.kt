/*
 * Builds a single-line text entry with a fixed left-to-right label box on its end, plus an
 * interactive preview. BSLinksTextField turns the focus, error and enabled flags into one
 * TextFieldState. It passes that state and a live character count into BSTextFieldBox, whose
 * content is a Row holding a BasicTextField and LinksEndBox; both take their colors from
 * textFieldState.values. The caller owns inputText, and every edit is handed to
 * BSTwinTextFieldValueChange along with maxCharacter, onMaxCharacterReached and onValueChange. The
 * preview keeps each input in its own remembered state and flips it with buttons.
 */
package com.bratera.app.uikit.compose.textField

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * خروجی کامپوزبیل [BSTextFieldBox]
 * @param modifier تنظیم گر های جت پک کامپوس این کامپوبننت
 * @param interactionSource منبع تعامل های یک ویژیت , میزان سمت resource
 * @param inputText رشته کاراکتر ورودی , میزان سمت resource
 * @param placeHolderText رشته نمایشی متن راهنما , میزان سمت resource
 * @param title مدل عنوان و همچنین وضعیت نمایش آن , میزان سمت resource
 * @param caption مدل توضیحات و همچنین وضعیت نمایش آن , میزان سمت resource
 * @param maxCharacter مدل حداکثر کاراکتر تعیین شده و همچنین وضعیت نمایش آن , میزان سمت resource
 * @param isError وضعیت وجود یا عدم وجود خطای کادر متنی , میزان سمت resource
 * @param isEnabled وضعیت فعال یا غیرفعال بودن کادر متنی , میزان سمت resource
 * @param roundedCorner میزان گردی لبه های کامپوننت , میزان سمت resource
 * @param onMaxCharacterReached تابع ( لاندا ) برگشتی در رسیدن به حداکثر طول متن وارد شده
 * @param keyboardType تنظیم نوع کیبورد باز شده برای کار با این فیلد متنی
 * @param imeAction تنظیم فعالیت دکمه اینتر کیبورد را مشخص میکند
 * @param onValueChange تابع ( لاندا ) برگشتی برای تغییر متن ورودی
 */
@Composable
fun BSLinksTextField(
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
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    onMaxCharacterReached: (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // The remembered int state is overwritten with the current text length on every recomposition,
    // so BSTextFieldBox always gets the same state object while its value follows inputText; for
    // the preview's "google" it holds 6, and after the clear button it holds 0.
    val textLength = remember { mutableIntStateOf(0) }
    textLength.intValue = inputText.value.text.length
    // This requester is attached to the BasicTextField below; without that attachment, the focus
    // request in the effect has no target.
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, the effect runs once per entry into composition, so focus is requested once
    // when the field first appears and not again on later recompositions. Effects run after the
    // composition is applied, so the requester modifier is already attached by then.
    LaunchedEffect(key1 = Unit, block = {
        focusRequester.requestFocus()
    })
    // When the caller passes null, a locally remembered source is used instead. The same source is
    // handed to BasicTextField and to the decoration, so isFocused reflects the field's real
    // focus.
    val defaultInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
    val isFocused by defaultInteractionSource.collectIsFocusedAsState()
    val scrollState = rememberScrollState()
    // This is recomputed only when one of the three keys changes. The order of the checks sets the
    // priority: disabled wins over everything, so a disabled field that has an error still shows
    // DISABLED. Focused with an error gives FOCUSED_ERROR, and isFocused false with isError true
    // gives ERROR.
    val textFieldState: TextFieldState = remember(
        isFocused,
        isError,
        isEnabled,
    ) {
        if (!isEnabled) {
            TextFieldState.DISABLED
        } else if (isFocused && isError) {
            TextFieldState.FOCUSED_ERROR
        } else if (isFocused) {
            TextFieldState.FOCUSED
        } else if (isError) {
            TextFieldState.ERROR
        } else {
            TextFieldState.DEFAULT
        }
    }
    // charCount receives the state object itself rather than an int, so the box reads the length
    // that was set at the top of this function.
    BSTextFieldBox(
        modifier = modifier,
        title = title,
        maxCharacter = maxCharacter,
        charCount = textLength,
        caption = caption,
        state = textFieldState,
        roundedCorner = roundedCorner,
    ) {
        // A minimum intrinsic height lets LinksEndBox's fillMaxHeight match the text field's
        // height instead of stretching to the available space.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            /** text field*/
            BasicTextField(
                value = inputText.value,
                onValueChange = { newValue ->
                    BSTwinTextFieldValueChange(maxCharacter, onMaxCharacterReached, inputText, onValueChange)(newValue)
                },
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .focusRequester(focusRequester),
                enabled = textFieldState.values.isEnabled,
                textStyle = BrateraTextStyle.subtitle_Small_Bold.copy(
                    color = textFieldState.values.textColor,
                    textAlign = TextAlign.Start,
                    textDirection = TextDirection.Ltr
                ),
                interactionSource = defaultInteractionSource,
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = imeAction,
                ),
                cursorBrush = SolidColor(
                    value = textFieldState.values.cursorColor
                ),
                singleLine = true,
                maxLines = 1,
                decorationBox = { innerTextField ->
                    TextFieldDecorationContent(
                        inputText,
                        textFieldState,
                        defaultInteractionSource,
                        roundedCorner,
                        this,
                        placeHolderText,
                    )(innerTextField)
                }
            )
            /** links end box */
            LinksEndBox(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxHeight()
                    .padding(
                        start = BrateraTheme.dimens.textFieldDimens.linksEndBoxPadding,
                        top = BrateraTheme.dimens.textFieldDimens.linksEndBoxPadding,
                        end = 0.dp,
                        bottom = BrateraTheme.dimens.textFieldDimens.linksEndBoxPadding
                    ),
                values = textFieldState.values
            )
        }
    }
}

/**
 * کامپوزبیل بخش انتهایی از فیلد متنی ، به عنوان یک جعبه با متن باسلام نمایش داده میشود
 * @param modifier تنظیم گر های جت پک کامپوس این کامپوبننت
 * @param values مجموعه مقادیر وضعیت فیلد متنی , میزان سمت Resource
 */
@Composable
private fun LinksEndBox(
    modifier: Modifier = Modifier,
    values: TextFieldStateValues,
) {
    /**
     * box باید با directing ltr ترسیم شود
     */
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr
    ) {
        // The caller's modifier, including its outer padding, is applied before the background, so
        // that padding sits outside the colored shape. The inner padding comes after the
        // background, so the rounded color covers it. widthIn caps the label's width, and with
        // maxLines 1 and Ellipsis a longer string is cut with three dots.
        Text(
            modifier = modifier
                .widthIn(
                    max = BrateraTheme.dimens.textFieldDimens.linksEndBoxTitleMaxWidth
                )
                .background(
                    color = values.linksEndBoxBackgroundColor,
                    shape = RoundedCornerShape(
                        BrateraTheme.dimens.textFieldDimens.linksRoundedCorner
                    )
                )
                .wrapContentHeight()
                .padding(
                    BrateraTheme.dimens.textFieldDimens.linksEndBoxTitlePadding
                ),
            text = stringResource(R.string.bratera_com),
            color = values.linksEndBoxTitleColor,
            textAlign = TextAlign.Center,
            style = BrateraTextStyle.body_Small_Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * The preview is rendered on the pixel_xl device profile and lets each input of BSLinksTextField
 * be toggled by hand.
 */
@Preview(device = "id:pixel_xl")
@Composable
fun LinksTextFieldPreview() {
    // The context is captured here because the Toast calls inside the callbacks run outside
    // composition and cannot read LocalContext there.
    val context = LocalContext.current
    // The field starts with "google", the same value the reset button below restores.
    val inputText = remember { mutableStateOf(TextFieldValue("google")) }
    val isError = remember { mutableStateOf(false) }
    val isEnable = remember { mutableStateOf(true) }
    // Title, caption and max character start as null, so the preview opens without those parts of
    // the box set.
    val title = remember { mutableStateOf<TextFieldTitle?>(null) }
    val caption = remember { mutableStateOf<TextFieldCaption?>(null) }
    val maxCharacter = remember { mutableStateOf<TextFieldMaxCharacter?>(null) }
    BrateraTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each state's .value is read here, so changing it from a button recomposes this call
            // with the new argument. Every text change shows the new value as a short Toast.
            BSLinksTextField(
                modifier = Modifier
                    .background(BrateraTheme.colorScheme.whiteSurface)
                    .padding(10.dp),
                inputText = inputText,
                placeHolderText = "متن پلیس هولدر که اگر طولانی باشد می بایست نمایش آن سه نقطه داشته باشد مگر اینکه پاراگراف باشد",
                title = title.value,
                maxCharacter = maxCharacter.value,
                caption = caption.value,
                isError = isError.value,
                isEnabled = isEnable.value,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                onMaxCharacterReached = {
                    Toast.makeText(context, "حداکثر طول کاراکتر", Toast.LENGTH_SHORT).show()
                },
                onValueChange = { value ->
                    Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
                }
            )
            // This row toggles the error and enabled flags; they are keys of the remembered
            // TextFieldState, so toggling them recomputes it.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Flipping isError switches the derived state, for example between FOCUSED and
                // FOCUSED_ERROR while the field has focus.
                Button(
                    onClick = {
                        isError.value = !isError.value
                    }
                ) {
                    Text(text = "خطا - بدون خطا")
                }
                // Turning the field off gives DISABLED whatever the error flag is, and passes
                // isEnabled false to BasicTextField.
                Button(
                    onClick = {
                        isEnable.value = !isEnable.value
                    }
                ) {
                    Text(text = "فعال - غیرفعال")
                }
            }
            // This row replaces the whole TextFieldValue, so the character count is updated on the
            // next recomposition.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This restores the starting text "google", a length of 6.
                Button(
                    onClick = {
                        inputText.value = TextFieldValue("google")
                    }
                ) {
                    Text(text = "ریست متن ورودی")
                }
                // This clears the text, so the count becomes 0 and the decoration receives an
                // empty value along with the placeholder.
                Button(
                    onClick = {
                        inputText.value = TextFieldValue("")
                    }
                ) {
                    Text(text = "حذف متن ورودی")
                }
            }
            // This row sets or removes the title passed to BSTextFieldBox.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This assigns the shared mockTitle instance defined at the bottom of the file.
                Button(
                    onClick = {
                        title.value = mockTitle
                    }
                ) {
                    Text(text = "ست کردن عنوان")
                }
                Button(
                    onClick = {
                        title.value = null
                    }
                ) {
                    Text(text = "حذف عنوان")
                }
            }
            // This row sets or removes the maximum character setting, which is passed both to the
            // box and to the value-change handler.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // mockMaxCharacter sets an amount of 20, and the starting text "google" is 6
                // characters, below it.
                Button(
                    onClick = {
                        maxCharacter.value = mockMaxCharacter
                    }
                ) {
                    Text(text = "ست کردن مقدار حداکثر طول کاراکتر")
                }
                Button(
                    onClick = {
                        maxCharacter.value = null
                    }
                ) {
                    Text(text = "حذف مقدار حداکثر طول کاراکتر")
                }
            }
            // This row sets or removes the caption shown by BSTextFieldBox.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This assigns the shared mockCaption instance.
                Button(
                    onClick = {
                        caption.value = mockCaption
                    }
                ) {
                    Text(text = "ست کردن توضیحات")
                }
                Button(
                    onClick = {
                        caption.value = null
                    }
                ) {
                    Text(text = "حذف توضیحات")
                }
            }
        }
    }
}

/**
 * The mock values are created once as top-level vals, so every button press assigns the same
 * instances.
 */
private val mockTitle = TextFieldTitle(text = "عنوان لینک")
/**
 * isShown is true with an amount of 20, the limit handed to BSTwinTextFieldValueChange and
 * BSTextFieldBox when the set button is pressed.
 */
private val mockMaxCharacter = TextFieldMaxCharacter(isShown = true, amount = 20)
private val mockCaption = TextFieldCaption(text = "توضیحات لینک")
