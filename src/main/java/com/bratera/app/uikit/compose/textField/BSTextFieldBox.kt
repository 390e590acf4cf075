/*
 * Draws a frame around input content supplied by the caller: an optional title row with a
 * remaining-character counter, a rounded, double-bordered box holding the content, and an optional
 * caption underneath. BSTextFieldBox stacks TitleContent, the box and CaptionContent in one
 * Column, and all three read their colors and widths from state.values, so passing a different
 * TextFieldState restyles the whole frame together. The counter reads charCount, a MutableIntState
 * owned by the caller, and recomposes only when the caller writes to it.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The caller must keep charCount in step with the text shown in mainContent, since nothing here
 * counts characters. The same roundedCorner value shapes both borders and the background, so their
 * corners line up.
 */
@Composable
fun BSTextFieldBox(
    modifier: Modifier = Modifier,
    title: TextFieldTitle?,
    maxCharacter: TextFieldMaxCharacter? = null,
    charCount: MutableIntState,
    caption: TextFieldCaption? = null,
    state: TextFieldState,
    roundedCorner: Dp = BrateraTheme.dimens.textFieldDimens.roundedCorner,
    mainContent: @Composable () -> Unit
) {

    // wrapContentHeight lets the column grow with a multi-line title or caption rather than
    // clipping them.
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title skips the whole title row, and with it the character counter, even when
        // maxCharacter is given.
        TitleContent(title, state, maxCharacter, charCount)
        // Both borders use one shape and are drawn inside the same bounds, so they overlap from
        // the outer edge inward. When borderSecondColor is null the secondary ring is transparent
        // and only the main border shows. The background uses the same shape so its fill stays
        // inside the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = BrateraTheme.dimens.textFieldDimens.secondBorderWidth,
                    color = state.values.borderSecondColor ?: Color.Transparent,
                    shape = RoundedCornerShape(roundedCorner)
                )
                .border(
                    width = state.values.mainBorderWidth,
                    color = state.values.borderColor,
                    shape = RoundedCornerShape(roundedCorner)
                )
                .background(
                    color = state.values.backgroundColor,
                    shape = RoundedCornerShape(roundedCorner)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            mainContent()
        }
        // The caption comes after the box, so it sits below the input content.
        CaptionContent(caption, state)
    }
}

@Preview(device = Devices.PIXEL_XL)
@Composable
fun BaseTextFieldPreview() {
    // The state is remembered but then reset to DEFAULT on every recomposition of the preview.
    val textFieldState = remember {
        mutableStateOf(TextFieldState.DEFAULT)
    }
    // The count is seeded with the length of the same sample text the field shows, so the counter
    // starts at 200 minus that length.
    val charCount = remember {
        mutableIntStateOf("متن اولیه".length)
    }
    textFieldState.value = TextFieldState.DEFAULT
    // onValueChange ignores edits, so the text and the counter stay fixed in the preview.
    val inputText = "متن اولیه"
    BrateraTheme {

        // maxLines is 2 here, so the long sample title wraps to two lines and is then cut off with
        // an ellipsis.
        BSTextFieldBox(
            modifier = Modifier
                .background(BrateraTheme.colorScheme.whiteSurface)
                .padding(10.dp),
            title = TextFieldTitle(
                "عنوان که اگر متن آن طولانی شد می توانیم دو خطی در نظر بگیریم یا سه نقطه میشود",
                2,
                R.drawable.icon_chat1_line_24dp,
                R.drawable.icon_attention
            ), maxCharacter = TextFieldMaxCharacter(
                isShown = true,
                amount = 200
            ), charCount = charCount,
            caption = TextFieldCaption("متن کپشن \nکه می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولانین بودن آن را نمایش دهم. که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولانین بودن آن را نمایش دهم. ", R.drawable.icon_report_problem_line_20dp),
            state = textFieldState.value,
            mainContent = {
                val shape: Shape = RoundedCornerShape(8.dp)
                TextField(
                    value = inputText,
                    onValueChange = { },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            BrateraTheme.colorScheme.whiteSurface,
                        ),
                    shape = shape,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        disabledContainerColor = Color.White,
                        unfocusedIndicatorColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        cursorColor = BrateraTheme.colorScheme.primaryText
                    )
                )
            }
        )
    }
}


