/*
 * Callbacks for a shelf's edit and delete options, each receiving that shelf's ID.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

interface ShelfOptionsAction {
    fun onEditClicked(shelfID: String)
    fun onDeleteClicked(shelfID: String)
}
