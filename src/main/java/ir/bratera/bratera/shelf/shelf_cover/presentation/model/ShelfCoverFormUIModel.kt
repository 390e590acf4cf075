/*
 * Holds the cover form state; a selectedPhotoID of 0 matches the default initial cover's id.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation.model

data class ShelfCoverFormUIModel(
    val initialData: ShelfCoverFormInitialData = ShelfCoverFormInitialData(),
    val shelfID: Long = 0,
    val photoRows: List<ShelfCoverRow> = emptyList(),
    val selectedPhotoID: Long = 0
)
