/*
 * Lets a shelf row report a click, with its SelectShelfModel, to the screen.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.ui

import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.model.SelectShelfModel

interface SelectShelfListener {
    fun onItemClick(item: SelectShelfModel)
}
