/*
 * Holds which shelf item the list screen has picked and which follow-up view or navigation that
 * pick should trigger, as a set of boolean flags. Each factory below sets at most one flag, so a
 * state built through them asks for only one follow-up at a time.
 */
package ir.bratera.bratera.shelf.shelf_list

import ir.bratera.bratera.shelf.shelf_list.model.ShelfUIModel

/**
 * The defaults mean nothing is selected: an empty model and every flag false.
 */
data class ShelfItemSelectionState(
    val selectedItem: ShelfUIModel = ShelfUIModel.empty(),
    val shouldShowAddView: Boolean = false,
    val shouldNavigateToShelf: Boolean = false,
    val shouldShowEditView: Boolean = false,
    val shouldShowDeleteDialog: Boolean = false,
) {
    companion object {
        fun notSelected(): ShelfItemSelectionState = ShelfItemSelectionState()
        /**
         * The add view concerns no existing item, so selectedItem stays the empty model.
         */
        fun showAddView(): ShelfItemSelectionState = ShelfItemSelectionState(shouldShowAddView = true)
        fun navigateToShelfScreen(selectedItem: ShelfUIModel) = ShelfItemSelectionState(
            selectedItem = selectedItem,
            shouldNavigateToShelf = true,
        )

        fun showEditView(selectedItem: ShelfUIModel) = ShelfItemSelectionState(
            selectedItem = selectedItem,
            shouldShowEditView = true
        )

        fun showDeleteDialog(selectedItem: ShelfUIModel) = ShelfItemSelectionState(
            selectedItem = selectedItem,
            shouldShowDeleteDialog = true
        )
    }
}
