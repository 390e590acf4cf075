/*
 * Declares a callback contract for one click event with no arguments, labeled arrangement.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

interface ShelfArrangementAction {

    fun onArrangementClick()
}
