/*
 * Declares a callback contract for a delete click on a shelf, identified by its string ID.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

interface ShelfDeleteAction {

    fun onDeleteShelfClicked(shelfID: String)
}
