/*
 * Lays out a price input block as a composable: a title, an 8 dp gap, a PriceTextField, another 8
 * dp gap and a caption, stacked top to bottom in a right-to-left column. Callers supply the texts
 * and colors. The initial text, border color and enabled flag are passed on to PriceTextField, and
 * its value changes are forwarded unchanged to the caller's onValueChange. A preview renders it
 * with sample values.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily
import ir.bratera.bratera.common.compose.theme.textSmall
import ir.bratera.bratera.common.compose.theme.typography

/**
 * initialText may be null and is turned into an empty string before it reaches the field. The
 * enabled flag is false unless the caller passes true.
 */
@Composable
fun PriceTextFieldWithTitleAndCaption(
    title: String,
    isTextFieldEnabled: Boolean = false,
    initialText: String? = "",
    txtFieldBorderColor: Color = Color(0xFFCCCCCC),
    caption: String,
    captionColor: Color = Color(0xFF999999),
    onValueChange: (String) -> Unit
){
    // Forcing Rtl makes Alignment.Start and TextAlign.Start resolve to the right edge for
    // everything inside, whatever the device's own layout direction.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier,
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = anjomanFontFamily,
                textAlign = TextAlign.Start,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The placeholder always comes from a string resource, so callers cannot set it.
            PriceTextField(
                initialText = initialText.orEmpty(),
                borderColor = txtFieldBorderColor,
                placeHolderText = stringResource(id = R.string.at_least_order_amount),
                onValueChange = onValueChange,
                isTextFieldEnabled = isTextFieldEnabled
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = caption,
                modifier = Modifier,
                color = captionColor,
                style = typography.textSmall,
                textAlign = TextAlign.Start,
            )
        }
    }

}

/**
 * The preview enables the field and passes a no-op change handler.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextFieldWithTitleAndCaptionPreview() {
    PriceTextFieldWithTitleAndCaption(
        title = "حداقل مبلغ سفارش برای رایگان شدن ارسال",
        isTextFieldEnabled = true,
        initialText = "800,000",
        caption = "اگه سفارش مشتری، بیش از این مبلغ باشه، ارسالش به قم رایگان می‌شه.",
        onValueChange = {}
    )
}
