/*
 * Defines the two shelf-ordering intents: fetch the shelves, or submit them in a new order.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.intent

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel

sealed class UpdateShelvesOrderIntent : UiIntent {
    object FetchShelves : UpdateShelvesOrderIntent()
    /**
     * data holds the shelves in the order to be applied.
     */
    data class UpdateShelvesOrder(val data: List<ShelfListModel>) : UpdateShelvesOrderIntent()
}
