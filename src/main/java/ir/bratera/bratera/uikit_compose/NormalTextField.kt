/*
 * Builds a right-to-left Compose text input by drawing a rounded background and border on a Row
 * and placing a transparent Material TextField inside it. The field keeps its own TextFieldValue
 * state, seeded once from initialText, and filters each edit. Blank input clears the field. Input
 * longer than maxCharacter is dropped and reported through onMaxCharacterReached. Any other input
 * is stored and forwarded through onValueChange. Three previews under a Farsi locale render the
 * field empty, disabled with initial text, and multi-line, passing callback results to
 * showShortToast.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

/**
 * Callers see the text only through onValueChange. When isTextFieldEnabled is false, editing is
 * disabled and both the background and the border switch to the same fixed gray, so the border no
 * longer stands out from the fill.
 */
@Composable
fun NormalTextField(
    modifier: Modifier = Modifier,
    isTextFieldEnabled: Boolean,
    initialText: String,
    placeHolderText: String,
    roundedCorner: Dp = 10.dp,
    borderColor: Color = Color(0xFFCCCCCC),
    maxLines: Int = 1,
    maxCharacter: Int = 230,
    onMaxCharacterReached:() -> Unit,
    onValueChange: (String) -> Unit
) {

    // remember has no keys, so initialText is read only on first composition. A later change to
    // initialText does not reset the field while this call stays in composition.
    val text = remember {
        mutableStateOf(TextFieldValue(initialText))
    }

    // Forcing RTL here makes Arrangement.Start and TextAlign.Start mean the right edge, whatever
    // the device locale is.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

        // padding comes before background and border, so the 2.dp gap lies outside the painted
        // shape. Background and border share the roundedCorner shape so their edges line up.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(2.dp)
                .background(
                    color = if (isTextFieldEnabled) colorResource(id = R.color.white) else Color(0xFFE5E5E5),
                    shape = RoundedCornerShape(roundedCorner)
                )
                .border(
                    width = 2.dp,
                    color = if (isTextFieldEnabled) borderColor else Color(0xFFE5E5E5),
                    shape = RoundedCornerShape(roundedCorner)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // weight(1f) gives the field all the row width. Its own background and indicator lines
            // are transparent, so only the Row's shape and border are visible.
            TextField(
                modifier = Modifier
                    .align(Alignment.Top)
                    .weight(weight = 1f),
                value = text.value,
                onValueChange = {
                    if (it.text.isBlank()){
                        // Whitespace-only input such as "   " is stored and reported as "", so the
                        // field never keeps only spaces.
                        text.value = it.copy(text = "")
                        onValueChange("")
                    }
                    else if (it.text.chars().count() > maxCharacter)
                        onMaxCharacterReached()
                    else {
                        // This branch is reached only for non-blank text of at most maxCharacter
                        // UTF-16 chars; a character outside the Basic Multilingual Plane counts as
                        // two. With the default of 230, an edit producing 231 chars skips it.
                        // State is then left unchanged, so the field keeps its previous value and
                        // only onMaxCharacterReached fires.
                        text.value = it.copy(it.text)
                        // The whole value is kept, including selection and composition, so the
                        // cursor stays where the edit left it.
                        onValueChange(it.text)
                    }
                },
                enabled = isTextFieldEnabled,
                readOnly = false,
                textStyle = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = anjomanFontFamily,
                    textAlign = TextAlign.Start,
                    textDirection = TextDirection.Rtl
                ),
                label = null,
                placeholder = {
                    Text(
                        text = placeHolderText,
                        color = Color(0xFFCCCCCC),
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                },
                leadingIcon = null,
                trailingIcon = null,
                isError = false,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text
                ),
                singleLine = false,
                maxLines = maxLines,
                shape = RoundedCornerShape(roundedCorner),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                )
            )
        }
    }
}


@Composable
@Preview(
    name = "Normal Text Field With Placeholder Text",
    device = Devices.DEFAULT,
    locale = "Fa"
)
/**
 * Empty initialText makes the placeholder visible. The context is captured once so the callbacks
 * can show toasts.
 */
fun NormalTextFieldWithoutInitialTextPreview() {
    val context = LocalContext.current
    NormalTextField(
        isTextFieldEnabled = true,
        initialText = "",
        placeHolderText = "متن پیش فرض",
        onMaxCharacterReached = {
                                showShortToast(context = context, text = "کاراکتر بیش از حد")
        },
        onValueChange = {
            showShortToast(context = context, text = it)
        },
    )
}

@Composable
@Preview(
    name = "Normal Text Field With Initial Text",
    device = Devices.DEFAULT,
    locale = "Fa"
)
/**
 * The field is disabled, so typing cannot trigger the callbacks. The preview shows the gray
 * disabled styling around the initial text inside a fixed 200.dp height.
 */
fun NormalTextFieldWithInitialTextPreview() {
    val context = LocalContext.current
    NormalTextField(
        modifier = Modifier.height(200.dp),
        isTextFieldEnabled = false,
        initialText = "نام قفسه ای که سیو کرده",
        placeHolderText = "متن پیش فرض",
        onMaxCharacterReached = {
                                showShortToast(context = context, text = "کاراکتر بیش از حد")
        },
        onValueChange = {
            showShortToast(context, text = it)
        },
    )
}

@Composable
@Preview(
    name = "Normal Text Field Multi Line",
    device = Devices.DEFAULT,
    locale = "Fa"
)
/**
 * maxLines = 4 together with singleLine = false lets the field grow to four lines before it
 * scrolls.
 */
fun NormalTextFieldMultiLinePreview() {
    val context = LocalContext.current
    NormalTextField(
        modifier = Modifier,
        isTextFieldEnabled = true,
        initialText = "",
        placeHolderText = "متن پیش فرض",
        maxLines = 4,
        onMaxCharacterReached = {
            showShortToast(context = context, text = "کاراکتر بیش از حد")
        },
        onValueChange = {
            showShortToast(context, text = it)
        },
    )
}
