/*
 * Renders each shelf product as one lazy-list row showing an image, title, price, quantity and an
 * options icon, followed by a divider. An instance is passed wherever a LazyListScope builder
 * lambda is expected, and invoking it adds one item per product in list order. The captured
 * context lets the image loader build its requests. The captured fragment lets each row's icon
 * build its own ShowProductOptions handler. Taps on the row body go to ProductListEmptyClick,
 * while the icon has a separate clickable.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import android.content.Context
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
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
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfProduct

/**
 * The product list is fixed at construction, and every invoke emits items for exactly this list.
 */
internal class ProductListContent(
    private val products: List<ShelfProduct>,
    private val context: Context,
    private val fragment: ShelfProductsFragment,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Emits one item per product, so an empty list emits no rows and no dividers.
        lazyListScope.items(products) { shelfProduct ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 12.dp)
                    .clickable(onClick = ProductListEmptyClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                // A weight with fill set to false lets this block shrink to leave room for the
                // icon without stretching past its content. A long title is then ellipsized
                // instead of pushing the icon out of the row.
                Row(
                    modifier = Modifier
                        .weight(1f, false)
                        .padding(end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The same drawable serves as placeholder and error image, so a loading,
                    // failed or missing URL shows the empty-shelf picture in the same 48dp box.
                    // Crossfade is off, so the loaded image replaces it without animation.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(shelfProduct.pictureUrl)
                            .crossfade(false)
                            .build(),
                        contentDescription = "",
                        placeholder = painterResource(id = R.drawable.ic_shelf_empty_2),
                        error = painterResource(id = R.drawable.ic_shelf_empty_2),
                        modifier = Modifier.size(48.dp),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(
                        verticalArrangement = Arrangement.SpaceAround,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // One line with soft wrap off and an ellipsis keeps the title from adding
                        // height to the row, however long it is.
                        Text(
                            text = shelfProduct.title,
                            fontSize = 14.sp,
                            color = colorResource(id = R.color.black),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            softWrap = false,
                            fontFamily = anjomanFontFamily
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // The price is formatted by PriceUtils with the Toman currency.
                            Text(
                                text = PriceUtils.getCurrencyPriceString(
                                    shelfProduct.price,
                                    PriceUtils.Currency.Toman
                                ),
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.black),
                                fontFamily = anjomanFontFamily
                            )
                            // The quantity is shown as the raw number followed by a unit word.
                            Text(
                                text = "${shelfProduct.quantity} عدد",
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.black),
                                fontFamily = anjomanFontFamily,
                                )
                        }
                    }
                }
                // The icon's own clickable gets a new ShowProductOptions for this row's product,
                // so a tap on the icon acts on that product rather than going to the row-wide
                // handler. The tint is an opaque light gray.
                Icon(
                    painter = painterResource(id = R.drawable.ic_options_menu),
                    contentDescription = "منو",
                    modifier = Modifier
                        .width(24.dp)
                        .padding(end = 8.dp)
                        .clickable(
                            onClick = ShowProductOptions(
                                shelfProduct,
                                fragment
                            )
                        ),
                    tint = Color(0xFFB2B2B2)
                )
            }
            // The divider is emitted inside each item, so one follows every row, including the
            // last.
            Divider()
        }
    }
}
