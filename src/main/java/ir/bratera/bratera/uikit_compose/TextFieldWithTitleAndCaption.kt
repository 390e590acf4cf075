/*
 * Renders a labelled input laid out right to left, with the title and a remaining-character
 * counter in one row above a NormalTextField and a caption below it. The count of characters typed
 * lives in local remembered state here. It is seeded from the initial text, refreshed each time
 * the field reports a new value, and only then forwarded to the caller's onValueChange. The
 * counter therefore reflects only the edits that pass through this wrapper's callback.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily
import ir.bratera.bratera.common.compose.theme.textSmall
import ir.bratera.bratera.common.compose.theme.typography

@Composable
fun TextFieldWithTitleAndCaption(
    modifier: Modifier = Modifier,
    title: String,
    isTextFieldEnabled: Boolean = false,
    initialText: String? = "",
    placeHolderText: String,
    maxLines: Int = 1,
    maxCharacter: Int = 230,
    onMaxCharacterReached: () -> Unit,
    txtFieldBorderColor: Color = Color(0xFFCCCCCC),
    caption: String,
    captionColor: Color = Color(0xFF999999),
    onValueChange: (String) -> Unit,
) {
    // Starts at the initial text's length and is then updated from onValueChange.
    var charAmount by remember { mutableStateOf(initialText.orEmpty().length) }
    // Forcing Rtl mirrors Start and End, so the title sits on the right edge, the counter on the
    // left, and the caption aligns to the right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the title and the counter to opposite ends of the full-width
            // row, and both are centred vertically against each other.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = title,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = anjomanFontFamily,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                )
                // Remaining = maxCharacter - charAmount, formatted into the string resource; with
                // the default 230 and a null or empty initialText it starts at 230, and after ten
                // typed characters it drops to 220.
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = stringResource(id = R.string.max_character, maxCharacter - charAmount),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = anjomanFontFamily,
                    textAlign = TextAlign.End
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The caller's modifier is applied to this inner field only, while the surrounding
            // column keeps its own wrap-content modifier; a null initialText is passed on as an
            // empty string.
            NormalTextField(
                modifier = modifier,
                isTextFieldEnabled = isTextFieldEnabled,
                initialText = initialText.orEmpty(),
                placeHolderText = placeHolderText,
                borderColor = txtFieldBorderColor,
                maxLines = maxLines,
                maxCharacter = maxCharacter,
                onMaxCharacterReached = onMaxCharacterReached,
                onValueChange = {
                    charAmount = it.length
                    onValueChange(it)
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The caption is plain text below the field and takes its colour from captionColor
            // (default mid grey), so it does not react to the counter or to input length.
            Text(
                text = caption,
                color = captionColor,
                textAlign = TextAlign.Start,
                style = typography.textSmall,
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
fun TextFieldWithTitleAndCaptionPreview() {
    // The context is read during composition so the onMaxCharacterReached lambda can capture it
    // for showShortToast, since a composable local cannot be read inside a plain callback.
    val context = LocalContext.current
    TextFieldWithTitleAndCaption(
        title = "نام قفسه",
        isTextFieldEnabled = true,
        initialText = "نام قفسه ای که قبلا سیو کرده",
        placeHolderText = "نام قفسه رو اینجا بنویس",
        maxLines = 1,
        maxCharacter = 100,
        onMaxCharacterReached = {
            showShortToast(
                context,
                "ماکزیمم تعداد کاراکتر"
            )
        },
        caption = "نام قفسه نشون دهنده\u200cی محصولات توی قفسه هست میشه از چیزایی \nمثل: تخفیف\u200cهای شب یلدا- لباس\u200cهای زمستانه- تیشرت دخترانه استفاده کرد",
        onValueChange = {})
}
