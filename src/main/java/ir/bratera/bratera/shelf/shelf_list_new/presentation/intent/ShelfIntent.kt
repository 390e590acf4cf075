/*
 * Shelf list actions: load every shelf, or delete one by String id.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.intent

import ir.bratera.bratera.common.base.mvi.UiIntent

sealed class ShelfIntent : UiIntent {
    object FetchShelves : ShelfIntent()
    data class DeleteShelf(val shelfId: String): ShelfIntent()
}
