/*
 * Draws a white header bar holding a tappable back arrow followed by a bold, single-line title,
 * always laid out right-to-left whatever the device locale. The caller supplies the title and the
 * back action. The action defaults to doing nothing, so the arrow still shows but ignores taps
 * unless a handler is passed.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

@Composable
fun PageHeaderView(
    title: String,
    onBackButtonIconPressed: () -> Unit = {},
) {
    // Forcing Rtl makes Start mean the right edge, so the arrow sits at the right and the title
    // follows to its left. Every Start alignment below depends on this.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl,
    ) {
        // The background comes first in the chain, so the white covers the 24dp horizontal and
        // 16dp vertical padding as well as the content.
        Row(
            modifier =
                Modifier
                    .background(colorResource(R.color.white))
                    .padding(
                        horizontal = 24.dp,
                        vertical = 16.dp,
                    ).fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Padding precedes clickable, so only the 24dp icon responds to taps, not the 4dp ring
            // around it.
            Box(
                Modifier
                    .padding(4.dp)
                    .clickable(onClick = onBackButtonIconPressed)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart,
            ) {
                // The "back" description is what accessibility services announce for the icon.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back_line_24dp),
                    contentDescription = "back",
                    modifier = Modifier.size(24.dp),
                )
            }
            Spacer(Modifier.width(16.dp))
            // fillMaxWidth gives the title all width left after the arrow and 16dp gap. Longer
            // titles are cut to one line ending in an ellipsis.
            Text(
                text = title,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically)
                        .padding(top = 2.dp),
                color = colorResource(R.color.black),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = anjomanFontFamily,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
