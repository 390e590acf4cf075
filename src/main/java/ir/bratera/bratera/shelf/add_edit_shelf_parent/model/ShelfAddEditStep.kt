package ir.bratera.bratera.shelf.add_edit_shelf_parent.model

/**
 * Reordering constants changes ordinal and values() order, which define the step sequence.
 */
enum class ShelfAddEditStep {

    //This is the order of steps
    NameAndDescription,
    CoverPhoto,
    Products

}
