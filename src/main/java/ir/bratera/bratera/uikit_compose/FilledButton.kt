/*
 * Draws a flat, rounded Material button whose only content is a centred text label. The caller's
 * modifier, click handler and enabled flag go straight to the Button, while the padding, corner
 * radius and font parameters style the label. The enabled background and content colours come from
 * colour resources, and the disabled colours are fixed values. Two previews render the button
 * disabled at wrap-content width and enabled at full width.
 */
package ir.bratera.bratera.uikit_compose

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
import ir.bratera.bratera.common.compose.theme.textLarge
import ir.bratera.bratera.common.compose.theme.typography

@Composable
fun FilledButton(
    modifier: Modifier,
    title: String,
    isEnabled: Boolean = true,
    verticalPadding: Dp = 8.dp,
    horizontalPadding: Dp = 8.dp,
    radius: Dp = 4.dp,
    fontWeight: FontWeight? = FontWeight.Normal,
    fontSize: TextUnit = 14.sp,
    onClicked: () -> Unit
) {
    // The same radius is applied to all four corners.
    val shape = RoundedCornerShape(radius)
    val colors =
        ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.vendorP),
            contentColor = colorResource(id = R.color.white),
            disabledBackgroundColor = Color(0xFFF5F5F5L),
            disabledContentColor = Color(0xFFCCCCCCL)
        )
    // With only 1dp of content padding, the label's own padding sets the inset: with the defaults,
    // 1dp plus 8dp puts the text 9dp from each edge.
    val padding = PaddingValues(all = 1.dp)
    // All three elevations are zero, so the button stays flat whether it is idle, pressed or
    // disabled.
    val elevation =
        ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        )
    Button(
        modifier = modifier.shadow(elevation = 0.dp),
        onClick = onClicked,
        enabled = isEnabled,
        shape = shape,
        colors = colors,
        contentPadding = padding,
        elevation = elevation
    ) {
        // The explicit fontSize and fontWeight override the values in typography.textLarge. A null
        // fontWeight leaves the style's weight in effect.
        Text(
            modifier =
            Modifier.padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding
            ),
            text = title,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center,
            style = typography.textLarge
        )
    }
}

@Preview
@Composable
fun FilledButtonDisabledPreview() {
    // The context is read during composition so that the click lambda can use it later.
    val context = LocalContext.current
    FilledButton(
        modifier = Modifier.wrapContentWidth(),
        title = "ذخیره",
        isEnabled = false
    ) {
        // Because the button is disabled, this handler does not run when the button is tapped.
        showShortToast(context, "SimpleFilledButton clicked")
    }
}

@Preview
@Composable
fun FilledButtonEnabledPreview() {
    val context = LocalContext.current
    FilledButton(
        modifier = Modifier.fillMaxWidth(),
        title = "ذخیره",
        isEnabled = true
    ) {
        showShortToast(context, "SimpleFilledButton clicked")
    }
}
