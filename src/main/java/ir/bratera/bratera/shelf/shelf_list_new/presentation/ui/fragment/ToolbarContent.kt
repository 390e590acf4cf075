/*
 * Draws the shelf list's top bar in Compose: a white row holding a back icon, the title and a more
 * icon, with a divider beneath. The back icon only forwards taps to the callback given at
 * construction. The more icon builds a new ShelfArrangementBottomSheet on each tap and shows it in
 * the fragment's child fragment manager. Choosing the arrangement option in that sheet calls back
 * into the fragment to open the shelf order screen.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.bottom_sheet.ShelfArrangementBottomSheet

/**
 * Holds the back callback, the title text, and the fragment that hosts the bottom sheet and
 * receives the arrangement choice.
 */
internal class ToolbarContent(
    private val onBackButtonIconPressed: () -> Unit,
    private val title: String,
    private val fragment: ShelfListFragment,
) {
    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Background comes before padding, so the white fill covers the 24dp and 16dp insets
            // as well as the content.
            Row(
                modifier = Modifier
                    .background(colorResource(R.color.white))
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The 4dp padding is applied before clickable, so it adds space around the back
                // icon without widening its tap area.
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .clickable {
                            onBackButtonIconPressed()
                        }.align(Alignment.CenterVertically)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_back_line_24dp),
                        contentDescription = "back",
                        modifier = Modifier.size(24.dp),
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                // weight(1f) gives the title all width left after the back icon, the 16dp spacer
                // and the more icon, which keeps the more icon at the row's end; the 2dp top
                // padding nudges the text down.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically)
                        .padding(top = 2.dp)
                        .weight(1f),
                    color = colorResource(R.color.black),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = anjomanFontFamily,
                    textAlign = TextAlign.Start,
                )
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .clickable {
                            // A fresh sheet instance is made on every tap and shown with a null
                            // tag; the anonymous ShelfArrangementAction sends the sheet's
                            // arrangement choice to fragment.openUpdateShelvesOrder.
                            ShelfArrangementBottomSheet.getInstance(
                                object : ShelfArrangementAction {
                                    override fun onArrangementClick() {
                                        fragment.openUpdateShelvesOrder()
                                    }
                                },
                            ).show(fragment.childFragmentManager, null)
                        }.align(Alignment.CenterVertically)
                ) {
                    // The icon carries its own clickable, which takes taps on the icon and opens
                    // the same sheet as the Box's handler.
                    Icon(
                        painter = painterResource(R.drawable.ic_more_24),
                        contentDescription = "back",
                        modifier = Modifier.size(24.dp).clickable {
                            ShelfArrangementBottomSheet.getInstance(
                                object : ShelfArrangementAction {
                                    override fun onArrangementClick() {
                                        fragment.openUpdateShelvesOrder()
                                    }
                                },
                            ).show(fragment.childFragmentManager, null)
                        },
                    )
                }
            }
            // Sits below the row inside the Column and separates the toolbar from the content
            // under it.
            Divider()
        }
    }
}
