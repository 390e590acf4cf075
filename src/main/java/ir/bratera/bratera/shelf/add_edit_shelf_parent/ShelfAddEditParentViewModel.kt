/*
 * Runs a step-by-step flow for creating or editing a shelf. The Initial intent stores the shelf
 * and its ordered step list and opens the first step; each GoNextStep intent stores that step's
 * form data and then advances stepIndex. Once the index passes the last step, the saved forms go
 * to the repository. Whether it creates a shelf, edits its name, description and cover, or adds
 * and removes products depends on whether the initial shelf id is positive and which steps are
 * listed. Repository flows are collected in viewModelScope and mapped to loading, done or failed
 * statuses, and every state change goes through reduce.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.data.left
import ir.bratera.bratera.data.right
import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.AddRemoveProductsOnShelfRequestModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.domain.ShelfAddEditRepository
import ir.bratera.bratera.shelf.add_edit_shelf_parent.intent.ShelfAddEditParentIntent
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditParentShelfInitialModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditStep
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditStepStatus
import ir.bratera.bratera.shelf.add_edit_shelf_parent.state.ShelfAddEditParentActionState
import ir.bratera.bratera.shelf.add_edit_shelf_parent.state.ShelfAddEditParentUIState
import ir.bratera.bratera.shelf.name_description.presentation.model.ShelfNameDescriptionFormUIModel
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverFormUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ShelfAddEditParentViewModel @Inject constructor(
    private val repository: ShelfAddEditRepository
) : BaseViewModel<ShelfAddEditParentIntent, ShelfAddEditParentUIState>() {


    /**
     * Product ids to add and to remove. Each products-step save replaces both lists, and they are
     * sent empty if that step never saved.
     */
    private var includedProductIDList: List<Long> = emptyList()
    private var excludedProductIDList: List<Long> = emptyList()

    /**
     * Id returned by createShelf; 0 means no shelf has been created yet. Once it is positive, a
     * later finish in add mode retries only the product update instead of creating a second shelf.
     */
    private var createdShelfID: Long = 0
    /**
     * Both forms stay null until their step saves one, so the repository calls use null for values
     * from a step that never ran.
     */
    private var nameDescriptionForm: ShelfNameDescriptionFormUIModel? = null
    private var coverForm: ShelfCoverFormUIModel? = null

    /**
     * Index into steps of the step being shown. Initial shows index 0 without changing it, and
     * handleNextStep increments it before looking up the next step.
     */
    var stepIndex = 0
    var steps: List<ShelfAddEditStep> = listOf()
    var shelfInitialData: ShelfAddEditParentShelfInitialModel =
        ShelfAddEditParentShelfInitialModel()


    override fun createInitialState() = ShelfAddEditParentUIState.initial()

    override fun handleIntent(intent: ShelfAddEditParentIntent) {
        when (intent) {
            ShelfAddEditParentIntent.Idle -> {
                setState {
                    reduce(ShelfAddEditParentActionState.Idle)
                }
            }

            ShelfAddEditParentIntent.BackButtonClick ->  {
                setState {
                    reduce(ShelfAddEditParentActionState.BackState)
                }
            }

            is ShelfAddEditParentIntent.Initial -> {
                // Initial does not reset stepIndex or the saved forms; it only replaces the shelf
                // and the step list.
                shelfInitialData = intent.initialData.shelf
                steps = intent.initialData.addEditSteps

                if (steps.isNotEmpty()) {
                    val nextStepName = steps.first()
                    setState {
                        reduce(
                            ShelfAddEditParentActionState.NavigateToStepFragment(
                                nextStepName,
                                shelfInitialData
                            )
                        )
                    }
                } else {
                    // An empty step list has nothing to show, so the flow is marked Canceled at
                    // once.
                    setState {
                        reduce(ShelfAddEditParentActionState.BackState)
                    }
                }
            }

            ShelfAddEditParentIntent.CorrectStepIndexCauseOfLastStepFailed -> {
                // Only resets the status to NotBegin; stepIndex keeps whatever value it had
                // reached.
                setState {
                    reduce(ShelfAddEditParentActionState.Idle)
                }
            }

            is ShelfAddEditParentIntent.GoNextStepAndSaveCoverPhotoForm -> {
                saveCoverForm(intent.coverFormData)
                handleNextStep()
            }
            is ShelfAddEditParentIntent.GoNextStepAndSaveNameDescriptionForm -> {
                saveNameDescriptionForm(intent.nameDescriptionFormData)
                handleNextStep()
            }
            is ShelfAddEditParentIntent.GoNextStepAndSaveProductsChanges -> {
                saveProductChanges(intent.productIDsAdded, intent.productIDsRemoved)
                handleNextStep()
            }

        }
    }

    /**
     * Example with steps [NameAndDescription, CoverPhoto, Products]: Initial shows index 0, the
     * first save moves to 1 (CoverPhoto) and the second to 2 (Products). The third makes it 3,
     * which is not below size 3, so the requests are sent. A later call keeps counting past the
     * end and only repeats the finishing requests.
     */
    private fun handleNextStep() {
        stepIndex++
        //Go to next step
        if (steps.size > stepIndex) {
            val nextStepName = steps[stepIndex]
            setState {
                reduce(
                    ShelfAddEditParentActionState.NavigateToStepFragment(
                        nextStepName,
                        shelf
                    )
                )
            }
        }
        //Edit Mode
        else if (shelfInitialData.id > 0) {
            // When a name or cover step exists, the basic-specification update runs first and
            // starts the product update itself on success, so products are not requested here too.
            if (steps.contains(ShelfAddEditStep.NameAndDescription) ||
                steps.contains(ShelfAddEditStep.CoverPhoto)
            ) {
                updateShelfBasicSpecification()
            } else if (steps.contains(ShelfAddEditStep.Products)) {
                updateShelfProducts(shelfInitialData.id)
            }
        } else {
            //Add Mode
            if (createdShelfID > 0) {
                updateShelfProducts(createdShelfID)
            } else {
                createAShelf()
            }
        }
    }

    /**
     * Sets the loading status first, then creates the shelf; on success it moves straight on to
     * the product update for the new id.
     */
    private fun createAShelf() {
        setState {
            reduce(ShelfAddEditParentActionState.StepsDoneLoading)
        }
        // The request is made only when a name form was saved; with no name, no request starts and
        // the status stays DoneLoading.
        nameDescriptionForm?.name?.let {
            repository.createShelf(
                it,
                nameDescriptionForm?.description,
                coverForm?.selectedPhotoID
            )
                .catch {
                    // This catch sits upstream of onEach, so it handles exceptions from the
                    // repository flow only and reports them as a generic ShowMessage error.
                    setState {
                        reduce(ShelfAddEditParentActionState.StepsDoneFailed(DomainErrorHolder.ShowMessage()))
                    }
                }.onEach {
                    when (it) {
                        is DomainData.Failure -> {
                            setState {
                                reduce(ShelfAddEditParentActionState.StepsDoneFailed(it.error))
                            }
                        }

                        is DomainData.Success -> {
                            // The id is stored before the product update so that a failed product
                            // update can be retried without creating the shelf again.
                            createdShelfID = it.data
                            updateShelfProducts(createdShelfID)
                        }
                    }

                }
                .launchIn(viewModelScope)
        }
    }


    /**
     * Sends the added and removed ids for the given shelf and reports the outcome. The success
     * message depends only on whether the initial shelf id is positive, not on which steps ran.
     */
    private fun updateShelfProducts(shelfId: Long) {
        setState {
            reduce(ShelfAddEditParentActionState.StepsDoneLoading)
        }
        repository.addRemoveProductsOnShelf(
            AddRemoveProductsOnShelfRequestModel(
                shelfId,
                includedProductIDList,
                excludedProductIDList
            )
        )
            .catch {
                // Thrown exceptions become a generic error, while a Failure result below carries
                // the repository's own error.
                setState {
                    reduce(ShelfAddEditParentActionState.StepsDoneFailed(DomainErrorHolder.ShowMessage()))
                }
            }.onEach {
                when (it) {
                    is DomainData.Failure -> {
                        setState {
                            reduce(ShelfAddEditParentActionState.StepsDoneFailed(it.error))
                        }
                    }

                    is DomainData.Success -> {
                        // A positive initial id means an existing shelf was edited, so the message
                        // is changes saved; otherwise the shelf was just created.
                        if (shelfInitialData.id > 0) {
                            setState {
                                reduce(
                                    ShelfAddEditParentActionState.StepsDone(
                                        R.string.changes_saved_successfully
                                    )
                                )
                            }
                        } else {
                            setState {
                                reduce(
                                    ShelfAddEditParentActionState.StepsDone(
                                        R.string.shelf_created_successfully
                                    )
                                )
                            }
                        }
                    }
                }

            }
            .launchIn(viewModelScope)

    }


    /**
     * When neither the saved form nor the shelf provides a name, no edit request is made: the
     * product update still runs if a Products step exists, and otherwise the status stays
     * DoneLoading.
     */
    private fun updateShelfBasicSpecification() {
        setState {
            reduce(ShelfAddEditParentActionState.StepsDoneLoading)
        }
        // The name is required here as well. It and the description stay the shelf's own when the
        // name step was not shown. The cover photo id may be null.
        (nameDescriptionForm?.name ?: shelfInitialData.name.takeIf { it.isNotEmpty() })?.let {
            repository.editShelfBasicSpecifications(
                shelfInitialData.id,
                it,
                nameDescriptionForm?.description ?: shelfInitialData.description,
                coverForm?.selectedPhotoID
            )
                .catch {
                    setState {
                        reduce(ShelfAddEditParentActionState.StepsDoneFailed(DomainErrorHolder.ShowMessage()))
                    }
                }.onEach {
                    when (it) {
                        is DomainData.Failure -> {
                            setState {
                                reduce(ShelfAddEditParentActionState.StepsDoneFailed(it.error))
                            }
                        }

                        is DomainData.Success -> {
                            // After the name, description and cover are saved, products are
                            // updated next only if that step is in the list; otherwise the flow
                            // ends here with the changes-saved message.
                            if (steps.contains(ShelfAddEditStep.Products)) updateShelfProducts(shelfInitialData.id) else setState {
                                reduce(
                                    ShelfAddEditParentActionState.StepsDone(
                                        R.string.changes_saved_successfully
                                    )
                                )
                            }
                        }
                    }

                }
                .launchIn(viewModelScope)
        } ?: run { if (steps.contains(ShelfAddEditStep.Products)) updateShelfProducts(shelfInitialData.id) }
    }


    private fun saveNameDescriptionForm(formData: ShelfNameDescriptionFormUIModel) {
        nameDescriptionForm = formData
    }

    private fun saveCoverForm(formData: ShelfCoverFormUIModel) {
        coverForm = formData
    }


    /**
     * Overwrites rather than merges, so only the most recent products-step save is sent.
     */
    private fun saveProductChanges(
        productIDsAdded: List<Long>,
        productIDsRemoved: List<Long>
    ) {
        includedProductIDList = productIDsAdded
        excludedProductIDList = productIDsRemoved
    }

    /**
     * Navigation targets go in the left side of currentStep and progress statuses go in the right
     * side. Every branch except navigation keeps the current shelf.
     */
    internal fun reduce(newActionState: ShelfAddEditParentActionState): ShelfAddEditParentUIState {
        // Builds the next UI state from currentState. Navigation fills the left side of
        // currentStep and every other case fills the right side with a status.
        return when (newActionState) {
            ShelfAddEditParentActionState.Idle -> {
                currentState
                    .copy(
                        shelf = currentState.shelf,
                        currentStep = right(ShelfAddEditStepStatus.NotBegin)
                    )
            }
            ShelfAddEditParentActionState.BackState -> {
                currentState.copy(
                    shelf = currentState.shelf,
                    currentStep = right(ShelfAddEditStepStatus.Canceled)
                )
            }
            is ShelfAddEditParentActionState.NavigateToStepFragment -> {
                // The only branch that replaces the shelf, taking it from the navigation action.
                currentState.copy(
                    shelf = newActionState.shelf,
                    currentStep = left(newActionState.step)
                )
            }
            ShelfAddEditParentActionState.StepsDoneLoading -> {
                currentState
                    .copy(
                        shelf = currentState.shelf,
                        currentStep = right(ShelfAddEditStepStatus.DoneLoading)
                    )
            }
            is ShelfAddEditParentActionState.StepsDone -> {
                // Done carries a string resource id for the success message chosen by the caller.
                currentState
                    .copy(
                        shelf = currentState.shelf,
                        currentStep = right(ShelfAddEditStepStatus.Done(newActionState.successMessage))
                    )
            }
            is ShelfAddEditParentActionState.StepsDoneFailed -> {
                // The error is passed through unchanged, whether it is the generic ShowMessage
                // from a caught exception or the repository's own error.
                currentState
                    .copy(
                        shelf = currentState.shelf,
                        currentStep = right(ShelfAddEditStepStatus.DoneFailed(newActionState.error))
                    )
            }
        }
    }

}
