package ir.bratera.bratera.freeshipping.settings.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun <T : Any> HorizontalListWithPagination(
    items: List<T>,
    onLoadMore: () -> Unit,
    itemView: @Composable (T) -> Unit,
    onLoadMoreThreshold: Int = 3
) {
    // With 10 items and the default threshold 3, this is 6, so loading starts while three items
    // remain. With three or fewer items it is negative and no index matches.
    val lastIndex = items.lastIndex - onLoadMoreThreshold
    val indices = remember { arrayListOf<Int>() }

    // Forces right-to-left order, so the first item sits at the right edge.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // onLoadMore fires only while indices are rising, so scrolling back to lastIndex does
            // not load again.
            itemsIndexed(items) { index, item ->

                if (isGrownUp(indices, index) && lastIndex == index) onLoadMore()

                itemView(item)
            }
        }
    }
}

/**
 * Used by isGrownUp(number) and holds at most three indices.
 */
private val list = arrayListOf<Int>()

// Keeps the last three distinct indices and reports whether they are strictly increasing (forward scrolling).
fun isGrownUp(number: Int): Boolean = isGrownUp(list, number)

// Same check on the given list of indices.
private fun isGrownUp(list: ArrayList<Int>, number: Int): Boolean {
    // A repeated index, as on recomposition, gives false and cannot push out older entries.
    if (list.isNotEmpty() && list.last() == number) return false
    if (list.isEmpty() || list.last() != number) {
        if (list.size < 3) list.add(number)
        else {
            list.removeFirst()
            list.add(number)
        }
    }
    // Indices 4, 5, 6 give true; 6, 5, 4 give false.
    return  list.size == 3 && list[2] > list[1] && list[1] > list[0]
}
