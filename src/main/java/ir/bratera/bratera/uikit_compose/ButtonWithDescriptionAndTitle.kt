/*
 * Lays out a title, a grey description and an outlined button in one column, forced to
 * right-to-left layout. The column itself is aligned to the start edge, which is the right side
 * under right-to-left, and the button is placed at the opposite edge. The two functions after the
 * main one call it with the same sample text, one with the button enabled and one with the default
 * disabled state, and both show a short toast when clicked.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import ir.bratera.bratera.App
import ir.bratera.bratera.common.compose.theme.textNormal
import ir.bratera.bratera.common.compose.theme.textSmall
import ir.bratera.bratera.common.compose.theme.typography

/**
 * The button is disabled unless the caller passes true, and onClicked is handed to the button
 * unchanged.
 */
@Composable
fun ButtonWithDescriptionAndTitle(
    buttonIsEnabled: Boolean = false,
    title: String,
    description: String,
    buttonText: String,
    onClicked: () -> Unit,
) {
    // Under Rtl, Start and End swap sides, so every alignment below is mirrored compared with a
    // left-to-right layout.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl,
        ) {
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(title,
                color = Color.Black,
                textAlign = TextAlign.Start,
                style = typography.textNormal)
            Spacer(Modifier.height(12.dp))
            // The description is smaller and grey, and sits 12dp below the title.
            Text(description,
                color = Color(0xFF7F7F7F),
                textAlign = TextAlign.Start,
                style = typography.textSmall)
            Spacer(Modifier.height(24.dp))
            // The modifier, text and enabled flag are passed by position, so their order must
            // match OutlinedButton's parameter order; wrapContentWidth keeps the button only as
            // wide as its content.
            OutlinedButton(Modifier
                .wrapContentWidth()
                .align(Alignment.End),
                buttonText,
                buttonIsEnabled,
                fontWeight = FontWeight.Bold,
                onClicked = onClicked)
        }
    }
}

@Composable
fun ButtonWithDescriptionAndTitleEnabledPreview() {
    ButtonWithDescriptionAndTitle(buttonIsEnabled = true,
        title = "محصولاتی که ارسال رایگان به قم ندارن",
        description = "محصولاتی را که نمی‌خوای ارسال رایگان به قم داشته باشن، انتخاب کن."
                + " با این کار، هزینه ارسال اون‌ها، مطابق با تنظیمات اصلی هزینه ارسال "
                + "غرفه‌ت برای مشتری محاسبه می‌شه.",
        buttonText = "انتخاب محصولات",
        onClicked = {
            showShortToast(App.context, "SimpleFilledButton clicked")
        })
}

@Composable
fun ButtonWithDescriptionAndTitlePreview() {
    // Omits buttonIsEnabled, so the button renders disabled through the default value.
    ButtonWithDescriptionAndTitle(
        title = "محصولاتی که ارسال رایگان به قم ندارن",
        description = "محصولاتی را که نمی‌خوای ارسال رایگان به قم داشته باشن، انتخاب کن."
                + " با این کار، هزینه ارسال اون‌ها، مطابق با تنظیمات اصلی هزینه ارسال "
                + "غرفه‌ت برای مشتری محاسبه می‌شه.",
        buttonText = "انتخاب محصولات",
        onClicked = {
            showShortToast(App.context, "SimpleFilledButton clicked")
        })
}
