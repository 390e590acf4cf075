/*
 * Intents the select-shelf screen sends: one to load the shelves, one to add a product to chosen
 * shelves.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.intent

import ir.bratera.bratera.common.base.mvi.UiIntent

sealed class SelectShelfIntent : UiIntent {
    object GetShelves : SelectShelfIntent()

    data class AddProductToShelves(
        val productId: Long,
        val shelfIds: List<Long>
    ) : SelectShelfIntent()
}
