/*
 * Content-type function that returns null for any item it gets.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
