/*
 * Builds a vertically scrolling form with a collapsible help panel on top and two titled text
 * fields below, one for a name and one for a description. The form holds no text state of its own.
 * Callers supply each field's initial text, placeholder, caption and callbacks, and the form
 * passes them straight to ExpandableRow and TextFieldWithTitleAndCaption. Typed values and limit
 * events go back to the caller only through the supplied lambdas. A preview renders the form with
 * sample Persian shop-shelf text.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

@Composable
fun NameDescriptionForm(
    isHelpRowExpandedAtStart: Boolean,
    isHelpRowVisible: Boolean,
    helpTitle: String,
    helpText: String,
    nameTextFieldTitle: String,
    nameTextFieldPlaceHolder: String,
    nameTextFieldInitialText: String,
    nameTextFieldOnMaxCharacterReached: () -> Unit,
    nameTextFieldCaption: String,
    nameTextFieldOnValueChange: (String) -> Unit,
    descriptionTextFieldTitle: String,
    descriptionTextFieldPlaceHolder: String,
    descriptionTextFieldInitialText: String,
    descriptionTextFieldOnMaxCharacterReached: () -> Unit,
    descriptionTextFieldCaption: String,
    descriptionTextFieldOnValueChange: (String) -> Unit,
) {
    // The scroll state is remembered so the position survives recomposition. Because it is
    // attached to the outer Column, the help panel and both fields scroll together as one unit
    // rather than separately.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(state = scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The help panel receives isHelpRowExpandedAtStart only as its starting state, and
        // visibility is passed straight through as isHelpRowVisible. The help text is forced to
        // right-to-left direction with Start alignment, so in that direction it lines up on the
        // right edge.
        ExpandableRow(
            modifier = Modifier
                .background(Color(0xFFEEF5FB))
                .padding(horizontal = 24.dp, vertical = 16.dp),
            isExpandedAtStart = isHelpRowExpandedAtStart,
            isVisible = isHelpRowVisible,
            icon = {
                Image(
                    imageVector = StaticImageVector.PrimaryColor.helpImageVector,
                    contentDescription = "imageVector"
                )
            },
            title = helpTitle,
            content = {
                Text(
                    text = helpText,
                    color = Color(0xFF565564),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = anjomanFontFamily,
                        textDirection = TextDirection.Rtl
                    )
                )
            }
        )
        // This spacer keeps a fixed 24dp gap between the help panel and the first field, whether
        // the panel is expanded or collapsed.
        Spacer(modifier = Modifier.height(24.dp))

        // The Box adds 24dp padding on every side around the name field. This padding sits on top
        // of any padding that TextFieldWithTitleAndCaption applies itself.
        Box(
            modifier = Modifier
                .padding(24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The name field is capped at 2 lines and 64 characters. When the cap is hit,
            // nameTextFieldOnMaxCharacterReached fires. Each edit is forwarded to
            // nameTextFieldOnValueChange, and the form keeps no copy of the text.
            TextFieldWithTitleAndCaption(
                title = nameTextFieldTitle,
                isTextFieldEnabled = true,
                initialText = nameTextFieldInitialText,
                placeHolderText = nameTextFieldPlaceHolder,
                maxLines = 2,
                maxCharacter = 64,
                onMaxCharacterReached = nameTextFieldOnMaxCharacterReached,
                caption = nameTextFieldCaption,
                onValueChange = nameTextFieldOnValueChange,
            )
            Spacer(Modifier.height(24.dp))
        }

        Box(
            modifier = Modifier
                .padding(24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The description field is given a fixed height of 84dp and up to 4 lines. Its
            // character limit falls back to whatever TextFieldWithTitleAndCaption uses when
            // maxCharacter is omitted. Both its limit and change events go only to the description
            // callbacks.
            TextFieldWithTitleAndCaption(
                modifier = Modifier.height(84.dp),
                title = descriptionTextFieldTitle,
                isTextFieldEnabled = true,
                initialText = descriptionTextFieldInitialText,
                placeHolderText = descriptionTextFieldPlaceHolder,
                maxLines = 4,
                onMaxCharacterReached = descriptionTextFieldOnMaxCharacterReached,
                caption = descriptionTextFieldCaption,
                onValueChange = descriptionTextFieldOnValueChange,
            )
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * The preview starts the help panel visible but collapsed, leaves both fields empty and uses no-op
 * callbacks. Typing in it therefore has no effect outside the text fields themselves.
 */
@Composable
@Preview
fun NameDescriptionFormPreview() {
    NameDescriptionForm(
        isHelpRowExpandedAtStart = false,
        isHelpRowVisible = true,
        helpTitle = "قفسه یعنی چه؟",
        helpText = "قفسه یه دسته‌بندی از محصولات غرفه شماست که با انتخاب خودتون ساخته می‌شه.\n" +
                "می‌تونی از قفسه برای دسته‌بندی و نمایش بهتر محصولات در صفحه غرفه‌ت استفاده کنی.\n" +
                "می‌تونی هر قفسه رو متناسب با هدفی که داری با یه عنوان خاص بسازی. برای مثال، محصولاتی که تخفیف دارن رو می‌تونی در یک قفسه با عنوان «فروش ویژه» قرار بدی یا محصولاتی که احتمالا مشتری با هم خرید می‌کنه رو توی یه قفسه‌ی جداگانه، مثلا قفسه «مناسب سفر»، قرار بدی.\n" +
                "می‌تونی یک محصول رو در قفسه‌های مختلف قرار بدی.",
        nameTextFieldTitle = "نام قفسه",
        nameTextFieldPlaceHolder = "نام قفسه رو اینجا بنویس",
        nameTextFieldInitialText = "",
        nameTextFieldOnMaxCharacterReached = {},
        nameTextFieldCaption = "نام قفسه نشون دهنده‌ی محصولات توی قفسه هست میشه از چیزایی " +
                "\nمثل: تخفیف‌های شب یلدا- لباس‌های زمستانه- تیشرت دخترانه استفاده کرد",
        nameTextFieldOnValueChange = { },
        descriptionTextFieldTitle = "توضیحات قفسه",
        descriptionTextFieldPlaceHolder = "توضیحات قفسه رو اینجا بنویس",
        descriptionTextFieldInitialText = "",
        descriptionTextFieldOnMaxCharacterReached = {},
        descriptionTextFieldCaption = "اگر دوست داری مشتری درباره این قفسه توضیحات بیشتری " +
                "بدونه، اینجا بنویس.",
        descriptionTextFieldOnValueChange = {},
    )
}
