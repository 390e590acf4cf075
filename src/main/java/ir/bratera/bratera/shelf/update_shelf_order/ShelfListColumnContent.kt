/*
 * Renders a reorderable list of shelves as lazy-list rows, each showing a drag handle, a cover
 * image, the shelf name and its product count. Items come from the shared data state and are keyed
 * by shelf id. Each row is wrapped in a ReorderableItem bound to the same
 * ReorderableLazyListState, and that state drives the drag animation. Rows come out in whatever
 * order the list in data currently holds, so replacing that list re-renders the rows in the new
 * order.
 */
package ir.bratera.bratera.shelf.update_shelf_order

import android.content.Context
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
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
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress

/**
 * Implements the (LazyListScope) -> Unit function type, so an instance can be passed directly as a
 * lazy list's content. The state must be the one attached to that list, or drags will not line up
 * with the rows.
 */
internal class ShelfListColumnContent(
    private val data: MutableState<List<ShelfListModel>>,
    private val state: ReorderableLazyListState,
    private val context: Context
) : (LazyListScope) -> Unit {
    /**
     * Called by the lazy list with its scope, and it reads data.value again on every call, so a
     * replaced list shows up on the next composition.
     */
    override fun invoke(scope: LazyListScope) {
        // The lazy-list key and the ReorderableItem key must both be the shelf id, because the
        // reorder library finds the dragged row by key. Duplicate ids would make the lazy list
        // reject the keys.
        scope.items(data.value, key = { it.id }, itemContent = { item ->
            ReorderableItem(
                reorderableState = state,
                key = item.id
            ) { dragging ->
                // Raise the row while it is being dragged
                val elevation by animateDpAsState(if (dragging) 6.dp else 0.dp)
                // The opaque white background keeps the raised row from showing the rows beneath
                // it while it moves.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .shadow(elevation = elevation)
                        .background(Color.White)
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only this icon starts a drag, and only after a long press, so taps and
                    // scrolls on the rest of the row do not move it.
                    Image(
                        painter = painterResource(R.drawable.ic_change_shelf_order),
                        contentDescription = null,
                        modifier = Modifier.detectReorderAfterLongPress(state)
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // When cover or its url is null, Coil gets no data and shows the error
                    // drawable. Because placeholder and error use the same drawable, loading,
                    // missing and failed covers all look alike.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(item.cover?.url).crossfade(false).build(),
                        contentDescription = "",
                        modifier = Modifier.size(48.dp),
                        placeholder = painterResource(id = R.drawable.ic_shelf_empty_2),
                        error = painterResource(id = R.drawable.ic_shelf_empty_2),
                        contentScale = ContentScale.Fit
                    )

                    Spacer(modifier = Modifier.width(12.dp))
                    // The fixed 60dp height with SpaceAround spreads the name and count evenly in
                    // the same space on every row.
                    Column(
                        modifier = Modifier.height(60.dp),
                        verticalArrangement = Arrangement.SpaceAround,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Limited to one ellipsized line, so long names cannot grow the row
                        // height.
                        Text(
                            text = item.name,
                            color = colorResource(id = R.color.black),
                            fontSize = 14.sp,
                            fontFamily = anjomanFontFamily,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Shows the raw productsCount followed by a fixed Persian label.
                        Text(
                            text = "${item.productsCount} محصول",
                            color = colorResource(id = R.color.black_gray_white_600),
                            fontSize = 12.sp,
                            fontFamily = anjomanFontFamily
                        )
                    }
                }
            }
            Divider(thickness = 2.dp, color = Color.Transparent)
        })
    }

}
