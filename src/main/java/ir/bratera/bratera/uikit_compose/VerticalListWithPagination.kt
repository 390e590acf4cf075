/*
 * Renders a right-to-left vertical list that asks the caller for more data as the user nears its
 * end. The index that triggers a request is recomputed from the current list size on each
 * composition, and a remembered index stops the same threshold from firing twice. A preview feeds
 * it ten sample products.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.bratera.bratera.App
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductUIModel

@Composable
fun <T> VerticalListWithPagination(
    items: List<T>,
    onLoadMore: () -> Unit,
    itemView: @Composable (item: T) -> Unit,
    onLoadMoreThreshold: Int = 3
) {
    // With 10 items and the default 3, lastIndex 9 gives thresholdIndex 6. Lists of 3 items or
    // fewer, including an empty list, give a negative value that no index matches, so no load is
    // requested.
    val thresholdIndex = items.lastIndex - onLoadMoreThreshold
    // Lives as long as this composable stays composed, so it survives scrolling the threshold item
    // out of view and back.
    val lastRequestedIndex = remember { mutableStateOf(-1) }

    // Forces right-to-left layout whatever the device locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            itemsIndexed(items) { index, item ->
                // Request the next page once the item at the threshold index is composed
                if (isGrownUp(index) && thresholdIndex == index) {
                    // Keyed on thresholdIndex, so the effect restarts only when the list grows and
                    // moves the threshold.
                    LaunchedEffect(thresholdIndex) {
                        // Stops a second request when the same threshold item is composed again.
                        if (lastRequestedIndex.value != thresholdIndex) {
                            lastRequestedIndex.value = thresholdIndex
                            onLoadMore()
                        }
                    }
                }
                itemView(item)
            }
        }
    }
}

@Composable
fun VerticalListWithPaginationPreview() {
    val items = listOf(
        ExcludedProductUIModel(id = 1, name = "محصول یک", ""),
        ExcludedProductUIModel(id = 2, name = "محصول دو", ""),
        ExcludedProductUIModel(id = 3, name = "محصول سه", ""),
        ExcludedProductUIModel(id = 4, name = "محصول چهار", ""),
        ExcludedProductUIModel(id = 5, name = "محصول ۵", ""),
        ExcludedProductUIModel(id = 6, name = "محصول ۶", ""),
        ExcludedProductUIModel(id = 7, name = "محصول ۷", ""),
        ExcludedProductUIModel(id = 8, name = "محصول ۸", ""),
        ExcludedProductUIModel(id = 9, name = "محصول ۹", ""),
        ExcludedProductUIModel(id = 10, name = "محصول دهم", ""),
    )
    // With ten items and the default threshold, the toast appears once the item at index 6 is
    // composed.
    VerticalListWithPagination(
        items = items,
        onLoadMore = { App.context.showShortToast("onLoadMore ...") },
        itemView = { SampleProductItem(it) })
}
