/*
 * Fills a lazy column with one ShelfItemContent row for each shelf in shelfList.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel

internal class ShelfListViewLazyColumnContent(
    private val shelfList: List<ShelfListModel>,
    private val fragment: ShelfListFragment,
    private val context: Context,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        with(shelfList) {
            val list = this
            // Built once per call and shared by all rows, and it uses the same list as the
            // content-type lookup, so the indices agree.
            val content = ShelfItemContent(list, fragment, context)
            // A null key makes rows keyed by position, and NullContentType gives every row a null
            // content type.
            lazyColumn.items(
                count = list.size,
                key = null,
                contentType = ShelfItemContentTypeAt(NullContentType, list),
            ) { index ->
                with(content) { this@items.Item(index) }
            }
        }
    }
}
