/*
 * Lists the one-shot results the shelf list screen reacts to: list loading, error and data;
 * requests to open the add view, edit view or delete dialog, or to go to a shelf; and loading,
 * error and success for add, edit and delete. Error cases carry a BaseUIState.ErrorState, and
 * selection cases carry the ShelfUIModel they concern.
 */
package ir.bratera.bratera.shelf.shelf_list

import ir.bratera.bratera.shelf.base.BaseUIState
import ir.bratera.bratera.shelf.base.CleanActionState
import ir.bratera.bratera.shelf.shelf_list.model.ShelfUIModel

sealed class ShelfListActionState : CleanActionState {
    object LastScreenStable : ShelfListActionState()
    object ListLoading : ShelfListActionState()
    data class ListError(val err: BaseUIState.ErrorState) : ShelfListActionState()
    data class ListData(val items: List<ShelfUIModel>) : ShelfListActionState()
    /**
     * Carries no item, like ShelfItemSelectionState.showAddView, while the next three carry the
     * item just as its other factories do.
     */
    object ShowAddView : ShelfListActionState()
    data class NavigateToShelfScreen(val item: ShelfUIModel) : ShelfListActionState()
    data class ShowEditView(val item: ShelfUIModel) : ShelfListActionState()
    data class ShowDeleteDialog(val item: ShelfUIModel) : ShelfListActionState()
    object AddLoading : ShelfListActionState()
    data class AddError(val err: BaseUIState.ErrorState) : ShelfListActionState()
    object AddSuccess : ShelfListActionState()
    object EditLoading : ShelfListActionState()
    data class EditError(val err: BaseUIState.ErrorState) : ShelfListActionState()
    object EditSuccess : ShelfListActionState()
    object DeleteLoading : ShelfListActionState()
    data class DeleteError(val err: BaseUIState.ErrorState) : ShelfListActionState()
    object DeleteSuccess : ShelfListActionState()
}
