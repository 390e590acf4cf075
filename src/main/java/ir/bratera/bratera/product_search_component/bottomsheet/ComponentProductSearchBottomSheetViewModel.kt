/*
 * Holds a bottom sheet's selectable rows and turns user intents into UI state. handleIntent maps
 * each intent to an action state, and reduce builds the next UI state by copying currentState from
 * the base class. Two private lists are kept in step: itemList holds the row models, and itemRows
 * wraps each one as a SelectableRow for display. updateItemList rebuilds both lists together. Init
 * seeds the lists from the initial model, and RowSelected flips one row's selection and
 * republishes the rows.
 */
package ir.bratera.bratera.product_search_component.bottomsheet

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.product_search_component.bottomsheet.intent.ComponentProductSearchBottomSheetIntent
import ir.bratera.bratera.product_search_component.bottomsheet.intent.ComponentProductSearchBottomSheetIntent.CancelButtonClick
import ir.bratera.bratera.product_search_component.bottomsheet.intent.ComponentProductSearchBottomSheetIntent.ConfirmButtonClick
import ir.bratera.bratera.product_search_component.bottomsheet.intent.ComponentProductSearchBottomSheetIntent.DenyButtonClick
import ir.bratera.bratera.product_search_component.bottomsheet.intent.ComponentProductSearchBottomSheetIntent.Idle
import ir.bratera.bratera.product_search_component.bottomsheet.intent.ComponentProductSearchBottomSheetIntent.Init
import ir.bratera.bratera.product_search_component.bottomsheet.intent.ComponentProductSearchBottomSheetIntent.RowSelected
import ir.bratera.bratera.product_search_component.bottomsheet.model.ComponentProductSearchBottomSheetRow
import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel
import ir.bratera.bratera.product_search_component.bottomsheet.state.ComponentProductSearchBottomSheetActionState
import ir.bratera.bratera.product_search_component.bottomsheet.state.ComponentProductSearchBottomSheetUIState
import javax.inject.Inject

@HiltViewModel
class ComponentProductSearchBottomSheetViewModel @Inject constructor(
) : BaseViewModel<ComponentProductSearchBottomSheetIntent, ComponentProductSearchBottomSheetUIState>() {

    /**
     * Mutable working copy of the row models; RowSelected edits it in place before the rows are
     * rewrapped.
     */
    private val itemList = mutableListOf<SelectableRowUIModel>()
    /**
     * Parallel to itemList, with the same order and size; only copies of it are handed to the
     * state.
     */
    private val itemRows = mutableListOf<ComponentProductSearchBottomSheetRow>()

    override fun createInitialState() = ComponentProductSearchBottomSheetUIState.initial()

    override fun handleIntent(intent: ComponentProductSearchBottomSheetIntent) {
        when (intent) {
            Idle -> setState { reduce(ComponentProductSearchBottomSheetActionState.Idle) }

            is Init -> {
                // Init replaces any earlier rows wholesale and clears the selected row.
                updateItemList(intent.initialModel.rows)
                setState {
                    reduce(
                        ComponentProductSearchBottomSheetActionState.UpdateList(
                            rows = itemRows.toList(),
                            selectedRow = null
                        )
                    )
                }
            }

            CancelButtonClick -> {
                setState { reduce(ComponentProductSearchBottomSheetActionState.DismissBottomSheet) }
            }

            ConfirmButtonClick ->
                setState { reduce(ComponentProductSearchBottomSheetActionState.Confirmed) }

            DenyButtonClick -> setState { reduce(ComponentProductSearchBottomSheetActionState.Denied) }

            is RowSelected -> {
                val selectedItem = intent.selectedItem
                val id = selectedItem.id
                // Flips the flag rather than forcing it to false: an item arriving with isSelected
                // = false is stored with true, and the reverse also holds.
                val deselectedItem = selectedItem.copy(isSelected = selectedItem.isSelected.not())

                // Every entry whose id matches is replaced, so duplicates all flip; if no id
                // matches, the list stays unchanged but the state update below still runs.
                itemList.replaceAll { if (it.id != id) it else deselectedItem }
                updateItemList(itemList)

                setState {
                    // selectedRow gets the intent's item as it arrived, with its pre-toggle
                    // isSelected, not the flipped copy stored in the list.
                    reduce(ComponentProductSearchBottomSheetActionState.UpdateList(itemRows.toList(), intent.selectedItem))
                }
            }
        }
    }

    private fun reduce(
        newActionState: ComponentProductSearchBottomSheetActionState
    ): ComponentProductSearchBottomSheetUIState {
        // Each branch sets at most one of the three flags true and clears the other two, so the
        // view sees a single outcome; Idle clears all of them, and only UpdateList replaces rows
        // and selectedRow.
        return when (newActionState) {
            ComponentProductSearchBottomSheetActionState.Idle -> currentState.copy(
                isConfirmed = false,
                shouldDismissBottomSheet = false,
                isDenied = false,
            )

            is ComponentProductSearchBottomSheetActionState.UpdateList -> currentState.copy(
                selectedRow = newActionState.selectedRow,
                rows = newActionState.rows,
                shouldDismissBottomSheet = false,
                isConfirmed = false,
                isDenied = false,
            )

            ComponentProductSearchBottomSheetActionState.DismissBottomSheet ->
                currentState.copy(shouldDismissBottomSheet = true, isConfirmed = false, isDenied = false)

            ComponentProductSearchBottomSheetActionState.Confirmed -> currentState.copy(
                shouldDismissBottomSheet = false,
                isConfirmed = true,
                isDenied = false,
            )

            ComponentProductSearchBottomSheetActionState.Denied -> currentState.copy(
                shouldDismissBottomSheet = false,
                isConfirmed = false,
                isDenied = true,
            )

        }
    }


    private fun updateItemList(newItems: List<SelectableRowUIModel>) {
        // Snapshot first: newItems may be itemList itself
        val items = newItems.toList()
        // Both lists are cleared and refilled together, so position i in itemRows always wraps
        // position i in itemList.
        itemList.clear()
        itemList.addAll(items)
        itemRows.clear()
        itemRows.addAll(
            items.map { ComponentProductSearchBottomSheetRow.SelectableRow(it) }
        )
    }
}
