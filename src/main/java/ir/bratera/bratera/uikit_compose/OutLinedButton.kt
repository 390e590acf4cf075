/*
 * Draws a flat white button with a 2 dp rounded outline and centered text in the app's font, where
 * the outline and text colors follow the enabled state. Two previews show it disabled at full
 * width and enabled at its content width.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

/**
 * The caller must pass a modifier. The same radius shapes both the button and its border, so the
 * outline follows the button's rounded corners.
 */
@Composable
fun OutlinedButton(
    modifier: Modifier,
    title: String,
    isEnabled: Boolean = true,
    verticalPadding: Dp = 8.dp,
    horizontalPadding: Dp = 8.dp,
    radius: Dp = 4.dp,
    fontWeight: FontWeight? = FontWeight.Normal,
    fontSize: TextUnit = 14.sp,
    onClicked: () -> Unit,
) {
    val shape = RoundedCornerShape(radius)

    // The background stays white when disabled, so disabling changes only the text color and the
    // border color.
    val buttonColor = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(R.color.white),
        contentColor = colorResource(R.color.vendorP),
        disabledBackgroundColor = colorResource(R.color.white),
        disabledContentColor = Color(0xFFCCCCCC)
    )

    // All three elevations are zero, and the shadow modifier below is also zero, so the button has
    // no shadow when idle, pressed or disabled.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp
    )

    // This fixed 1 dp inset leaves most of the inner spacing to the Text's own padding. With the
    // defaults, the text sits 1 + 8 = 9 dp from each edge.
    val buttonPadding = PaddingValues(1.dp)

    Button(
        onClick = onClicked,
        modifier = modifier
            .shadow(0.dp)
            .border(
                2.dp,
                if (isEnabled) colorResource(R.color.vendorP) else Color(
                    0XFFF5F5F5
                ), RoundedCornerShape(radius)
            ),
        enabled = isEnabled,
        elevation = elevation,
        shape = shape,
        colors = buttonColor,
        contentPadding = buttonPadding,
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = anjomanFontFamily,
            textAlign = TextAlign.Center
        )
    }
}


@Preview(showBackground = true, name = "OutlinedButtonDisabledPreview")
@Composable
fun OutlinedButtonDisabledPreview() {
    val context = LocalContext.current
    // Because the button is disabled, Button ignores taps, so this lambda does not run in this
    // preview.
    OutlinedButton(
        modifier = Modifier.fillMaxWidth(),
        title = "انتخاب محصولات",
        isEnabled = false,
        onClicked = { context.showShortToast("SimpleFilledButton clicked") }
    )
}

@Preview(showBackground = true, name = "OutlinedButtonEnabledPreview")
@Composable
fun OutlinedButtonEnabledPreview() {
    val context = LocalContext.current
    OutlinedButton(
        modifier = Modifier.wrapContentWidth(),
        title = "انتخاب محصولات",
        isEnabled = true,
        onClicked = { context.showShortToast("SimpleFilledButton clicked") }
    )
}
