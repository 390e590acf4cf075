/*
 * Turns the action states produced by the shelf-list use case into one screen state, starting from
 * an idle state. For each incoming ShelfListActionState, reduce copies the previous
 * ShelfListUIState and rewrites the list-fetch, selection, add, edit and delete sub-states.
 * filterAction hands the base class two transformations of the incoming action stream.
 */
package ir.bratera.bratera.shelf.shelf_list

import ir.bratera.bratera.common.base.notOfType
import ir.bratera.bratera.shelf.base.BaseUIState
import ir.bratera.bratera.shelf.base.BaseViewModel
import ir.bratera.bratera.shelf.base.CleanUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

/**
 * The use case and ShelfListUIState.idle() go to BaseViewModel, so idle is the state that the
 * first reduce call receives as previousUIState.
 */
class ShelfListViewModel(useCase: CleanUseCase<ShelfListAction, ShelfListActionState>) :
    BaseViewModel<ShelfListAction, ShelfListUIState, ShelfListActionState>(
        useCase,
        ShelfListUIState.idle()
    ) {

    /**
     * Every branch returns a copy of previousUIState, so any field that a branch does not name
     * keeps its earlier value. items in particular is replaced only by ListData.
     */
    override fun reduce(
        previousUIState: ShelfListUIState,
        newActionState: ShelfListActionState
    ): ShelfListUIState {
        // The when is used as an expression with no else branch, so it must cover every
        // ShelfListActionState. Adding a new action state will not compile until it gets a branch
        // here.
        return when (newActionState) {
            // This resets all five sub-states and clears the selection, but it keeps the last
            // fetched items.
            ShelfListActionState.LastScreenStable -> previousUIState.copy(
                listFetch = BaseUIState.stable(),
                itemSelection = ShelfItemSelectionState.notSelected(),
                addShelf = BaseUIState.stable(),
                editShelf = BaseUIState.stable(),
                deleteShelf = BaseUIState.stable()
            )

            // The fetch goes to loading while items still hold the previous list until ListData
            // replaces it. ListError then changes only listFetch, so the reset done here stays in
            // place.
            ShelfListActionState.ListLoading -> previousUIState.copy(
                listFetch = BaseUIState.loading(),
                itemSelection = ShelfItemSelectionState.notSelected(),
                addShelf = BaseUIState.stable(),
                editShelf = BaseUIState.stable(),
                deleteShelf = BaseUIState.stable()
            )

            is ShelfListActionState.ListError -> previousUIState.copy(
                listFetch = BaseUIState.withError(newActionState.err)
            )

            is ShelfListActionState.ListData -> previousUIState.copy(
                listFetch = BaseUIState.confirmed(),
                items = newActionState.items
            )

            // The four branches from here to ShowDeleteDialog differ only in itemSelection. The
            // edit, delete and navigate variants store the chosen item in it, and every operation
            // sub-state is reset to stable.
            ShelfListActionState.ShowAddView -> previousUIState.copy(
                listFetch = BaseUIState.stable(),
                itemSelection = ShelfItemSelectionState.showAddView(),
                addShelf = BaseUIState.stable(),
                editShelf = BaseUIState.stable(),
                deleteShelf = BaseUIState.stable()
            )

            is ShelfListActionState.NavigateToShelfScreen -> previousUIState.copy(
                listFetch = BaseUIState.stable(),
                itemSelection = ShelfItemSelectionState.navigateToShelfScreen(selectedItem = newActionState.item),
                addShelf = BaseUIState.stable(),
                editShelf = BaseUIState.stable(),
                deleteShelf = BaseUIState.stable()
            )

            is ShelfListActionState.ShowEditView -> previousUIState.copy(
                listFetch = BaseUIState.stable(),
                itemSelection = ShelfItemSelectionState.showEditView(selectedItem = newActionState.item),
                addShelf = BaseUIState.stable(),
                editShelf = BaseUIState.stable(),
                deleteShelf = BaseUIState.stable()
            )

            is ShelfListActionState.ShowDeleteDialog -> previousUIState.copy(
                listFetch = BaseUIState.stable(),
                itemSelection = ShelfItemSelectionState.showDeleteDialog(selectedItem = newActionState.item),
                addShelf = BaseUIState.stable(),
                editShelf = BaseUIState.stable(),
                deleteShelf = BaseUIState.stable()
            )

            // Starting an add sets the selection back to notSelected and marks only addShelf as
            // loading.
            ShelfListActionState.AddLoading -> previousUIState.copy(
                listFetch = BaseUIState.stable(),
                itemSelection = ShelfItemSelectionState.notSelected(),
                addShelf = BaseUIState.loading(),
                editShelf = BaseUIState.stable(),
                deleteShelf = BaseUIState.stable()
            )

            // Only addShelf changes here, so after AddLoading then AddSuccess the state is
            // addShelf confirmed, the other sub-states stable and the selection notSelected.
            ShelfListActionState.AddSuccess -> previousUIState.copy(
                addShelf = BaseUIState.confirmed()
            )

            is ShelfListActionState.AddError -> previousUIState.copy(
                addShelf = BaseUIState.withError(newActionState.err)
            )

            // This follows the same pattern as AddLoading, but editShelf is the sub-state that
            // goes to loading.
            ShelfListActionState.EditLoading -> previousUIState.copy(
                listFetch = BaseUIState.stable(),
                itemSelection = ShelfItemSelectionState.notSelected(),
                addShelf = BaseUIState.stable(),
                editShelf = BaseUIState.loading(),
                deleteShelf = BaseUIState.stable()
            )

            // EditSuccess and EditError change only editShelf and keep what EditLoading set
            // elsewhere.
            ShelfListActionState.EditSuccess -> previousUIState.copy(
                editShelf = BaseUIState.confirmed()
            )

            is ShelfListActionState.EditError -> previousUIState.copy(
                editShelf = BaseUIState.withError(newActionState.err)
            )

            // Starting a delete clears the selection, so the delete dialog's item is no longer
            // held in itemSelection.
            ShelfListActionState.DeleteLoading -> previousUIState.copy(
                listFetch = BaseUIState.stable(),
                itemSelection = ShelfItemSelectionState.notSelected(),
                addShelf = BaseUIState.stable(),
                editShelf = BaseUIState.stable(),
                deleteShelf = BaseUIState.loading()
            )

            // DeleteSuccess and DeleteError change only deleteShelf, leaving the other fields as
            // DeleteLoading set them.
            ShelfListActionState.DeleteSuccess -> previousUIState.copy(
                deleteShelf = BaseUIState.confirmed()
            )

            is ShelfListActionState.DeleteError -> previousUIState.copy(
                deleteShelf = BaseUIState.withError(newActionState.err)
            )
        }
    }

    // Only the first Initial action passes; every other action passes except Initial ones.
    override fun filterAction(): List<(Flow<ShelfListAction>) -> Flow<ShelfListAction>> = listOf(
        { actions ->
            flow { actions.collect { if (it is ShelfListAction.Initial) emit(it) } }.take(1)
        },
        { actions ->
            actions.notOfType(ShelfListAction.Initial::class)
        }
    )

}
