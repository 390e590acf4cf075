/*
 * Draws a one-line page header with a tappable leading icon followed by a bold title, always laid
 * out right-to-left, plus a preview that shows a toast when the icon is tapped. The caller
 * supplies the title and the tap callback, while the icon defaults to a back-arrow drawable.
 */
package ir.bratera.bratera.uikit_compose

import android.widget.Toast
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

/**
 * The default icon is resolved through painterResource during composition, and the default
 * callback does nothing, so tapping the icon has no effect unless a handler is passed.
 */
@Composable
fun PageHeaderView(
    icon: Painter = painterResource(id = R.drawable.ic_arrow_back_line_24dp),
	title: String,
    onBackButtonIconPressed: () -> Unit = {}

) {
    // Forcing Rtl regardless of device locale makes Start the right edge, so the icon sits on the
    // right, the title to its left, and TextAlign.Start aligns the text rightwards.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The row's Top alignment is overridden for both children by their own CenterVertically
        // alignment.
        Row(
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .background(color = colorResource(id = R.color.white))
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically),
            verticalAlignment = Alignment.Top
        ) {
            // Because clickable comes after padding, the touch and ripple area covers only the
            // 24dp icon, not the surrounding 4dp ring.
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .clickable(onClick = onBackButtonIconPressed)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    painter = icon,
                    contentDescription = "back",
                    modifier = Modifier.size(24.dp)
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // fillMaxWidth here takes only the width left after the icon and spacer; longer titles
            // are cut to one line ending in an ellipsis.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically)
                    .padding(top = 2.dp),
                color = colorResource(id = R.color.black),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = anjomanFontFamily,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        }
    }
}

@Preview(showBackground = true)
@Composable
fun PageHeaderViewPreview() {
    // The context is read during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    PageHeaderView(
        title = "تنظیمات ارسال رایگان",
        onBackButtonIconPressed = {
            Toast.makeText(context  ,"back button clicked"  , Toast.LENGTH_SHORT).show()
        }
    )
}
