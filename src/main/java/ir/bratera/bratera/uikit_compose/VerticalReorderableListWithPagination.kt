/*
 * Shows a vertical, drag-to-reorder list that asks for more rows as the user scrolls near its end.
 * A local copy of the items is reordered on each drag step, so the row moves at once, and the
 * caller is told the from and to indices. The copy is replaced whenever a new items list arrives.
 * A load request fires once per threshold index, when the row at that index is composed.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.bratera.bratera.R
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

@Composable
fun VerticalReorderableListWithPagination(
    modifier: Modifier = Modifier,
    items: List<ListItem>,
    onLoadMore: (from: Int) -> Unit,
    onRowsReordered: (from: Int, to: Int) -> Unit,
    itemView: @Composable (item: ListItem) -> Unit,
    onLoadMoreThreshold: Int = 3,
) {
    // Index that triggers loading, for example 10 items with threshold 3 gives 9 - 3 = 6. With
    // threshold + 1 items or fewer it is negative, matches no row, and no load is requested.
    val lastIndex = items.lastIndex - onLoadMoreThreshold
    // Local copy, so drag moves show before the caller sends back a reordered list.
    val data = remember { mutableStateOf(items) }
    // Last threshold index already reported, which keeps a recomposed or re-entered row from
    // asking for the same page twice.
    val lastRequestedIndex = remember { mutableStateOf(-1) }
    // Runs during composition each time a different items list is passed, replacing any local
    // reordering.
    remember(items) { data.value = items }
    val reorderableState =
        rememberReorderableLazyListState(onMove = { from, to ->
            data.value = data.value.toMutableList().apply {
                // Moves the dragged row. For example, [a,b,c,d,e] from 1 to 3 becomes [a,c,d,b,e].
                add(to.index, removeAt(from.index))
            }
            onRowsReordered(from.index, to.index)
        }
        )
    // Forces right-to-left layout, so Arrangement.Start puts the handle at the right edge.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        LazyColumn(
            modifier = modifier.reorderable(reorderableState),
            state = reorderableState.listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Stable keys let rows keep their identity while they move and while new pages are
            // appended.
            itemsIndexed(data.value, key = { _, item -> item.getID() }) { index, item ->
                // Request the next page once the item at the load-more threshold is composed
                if (isGrownUp(index) && lastIndex == index) {
                    // Runs as an effect, once per threshold index, not on every recomposition.
                    LaunchedEffect(lastIndex) {
                        if (lastRequestedIndex.value != lastIndex) {
                            lastRequestedIndex.value = lastIndex
                            onLoadMore(lastIndex)
                        }
                    }
                }

                ReorderableItem(reorderableState, key = item.getID()) { isDragging ->
                    val elevation = animateDpAsState(if (isDragging) 6.dp else 0.dp)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shadow(elevation.value)
                            .background(Color.White)
                            .padding(horizontal = 24.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_change_item_order),
                            contentDescription = null,
                            modifier = Modifier.detectReorderAfterLongPress(reorderableState)
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        itemView(item)
                    }
                }
            }
        }
    }
}
