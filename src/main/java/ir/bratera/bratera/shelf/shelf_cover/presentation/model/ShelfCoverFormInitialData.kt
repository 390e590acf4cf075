package ir.bratera.bratera.shelf.shelf_cover.presentation.model

/**
 * The default cover photo has id 0 and is neither uploading nor failed.
 */
data class ShelfCoverFormInitialData(
    val initialCoverPhoto: ShelfCoverUIModel = ShelfCoverUIModel(0L, "")
)
