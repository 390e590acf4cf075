/*
 * Draws one shelf row in a lazy column: cover image, name and product count on the left, and an
 * options icon on the right. Item finds its shelf by index in the list passed to the constructor.
 * A row tap runs ShelfOpenProductsAction and an icon tap runs ShelfMoreOptionsAction, each with
 * the fragment and that shelf.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel

internal class ShelfItemContent(
    private val items: List<ShelfListModel>,
    private val fragment: ShelfListFragment,
    private val context: Context,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // Throws IndexOutOfBoundsException for an index outside items, so the caller's item count
        // must match this list.
        val model = items[index]

        // Modifier order matters here: the background fills the whole 76dp row, but clickable
        // comes after padding, so the tap area and ripple stop 24dp in from each side and 12dp
        // from the top and bottom.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(76.dp)
                .background(Color.White)
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .clickable(onClick = ShelfOpenProductsAction(model, fragment)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f, false) gives this group the space left after the icon without forcing it
            // to fill that space, so a long name is ellipsized and the icon keeps its room.
            Row(
                modifier = Modifier
                    .height(60.dp)
                    .weight(1f, false),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // One drawable serves as both placeholder and error image, and a null cover or url
                // makes AsyncImage fall back to it too.
                AsyncImage(
                    model = ImageRequest.Builder(context = context)
                        .data(model.cover?.url)
                        .crossfade(false)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier.size(48.dp),
                    placeholder = painterResource(R.drawable.ic_shelf_empty_2),
                    error = painterResource(R.drawable.ic_shelf_empty_2),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = model.name,
                        color = colorResource(id = R.color.black),
                        fontSize = 14.sp,
                        fontFamily = anjomanFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Product count followed by a fixed label.
                    Text(
                        text = "${model.productsCount} محصول",
                        color = colorResource(id = R.color.black_gray_white_600),
                        fontSize = 12.sp,
                        fontFamily = anjomanFontFamily
                    )
                }
            }
            // The icon's own clickable takes taps on the icon, so they open the options sheet
            // instead of the row action. The 8dp end padding, applied after the 24dp width, leaves
            // 16dp for drawing and tapping.
            Icon(
                painter = painterResource(R.drawable.ic_options_menu),
                contentDescription = "منو",
                modifier = Modifier
                    .width(24.dp)
                    .padding(end = 8.dp)
                    .clickable(onClick = ShelfMoreOptionsAction(fragment, model)),
                tint = Color(0xFFB2B2B2)
            )
        }
        // A transparent 2dp divider adds space below each row without drawing a line.
        Divider(color = Color.Transparent, thickness = 2.dp)
    }
}
