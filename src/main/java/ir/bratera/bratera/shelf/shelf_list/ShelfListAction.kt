/*
 * Declares the actions the shelf list screen can dispatch; Initial is the only one.
 */
package ir.bratera.bratera.shelf.shelf_list

import ir.bratera.bratera.shelf.base.CleanAction

sealed class ShelfListAction : CleanAction {
    object Initial : ShelfListAction()
}
