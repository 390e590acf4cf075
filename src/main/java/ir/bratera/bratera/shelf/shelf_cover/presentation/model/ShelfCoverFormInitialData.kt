package ir.bratera.bratera.shelf.shelf_cover.presentation.model

/**
 * The default cover photo has id 0 and is already flagged as uploaded.
 */
data class ShelfCoverFormInitialData(
    val initialCoverPhoto: ShelfCoverUIModel = ShelfCoverUIModel(0L, "", isUploaded = true)
)
