/*
 * Turns a per-item key function into an index-based key lookup over items, for a lazy list.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel

internal class ShelfItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<ShelfListModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
