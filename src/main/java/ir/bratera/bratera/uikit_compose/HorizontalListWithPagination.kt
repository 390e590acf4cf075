/*
 * Shows items in a right-to-left lazy row and requests more when forward scrolling nears the end.
 * Each composed item pushes its index into a window of the last three distinct indices. The
 * callback fires only when that window is strictly increasing and the index equals the trigger
 * index.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.bratera.bratera.App
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductUIModel

/**
 * Shared window for the one-argument isGrownUp and getList; the composable keeps its own.
 */
private val list = mutableListOf<Int>()

@Composable
fun <T> HorizontalListWithPagination(
    items: List<T>,
    onLoadMore: () -> Unit,
    itemView: @Composable (T) -> Unit,
    onLoadMoreThreshold: Int = 3,
) {
    // With 10 items and threshold 3 the trigger is 9 - 3 = 6; three or fewer items make it
    // negative, so it never fires.
    val lastIndex = items.lastIndex - onLoadMoreThreshold
    // Remembered so the window survives recomposition.
    val indices = remember { mutableListOf<Int>() }
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // isGrownUp runs first for every item, so the window updates even away from the
            // trigger; scrolling backward leaves it decreasing, so arriving at the trigger from
            // above does not load.
            itemsIndexed(items) { index, item ->
                if (isGrownUp(indices, index) && lastIndex == index) onLoadMore()
                itemView(item)
            }
        }
    }
}

@Preview
@Composable
fun HorizontalListWithPaginationPreview() {
    HorizontalListWithPagination(
        items = listOf(
            ExcludedProductUIModel(1, "محصول یک", ""),
            ExcludedProductUIModel(2, "محصول دو", ""),
            ExcludedProductUIModel(3, "محصول سه", ""),
            ExcludedProductUIModel(4, "محصول چهار", ""),
            ExcludedProductUIModel(5, "محصول ۵", ""),
            ExcludedProductUIModel(6, "محصول ۶", ""),
            ExcludedProductUIModel(7, "محصول ۷", ""),
            ExcludedProductUIModel(8, "محصول ۸", ""),
            ExcludedProductUIModel(9, "محصول ۹", ""),
            ExcludedProductUIModel(10, "محصول دهم", ""),
        ),
        onLoadMore = {
            showShortToast(App.context, "onLoadMore ...")
        },
        itemView = {
            Text(
                modifier = Modifier
                    .border(2.dp, Color.Blue)
                    .height(30.dp),
                text = it.name,
            )
        },
        onLoadMoreThreshold = 3
    )
}

// Keeps the last three distinct indices and tells whether they are strictly increasing.
internal fun isGrownUp(number: Int): Boolean = isGrownUp(list, number)

// Same check on the given list of indices.
internal fun isGrownUp(list: MutableList<Int>, number: Int): Boolean {
    // Recomposing the same index again gives false and does not add a duplicate.
    if (list.isNotEmpty() && list.last() == number) return false
    if (list.isEmpty() || list.last() != number)
        if (list.size < 3) list.add(number)
        else {
            list.removeFirst(); list.add(number)
        }
    // Window [4, 5, 6] gives true; [7, 6, 5] or fewer than three entries gives false.
    return list.size == 3 && list[2] > list[1] && list[1] > list[0]
}

/**
 * Returns the shared window itself, so later isGrownUp calls change it.
 */
fun getList(): List<Int> {
    return list
}
