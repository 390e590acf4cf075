/*
 * Content type function giving every item the same null type.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

internal object ProductListNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
