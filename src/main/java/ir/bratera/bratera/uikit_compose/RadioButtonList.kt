/*
 * Renders a vertical, right-to-left list of tappable rows, each an icon beside a title, and hands
 * taps back through each item's own callback. The list holds no selection state: whether a row
 * looks checked comes only from the drawable its item supplies, so callers show a new choice by
 * passing a new list with changed imageID values. A sample composable builds one such list with
 * four items.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

/**
 * Every row reads its icon, title and click handler straight from the matching RadioListItem, so
 * all behavior lives in the items.
 */
@Composable
fun RadioButtonList(
    modifier: Modifier = Modifier,
    itemList: List<RadioListItem>
) {
    // Forcing Rtl makes Start mean the right edge, so each row lays out from right to left: the
    // icon sits at the right edge and the title to its left, even on a left-to-right device.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        LazyColumn(
            modifier = modifier
                .background(Color.White)
        ) {
            // Keys come from item ids, and LazyColumn rejects a key used twice, so ids must be
            // unique within itemList. A null contentType puts all rows in one reuse pool.
            items(
                count = itemList.size,
                key = { itemList[it].id },
                contentType = { null }
            ) { index ->

                val item = itemList[index]

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(vertical = 14.dp)
                        // click without ripple indication
                        .composed {
                            // Wrapping the clickable in composed lets remember give each row its
                            // own interaction source. A tap passes the row's id to its action, for
                            // example 3 for the third sample item.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    item.action(item.id)
                                }
                            )
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,

                    ) {

                    // The icon is fixed at 24 by 24 dp whatever the size of the drawable, and it
                    // has no content description.
                    Image(
                        modifier = Modifier
                            .width(24.dp)
                            .height(24.dp),
                        painter = painterResource(id = item.imageID),
                        contentDescription = null
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = item.title,
                        color = colorResource(id = R.color.black),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = anjomanFontFamily,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}

/**
 * All four items share one title. Ids 1 to 4 keep the list keys distinct, and the icons cover the
 * checked and unchecked drawables.
 */
@Composable
fun RadioButtonListPreview() {
    RadioButtonList(
        itemList = listOf(
            RadioListItem(
                id = 1,
                title = "به ترتیب بیشترین تخفیف",
                imageID = R.drawable.ic_checkbox_rebrand_unchecked,
                action = {}
            ),
            RadioListItem(
                id = 2,
                title = "به ترتیب بیشترین تخفیف",
                imageID = R.drawable.ic_checkbox_rebrand_checked,
                action = {}
            ),
            RadioListItem(
                id = 3,
                title = "به ترتیب بیشترین تخفیف",
                imageID = R.drawable.ic_radio_checked,
                action = {}
            ),
            RadioListItem(
                id = 4,
                title = "به ترتیب بیشترین تخفیف",
                imageID = R.drawable.ic_radio_checked,
                action = {}
            ),
        )
    )
}
