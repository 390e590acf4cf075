/*
 * Keeps the state of the shelf name and description form for an MVI screen. handleIntent receives
 * each intent and may update the private form copy. It then maps the intent to an action state,
 * and reduce turns that into a copy of currentState inside setState. Initial builds the form from
 * a shelf, and later text intents copy changes onto whatever form holds at that point. The back
 * and next flags stay set until an Idle intent clears them.
 */
package ir.bratera.bratera.shelf.name_description.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.shelf.name_description.domain.ShelfNameDescriptionRepository
import ir.bratera.bratera.shelf.name_description.presentation.intent.ShelfNameDescriptionIntent
import ir.bratera.bratera.shelf.name_description.presentation.mapper.ShelfDomainUIMapper
import ir.bratera.bratera.shelf.name_description.presentation.model.ShelfNameDescriptionFormInitialData
import ir.bratera.bratera.shelf.name_description.presentation.model.ShelfNameDescriptionFormUIModel
import ir.bratera.bratera.shelf.name_description.presentation.state.ShelfNameDescriptionActionState
import ir.bratera.bratera.shelf.name_description.presentation.state.ShelfNameDescriptionUIState
import javax.inject.Inject

@HiltViewModel
class ShelfNameDescriptionViewModel @Inject constructor(
    private val repository: ShelfNameDescriptionRepository,
    private val uiMapper: ShelfDomainUIMapper
) : BaseViewModel<ShelfNameDescriptionIntent, ShelfNameDescriptionUIState>() {

    /**
     * This is the working copy of the form. Each edit replaces it with a copy, and the whole
     * object is then pushed into the UI state as formDataUIModel.
     */
    private var form = ShelfNameDescriptionFormUIModel()
    /**
     * Maps an action state to the next UI state. It builds on currentState, so fields a case does
     * not name carry over unchanged.
     */
    private fun reduce(newActionState: ShelfNameDescriptionActionState): ShelfNameDescriptionUIState {
        return when (newActionState) {
            is ShelfNameDescriptionActionState.Idle -> {
                // Resets both one-shot flags to false, so a handled navigation or next click does
                // not fire again.
                currentState.copy(
                    loadInitialDataFetchState = BaseUIState.stable(),
                    shouldNavigateBack = false,
                    isNextButtonClicked = false
                )
            }

            is ShelfNameDescriptionActionState.UpdateFormUI -> {
                // Also clears isNextButtonClicked, so any form update drops a pending next click.
                // shouldNavigateBack is left as it is.
                currentState.copy(
                    loadInitialDataFetchState = BaseUIState.stable(),
                    formDataUIModel = newActionState.uiModel,
                    isNextButtonClicked = false
                )
            }

            is ShelfNameDescriptionActionState.NavigateBack -> {
                // Only sets the flag. It stays true until an Idle intent resets it.
                currentState.copy(shouldNavigateBack = true)
            }

            is ShelfNameDescriptionActionState.NextButtonClicked -> {
                currentState.copy(isNextButtonClicked = true)
            }
        }
    }

    /**
     * After a name edit, only the name decides the next button. For example, a name of "  "
     * disables it and "A" enables it, whatever the id is.
     */
    private fun updateUIByFormChanges() {
        form = form.copy(isNextButtonEnabled = form.name.isNotBlank())
        setState { reduce(ShelfNameDescriptionActionState.UpdateFormUI(form)) }
    }

    override fun createInitialState(): ShelfNameDescriptionUIState {
        return ShelfNameDescriptionUIState.initial()
    }

    override fun handleIntent(intent: ShelfNameDescriptionIntent) {
        when (intent) {
            is ShelfNameDescriptionIntent.Idle -> {
                setState { reduce(ShelfNameDescriptionActionState.Idle) }
            }

            is ShelfNameDescriptionIntent.Initial -> {
                // Rebuilds the form from scratch and keeps the starting texts in initialData. Here
                // the button needs both a positive shelfID and a non-blank name, so id 0 with name
                // "Books" stays disabled until a later NameEntered.
                form = ShelfNameDescriptionFormUIModel(
                    initialData = ShelfNameDescriptionFormInitialData(
                        nameInitialText = intent.shelf.name,
                        descriptionInitialText = intent.shelf.description
                    ), id = intent.shelf.shelfID, name = intent.shelf.name,
                    description = intent.shelf.description, isNextButtonEnabled = intent.shelf.shelfID > 0
                            && intent.shelf.name.isNotBlank()
                )
                setState { reduce(ShelfNameDescriptionActionState.UpdateFormUI(form)) }
            }

            is ShelfNameDescriptionIntent.RetryButtonClicked -> {

            }

            is ShelfNameDescriptionIntent.BackButtonClick -> {
                setState { reduce(ShelfNameDescriptionActionState.NavigateBack) }
            }

            is ShelfNameDescriptionIntent.NextButtonClicked -> {
                setState { reduce(ShelfNameDescriptionActionState.NextButtonClicked) }
            }

            is ShelfNameDescriptionIntent.NameEntered -> {
                form = form.copy(name = intent.name)
                updateUIByFormChanges()
            }

            is ShelfNameDescriptionIntent.DescriptionEntered -> {
                // Does not recompute isNextButtonEnabled, so the button keeps the state set by the
                // last Initial or name edit.
                form = form.copy(description = intent.description)
                setState { reduce(ShelfNameDescriptionActionState.UpdateFormUI(form)) }
            }
        }
    }
}
