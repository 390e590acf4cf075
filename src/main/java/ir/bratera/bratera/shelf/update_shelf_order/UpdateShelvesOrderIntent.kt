/*
 * Lists the actions the update-shelves-order screen can send as UI intents.
 */
package ir.bratera.bratera.shelf.update_shelf_order

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel

sealed class UpdateShelvesOrderIntent : UiIntent {
    object Idle : UpdateShelvesOrderIntent()
    /**
     * Carries the list of shelves to be sent in the order update.
     */
    data class UpdateShelvesOrder(val data: List<ShelfListModel>) : UpdateShelvesOrderIntent()
    object FetchShelves : UpdateShelvesOrderIntent()
    object CancelButtonClicked : UpdateShelvesOrderIntent()
}
