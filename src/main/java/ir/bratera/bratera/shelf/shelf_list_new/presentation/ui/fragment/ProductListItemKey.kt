/*
 * Adapts an item-based key function to an index-based one, reading items by index.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

internal class ProductListItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
