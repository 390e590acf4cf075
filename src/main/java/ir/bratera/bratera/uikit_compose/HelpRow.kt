/*
 * Draws a tappable help row with a 24dp help icon and a bold dark-blue title, always laid out
 * right-to-left whatever the device locale, and passes each tap to the caller's callback. A
 * preview shows the row with sample text.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

@Composable
fun HelpRowView(title: String, onRowClick: () -> Unit) {
    // Forcing Rtl puts the icon at the right edge and the title to its left, and it makes
    // TextAlign.Start below align the title to the right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Modifier order matters here: the white background covers the whole row, but clickable
        // comes after padding, so the tappable area leaves out the 24dp side and 16dp top and
        // bottom margins.
        Row(
            Modifier
                .background(colorResource(id = R.color.white))
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .clickable {
                    onRowClick()
                }
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
        ) {
            // The 4dp padding makes the icon take 32dp of width, so the title starts 48dp from the
            // inner edge once the 16dp spacer is added.
            Box(modifier = Modifier
                .padding(4.dp)
                .align(Alignment.CenterVertically), contentAlignment = Alignment.TopStart) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_help_24dp),
                    contentDescription = "راهنما",
                    modifier = Modifier.size(24.dp)
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // fillMaxWidth takes whatever width the icon and spacer leave, and the 2dp top padding
            // moves the text slightly down next to the icon.
            androidx.compose.material.Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically)
                    .padding(top = 2.dp),
                color = Color(0xFF1C2575),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = anjomanFontFamily,
                textAlign = TextAlign.Start
            )

        }
    }

}

@Preview(showBackground = true)
@Composable
fun HelpRowViewPreview() {
    // The empty lambda makes taps do nothing in the preview.
    HelpRowView("هزینه ارسال چطوری محاسبه می شود", {})
}
