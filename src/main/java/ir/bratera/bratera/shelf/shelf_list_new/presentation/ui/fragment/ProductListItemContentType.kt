/*
 * Adapts an item-based content type function to an index-based one over items.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

internal class ProductListItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws.
        return contentType(items[index])
    }
}
