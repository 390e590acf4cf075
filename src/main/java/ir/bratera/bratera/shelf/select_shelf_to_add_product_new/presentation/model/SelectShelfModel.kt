/*
 * Pairs a shelf with a mutable selection flag for the picker list.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.model

import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel

data class SelectShelfModel(
    val item: ShelfListModel,
    var isSelected: Boolean
)
