/*
 * Declares a callback contract for two edit clicks, detail and product, each given a shelf ID
 * string.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

interface ShelfEditAction {
    fun onEditShelfDetailClicked(shelfID: String)

    fun onEditShelfProductClicked(shelfID: String)
}
