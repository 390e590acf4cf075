/*
 * Draws the body of a success bottom sheet: a drag handle, a title row with a close icon, a green
 * ticked illustration, a centred message and an optional description. The layout is forced
 * right-to-left whatever the device locale is. It keeps no state of its own: tapping the close
 * icon only calls onCloseButtonClick, so the caller must hide the sheet. The description block
 * appears only when that text is non-blank.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

/**
 * The description default is an empty string, so callers may leave it out. Null, empty and
 * whitespace-only values all hide the description block.
 */
@Composable
fun SuccessAlertBottomSheet(
    title: String,
    message: String,
    description: String? = "",
    onCloseButtonClick: () -> Unit
) {
    // Because the direction is forced to Rtl, Start and SpaceBetween resolve from the right. The
    // title therefore sits on the right, the close icon on the left, and Alignment.Start puts
    // children against the right edge.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The background comes before padding in the modifier chain, so the white rounded area
        // also covers the 8dp top and 24dp bottom padding. Only the top corners are rounded, which
        // suits a sheet anchored to the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    )
                )
                .padding(top = 8.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This is the drag handle bar. RoundedCornerShape(100) takes a percentage, and corner
            // radii are capped at half the smaller side, so the 3dp-tall bar gets fully round
            // ends.
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .height(3.dp)
                    .background(
                        shape = RoundedCornerShape(100),
                        color = Color(0xFFE5E5E5)
                    )
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(
                modifier = Modifier
                    .height(12.dp)
            )
            // SpaceBetween pushes the title and the close icon to opposite ends of the 24dp-inset
            // row. The Top vertical alignment is overridden, because each child centres itself
            // with align(CenterVertically).
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(2.dp)
                        .align(alignment = Alignment.CenterVertically),
                    color = colorResource(id = R.color.black),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = anjomanFontFamily,
                    textAlign = TextAlign.Start
                )
                // Clickable is applied after size, so the tap target is exactly the 24dp icon and
                // has no extra touch area. The tint recolours the drawable to the given colour
                // resource.
                Image(
                    painter = painterResource(R.drawable.ic_close_rebrand_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(alignment = Alignment.CenterVertically)
                        .clickable {
                            onCloseButtonClick()
                        },
                    colorFilter = ColorFilter.tint(color = colorResource(id = R.color.black_gray_white_700))
                )
            }
            Spacer(
                modifier = Modifier
                    .height(12.dp)
            )

            // Padding is applied after the 80dp width and height, so the drawn picture is 80 - 2 ×
            // 6 = 68dp square inside an 80dp slot.
            Image(
                painter = painterResource(id = R.drawable.ic_ils_green_ticked),
                contentDescription = stringResource(R.string.saved_successfully),
                modifier = Modifier
                    .width(80.dp)
                    .height(80.dp)
                    .padding(6.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )
            // The message spans the full width less 24dp on each side. TextAlign.Center centres
            // each wrapped line, not only the box.
            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                fontFamily = anjomanFontFamily,
                textAlign = TextAlign.Center
            )
            // isNullOrBlank smart-casts description to a non-null String inside this branch, which
            // lets the Text below accept it. When the check fails, the 12dp spacer is skipped too,
            // so no empty gap is left under the message.
            if (!description.isNullOrBlank()) {
                Spacer(
                    modifier = Modifier
                        .height(12.dp)
                )

                Text(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .align(alignment = Alignment.CenterHorizontally),
                    color = Color(0xFF565564),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = anjomanFontFamily,
                    textAlign = TextAlign.Center
                )
            }

        }
    }
}
@Preview
@Composable
fun SuccessAlertBottomSheetPreview() {
    SuccessAlertBottomSheet(
        title = "چیدمان صفحه غرفه",
        message = "چیدمان محصولات در غرفه\u200cت تغییر کرد!",
        description = "از الان مشتری\u200cها محصولات رو به ترتیب پرفروش\u200cترین محصولات در غرفه\u200cت می\u200cبینن.",
        onCloseButtonClick = {}
    )
}
