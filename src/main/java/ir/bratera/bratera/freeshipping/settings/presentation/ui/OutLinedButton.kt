/*
 * Draws a white Material button with a 2 dp rounded outline and centred title text in the anjoman
 * font. The caller's modifier gets the border, and the colours switch to fixed grey tones when
 * isEnabled is false.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

/**
 * The same radius shapes both the border and the button, so the outline follows the button's
 * corners.
 */
@Composable
fun OutlinedButton(
    modifier: Modifier,
    title:String,
    isEnabled:Boolean = true,
    verticalPadding:Dp = 8.dp,
    horizontalPadding:Dp = 8.dp,
    radius: Dp = 4.dp,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = 14.sp,
    onClicked: () -> Unit
) {
    // The border colour follows isEnabled here, while Button applies the disabled colours itself.
    // The 1 dp content padding leaves the title's spacing to the Text padding below.
    Button(
        modifier = modifier.shadow(0.dp).border(
            width = 2.dp,
            color = if (isEnabled)
                colorResource(id = R.color.vendorP) else Color(0xFFF5F5F5),
            shape = RoundedCornerShape(radius), 
        ),
        onClick = onClicked,
        enabled = isEnabled,
        shape = RoundedCornerShape(radius),
        contentPadding = PaddingValues(1.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.white),
            contentColor = colorResource(R.color.vendorP),
            disabledBackgroundColor = colorResource(R.color.white),
            disabledContentColor = Color(0xFFCCCCCC)
        )
    ) {
        // With the default paddings, the title sits 8 dp plus the 1 dp content padding from each
        // edge of the button.
        Text(
            text = title,
            fontWeight = fontWeight,
            fontSize = fontSize,
            modifier = Modifier.padding(horizontal =horizontalPadding , vertical =verticalPadding),
            fontFamily = anjomanFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
