/*
 * Each list row is either an existing photo or the add-photo entry.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation.model

sealed class ShelfCoverRow {
    data class Photo(val rowData: ShelfCoverUIModel) : ShelfCoverRow()
    object AddPhoto : ShelfCoverRow()
}
