/*
 * Draws a right-to-left bottom sheet body as one scrolling list: a header row with the title and a
 * close icon, a fixed gap, an optional description block, then one tappable row per
 * MenuBottomSheetItem. All taps go out through callbacks: the close icon calls onCloseClicked and
 * each row calls its own item's action, so the caller decides whether to dismiss the sheet or
 * change any state. The preview function below feeds it sample data.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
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
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

/**
 * title has a default but comes before required parameters, so a positional call must still pass
 * it; it can only be left out when the remaining arguments are named.
 */
@Composable
fun MenuBottomSheet(
    title: String = stringResource(id = R.string.changes_not_saved),
    description: String?,
    menuItemList: List<MenuBottomSheetItem>,
    onCloseClicked: () -> Unit
) {
    // The sheet is always laid out right-to-left
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Only the top two corners are rounded, so the sheet's bottom edge stays square; the 24dp
        // padding applies on every side of the list.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White, shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
                .padding(24.dp)
        ) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        color = colorResource(id = R.color.black),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = anjomanFontFamily,
                        textAlign = TextAlign.Start
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_rebrand_gray),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                // The icon only reports the tap; hiding the sheet is left to the
                                // caller.
                                onCloseClicked()
                            },
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.black_gray_white_700)),
                    )
                }
            }
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
            // isNullOrEmpty skips the block for both null and "", so no extra spacers appear; the
            // same check lets description be passed below as a non-null String.
            if (!description.isNullOrEmpty()) {
                item {
                    // With a description, the space between header and first row is 24 + 12 dp,
                    // then the text, then 12 dp; without one it is just 24 dp.
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = description,
                        color = colorResource(id = R.color.black),
                        fontSize = 16.sp,
                        fontFamily = anjomanFontFamily,
                        textAlign = TextAlign.Start
                    )
                    Spacer(modifier = Modifier.height(12.dp))

                }
            }
            // Rows are produced by index, and each one reads its item from the list when it
            // composes.
            items(menuItemList.size) {
                val item = menuItemList[it]
                // clickable comes after the vertical padding, so the tappable area is the inner 60
                // - 2 × 4 = 52dp of the row, not the full 60dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .padding(vertical = 4.dp)
                        .clickable { item.action() },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier.height(60.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Without an image the title starts at the row's leading edge with no 12dp
                        // gap, so rows with and without icons do not line up.
                        if (item.image != null) {
                            Icon(
                                painter = painterResource(id = item.image!!),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(24.dp)
                                    .height(24.dp),
                                tint = Color(0xFF565564)
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                        }

                        Text(
                            text = item.title,
                            color = colorResource(id = R.color.black),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily = anjomanFontFamily
                        )
                    }
                    // SpaceBetween pushes this icon to the far end of the row, which is the left
                    // side under Rtl.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_left),
                        contentDescription = "\u0645\u0646\u0648",
                        tint = Color(0xFF565564),
                        modifier = Modifier
                            .width(24.dp)
                    )

                }
            }
        }
    }
}
/**
 * Calls the sheet positionally with a sample title, a description and a one-item list; both the
 * item's action and the close callback do nothing.
 */
@Composable
fun MenuBottomSheetPreview(){
    MenuBottomSheet("asdasd"," kashjd ashjdiajs oidajsodij aidj ioasjdoi ajsodj siadjoi ajs", listOf(MenuBottomSheetItem("1",R.drawable.ic_add,{})), {})
}
