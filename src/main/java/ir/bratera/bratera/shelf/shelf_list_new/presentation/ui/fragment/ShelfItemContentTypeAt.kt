/*
 * Turns a per-item content-type function into the index-based form a lazy list takes by looking
 * the item up in items.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel

internal class ShelfItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<ShelfListModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