/**
 * Lays out the title row: an inner row holding the icons and title text, with the counter pushed
 * to the far end by SpaceBetween.
 */
@Composable
private fun TitleContent(
    title: TextFieldTitle?,
    state: TextFieldState,
    character: TextFieldMaxCharacter?,
    charCount: MutableIntState,
) {
    title?.let {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // weight(1f) gives the title group whatever width the counter leaves, so a long title
            // shrinks instead of pushing the counter out.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The leading icon and its spacer appear only when rightIconId is set. Top
                // alignment keeps it level with the first line of a multi-line title. With no tint
                // in the state it falls back to Color.Unspecified.
                title.rightIconId?.let {
                    BrateraIcon(
                        modifier = Modifier
                            .align(Alignment.Top)
                            .size(BrateraTheme.dimens.textFieldDimens.titleIconSize),
                        painter = painterResource(id = it),
                        contentDescription = null,
                        tint = state.values.iconsTintColor ?: Color.Unspecified,
                    )
                    Spacer(modifier = Modifier.width(BrateraTheme.dimens.textFieldDimens.titleIconSpace))
                }

                // The text takes the remaining width inside the inner row, so both icons keep
                // their fixed size and the text ellipsizes after title.maxLines.
                Text(
                    modifier = Modifier.weight(1f),
                    text = title.text,
                    color = state.values.titleColor,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = title.maxLines,
                    style = BrateraTextStyle.subtitle_Small_Medium
                )
                // The required marker follows the text and is also top-aligned, so it stays by the
                // first line.
                title.requiredIconId?.let {
                    BrateraIcon(
                        modifier = Modifier
                            .align(Alignment.Top)
                            .size(BrateraTheme.dimens.textFieldDimens.requiredIconSize),
                        painter = painterResource(id = it),
                        contentDescription = null,
                        tint = state.values.iconsTintColor ?: Color.Unspecified,
                    )
                }
            }

            // The counter needs both a non-null maxCharacter and isShown set to true.
            character?.let {
                if (it.isShown) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = BrateraTheme.dimens.textFieldDimens.maxCharStartPadding),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The number shown is what remains, amount minus charCount. For example,
                        // amount 200 with 9 characters counted shows 191. Nothing clamps the
                        // result, so a count above the amount shows a negative number, such as -5
                        // for 205.
                        Text(
                            modifier = Modifier.padding(end = BrateraTheme.dimens.textFieldDimens.maxCharacterPadding),
                            text = (it.amount - charCount.intValue).toString(),
                            color = state.values.maxCharacterColor,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = BrateraTextStyle.body_Small_Regular
                        )
                        // The label next to the number comes from the textId string resource of
                        // the same maxCharacter object.
                        Text(
                            text = stringResource(character.textId),
                            color = state.values.maxCharacterColor,
                            textAlign = TextAlign.End,
                            maxLines = 1,
                            style = BrateraTextStyle.caption_Small_Regular
                        )
                    }
                }
            }
        }
        // This gap sits inside the null check, so a frame without a title has no space above the
        // box.
        Spacer(modifier = Modifier.height(BrateraTheme.dimens.textFieldDimens.heightSpace))
    }
}

/**
 * Returns without drawing anything when caption is null, which also drops the spacer above it.
 */
@Composable
private fun CaptionContent(
    caption: TextFieldCaption?,
    state: TextFieldState
) {
    caption?.let {
        Spacer(modifier = Modifier.height(BrateraTheme.dimens.textFieldDimens.heightSpace))
        // The caption text has no maxLines, so it wraps over as many lines as it needs.
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Top alignment keeps the caption icon beside the first line when the text wraps. The
            // icon and its spacer are left out when iconId is null.
            caption.iconId?.let {
                BrateraIcon(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .size(BrateraTheme.dimens.textFieldDimens.captionIconSize),
                    painter = painterResource(id = it),
                    contentDescription = null,
                    tint = state.values.iconsTintColor ?: Color.Unspecified,
                )
                Spacer(modifier = Modifier.width(BrateraTheme.dimens.textFieldDimens.captionIconSpace))
            }
            Text(
                text = caption.text,
                color = state.values.captionColor,
                style = BrateraTextStyle.body_Small_Regular
            )
        }
    }
}
