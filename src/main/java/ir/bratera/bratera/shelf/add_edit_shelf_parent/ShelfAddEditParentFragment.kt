/*
 * Runs a multi-step flow for creating or editing a shelf: name and description, then cover photo,
 * then products. The view model owns the step state, and this fragment renders each state it
 * emits. A step arrives as the left side of currentStep and is shown by swapping a child fragment
 * into one container. Each child's callback sends an intent back to the view model, which emits
 * the next state. A status arrives as the right side and drives the loading overlay, error
 * reporting, the list-owner callback and leaving the screen.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.misc.Either
import ir.bratera.bratera.databinding.FragmentShelfAddEditParentBinding
import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel
import ir.bratera.bratera.product_search_component.presentation.ComponentProductSearchFragment
import ir.bratera.bratera.product_search_component.presentation.model.ButtonDisplayStatus
import ir.bratera.bratera.product_search_component.presentation.model.ButtonUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchDataConfig
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchInitialModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchUIConfig
import ir.bratera.bratera.product_search_component.presentation.model.ConfirmAlertUIModel
import ir.bratera.bratera.product_search_component.presentation.model.GetProductFilter
import ir.bratera.bratera.product_search_component.presentation.model.GetProductSort
import ir.bratera.bratera.product_search_component.presentation.model.GetProductSortType
import ir.bratera.bratera.product_search_component.presentation.model.OrderDirection
import ir.bratera.bratera.product_search_component.presentation.model.ProductRowType
import ir.bratera.bratera.product_search_component.presentation.model.SearchUIModel
import ir.bratera.bratera.product_search_component.presentation.model.TotalSelectedCountUIModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.intent.ShelfAddEditParentIntent
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditParentInitialModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditStep
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditStepStatus
import ir.bratera.bratera.shelf.add_edit_shelf_parent.state.ShelfAddEditParentUIState
import ir.bratera.bratera.shelf.name_description.presentation.ShelfNameDescriptionFragment
import ir.bratera.bratera.shelf.name_description.presentation.model.ShelfNameDescriptionInitialModel
import ir.bratera.bratera.shelf.shelf_cover.presentation.ShelfCoverFragment
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverInitialModel
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverUIModel

/**
 * Hilt generates Hilt_ShelfAddEditParentFragment as the direct superclass and, through the
 * annotation argument, puts RefactorBaseFragment above it, which is why the class extends the
 * generated name.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class ShelfAddEditParentFragment :
    Hilt_ShelfAddEditParentFragment<FragmentShelfAddEditParentBinding>() {

    /**
     * Scoped to this fragment, so the view model and its steps survive a configuration change
     * while the fragment's view is rebuilt.
     */
    private val viewModel by viewModels<ShelfAddEditParentViewModel>()
    /**
     * Holds the most recently built name step. render replaces it with a new instance each time
     * that step is emitted.
     */
    private var nameDescriptionFragment: ShelfNameDescriptionFragment? = null
    /**
     * Same as above for the cover step. It is reassigned on every CoverPhoto render.
     */
    private var shelfCoverFragment: ShelfCoverFragment? = null


    /**
     * If arguments are missing or lack the parcel, initialModel keeps the empty default declared
     * below. Initial would then be sent with that default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArguments()?.let {
            it.getParcelable<ShelfAddEditParentInitialModel>(KEY_Add_Edit_Shelf_Parent_INITIAL_MODEL)?.let {
                initialModel = it
            }
        }
    }

    companion object {
        private const val KEY_Add_Edit_Shelf_Parent_INITIAL_MODEL =
            "add_edit_shelf_parent_initial_model"

        /**
         * Kept in the companion, so it is shared by every instance. Each newInstance call
         * overwrites it, and onDestroy clears it unless the activity is being recreated.
         */
        var updateListListener: (() -> Unit)? = null

        @JvmStatic
        fun newInstance(
            initialModel: ShelfAddEditParentInitialModel,
            shouldUpdateListListener: () -> Unit
        ) =
            ShelfAddEditParentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_Add_Edit_Shelf_Parent_INITIAL_MODEL, initialModel)
                }
                // this@Companion writes the shared companion field rather than anything on the new
                // instance. The listener therefore outlives the instance and is seen by the
                // instance the system recreates after rotation.
                this@Companion.updateListListener = shouldUpdateListListener
            }
    }

    private var initialModel: ShelfAddEditParentInitialModel = ShelfAddEditParentInitialModel()


    override fun onDestroy() {
        super.onDestroy()
        // On rotation the recreated fragment is restored without newInstance, so the listener is
        // kept for it. When activity is null, the comparison with true fails and the listener is
        // cleared.
        if (activity?.isChangingConfigurations != true) updateListListener = null
    }


    /**
     * Each pause sends Idle to the view model. The effect of that intent is decided there.
     */
    override fun onPause() {
        super.onPause()
        viewModel.sendIntent(ShelfAddEditParentIntent.Idle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before Initial is sent, so the state produced by Initial is rendered.
        listenToStates()
        // Initial goes out only when isNew() holds and the view model has had none (a rotation
        // keeps it). Otherwise the view model keeps its state, and the collected uiState renders
        // it again.
        if (isNew && viewModel.steps.isEmpty()) {
            viewModel.sendIntent(
                ShelfAddEditParentIntent.Initial(
                    initialData = initialModel
                )
            )
        }

    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShelfAddEditParentBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return FragmentShelfAddEditParentBinding.inflate(inflater, container, false)
    }

    private fun listenToStates() {

        // Every state emitted while collection runs goes to render. A state that repeats a step
        // rebuilds that step's child fragment.
        safeCollectLatestLifecycleFlow(viewModel.uiState) {
            render(it)
        }


    }

    private fun render(uiState: ShelfAddEditParentUIState) {
        // currentStep carries either a step to display (Left) or a status of the whole flow
        // (Right), never both.
        when (uiState.currentStep) {
            is Either.Left -> {
                when (uiState.currentStep.a) {
                    ShelfAddEditStep.NameAndDescription -> {
                        // Prefills the form from the shelf in state. For a new shelf this is
                        // whatever the view model put there.
                        nameDescriptionFragment = ShelfNameDescriptionFragment.newInstance(
                            ShelfNameDescriptionInitialModel(
                                shelfID = uiState.shelf.id,
                                name = uiState.shelf.name,
                                description = uiState.shelf.description
                            )
                        ) {
                            // The two flags are checked independently. A single callback with both
                            // set sends the save-and-next intent first and then BackButtonClick.
                            if (it.isNextButtonClicked) viewModel.sendIntent(
                                ShelfAddEditParentIntent.GoNextStepAndSaveNameDescriptionForm(
                                    it.formDataUIModel
                                )
                            )
                            if (it.shouldNavigateBack) {
                                viewModel.sendIntent(ShelfAddEditParentIntent.BackButtonClick)
                            }
                        }

                        // Each step replaces whatever the container holds. Only this first step
                        // goes on the child back stack.
                        nameDescriptionFragment?.let {
                            childFragmentManager.beginTransaction().replace(R.id.frmlyt_container, it)
                                .addToBackStack("nameDescriptionFragment").commit()

                        }
                    }

                    // Only this step and the products step skip addToBackStack, so the child back
                    // stack holds at most the name step entries.
                    ShelfAddEditStep.CoverPhoto -> {
                        shelfCoverFragment = ShelfCoverFragment.newInstance(
                            ShelfCoverInitialModel(
                                shelfID = uiState.shelf.id,
                                previousCoverPhoto = ShelfCoverUIModel(
                                    photoUrl = uiState.shelf.coverPhoto.url,
                                    id = uiState.shelf.coverPhoto.photoId,
                                    isSelected = uiState.shelf.coverPhoto.photoId > 0 && uiState.shelf.coverPhoto.url.isNotBlank()
                                )
                            )
                        ) {
                            if (it.isNextButtonClicked) viewModel.sendIntent(
                                ShelfAddEditParentIntent.GoNextStepAndSaveCoverPhotoForm(
                                    it.formDataUIModel
                                )
                            )
                            if (it.shouldNavigateBack) {
                                viewModel.sendIntent(ShelfAddEditParentIntent.BackButtonClick)
                            }
                        }

                        shelfCoverFragment?.let {
                            childFragmentManager.beginTransaction().replace(R.id.frmlyt_container, it)
                                .commit()
                        }
                    }

                    ShelfAddEditStep.Products -> {
                        // A positive id means an existing shelf. In that case the component gets
                        // an endpoint path containing the id, from which it can load the products
                        // already on the shelf. For id 0 the path is empty.
                        val tmpProductSelectionUrl = if (uiState.shelf.id > 0) {
                            "https://core.marketplace.example/api_v2/shelve/${uiState.shelf.id}/products_id"
                        } else ""

                        // The same id test picks the label: save_changes for id 7, add_to_shelf
                        // for id 0.
                        val buttonText =
                            if (uiState.shelf.id > 0) R.string.save_changes else R.string.add_to_shelf

                        // The search component is built inline and not kept in a field. It is
                        // configured with a single title sort in ascending order, filtering off,
                        // and a selection of between 1 and 1000 products.
                        childFragmentManager.beginTransaction().replace(
                            R.id.frmlyt_container, ComponentProductSearchFragment.newInstance(
                                initialModel = ComponentProductSearchInitialModel(
                                    dataConfig = ComponentProductSearchDataConfig(
                                        "",
                                        false,
                                        sortByList = listOf(
                                            GetProductSort(
                                                SelectableRowUIModel("", "به ترتیب الفبا", false),
                                                queryString = GetProductSortType.ByTitle
                                            )
                                        ),
                                        sortDirection = OrderDirection.Ascending,
                                        filterIsEnabled = false,
                                        filterBy = GetProductFilter.NoFilter,
                                        loadProductIDsEndpointUrl = tmpProductSelectionUrl
                                    ),
                                    uiConfig = ComponentProductSearchUIConfig(
                                        confirmButtonUI = ButtonUIModel(
                                            ButtonDisplayStatus.Disabled,
                                            buttonText
                                        ),
                                        removeAllButtonUI = ButtonUIModel(
                                            ButtonDisplayStatus.Disabled,
                                            R.string.remove_selected_items
                                        ),
                                        selectAllButtonUI = ButtonUIModel(
                                            ButtonDisplayStatus.Disabled,
                                            0
                                        ),
                                        searchUI = SearchUIModel(
                                            true,
                                            R.string.story_product_search_hint
                                        ),

                                        productRowType = ProductRowType.Default,

                                        minimumSelection = 1,
                                        maximumSelection = 1000,

                                        totalSelectedCountUI = TotalSelectedCountUIModel(
                                            true,
                                            0
                                        ),
                                        cancelAlert = ConfirmAlertUIModel(
                                            enabled = true,
                                            titleID = R.string.all_selections_will_be_removed,
                                            messageID = R.string.remove_all_selections_alert_description,
                                            confirmButtonTitleID = R.string.yse_sure,
                                            cancelButtonTitleID = R.string.no_stay_here
                                        )
                                    )
                                )
                            ) {
                                // Nothing is sent until the component asks to close. Additions
                                // arrive as product models and are reduced to their ids, while
                                // removals already arrive as ids.
                                if (it.shouldCloseComponent) {
                                    viewModel.sendIntent(
                                        ShelfAddEditParentIntent.GoNextStepAndSaveProductsChanges(
                                            productIDsAdded = it.productsAdded.map { it.id }.toMutableList(),
                                            productIDsRemoved = it.productIDsRemoved.toMutableList()
                                        )
                                    )
                                }
                            })
                            .commit()
                    }

                    else -> {}

                }
            }
            is Either.Right -> {
                // Every status below is final for the flow or transient around the last save. It
                // does not open another child step.
                when (uiState.currentStep.b) {
                    // No-op; there is nothing to show before the flow has begun.
                    ShelfAddEditStepStatus.NotBegin -> {}
                    ShelfAddEditStepStatus.Canceled -> {
                        // Leaves the whole screen through the activity-level view model, not
                        // through the child back stack. updateListListener is not called here.
                        mainViewModel?.popFragment()
                    }

                    // The overlay is shown while the last save runs. Only the failure branch hides
                    // it again, because on success the fragment is popped.
                    ShelfAddEditStepStatus.DoneLoading -> {
                        binding.viewBlackCover.visible()
                        binding.loading.visible()
                    }

                    is ShelfAddEditStepStatus.DoneFailed -> {
                        // Asks the view model to move its step index back so the user stays on the
                        // step whose save failed. The overlay is then removed and the error is
                        // shown.
                        viewModel.sendIntent(ShelfAddEditParentIntent.CorrectStepIndexCauseOfLastStepFailed)
                        binding.viewBlackCover.gone()
                        binding.loading.gone()
                        handleApiExceptionWithSnackBar(uiState.currentStep.b.error)
                    }

                    is ShelfAddEditStepStatus.Done -> {
                        // The list owner is notified before popping, while updateListListener is
                        // still set. It is cleared only in onDestroy.
                        showSuccessSnackBar(uiState.currentStep.b.successMessage)
                        // If no listener is set, for example after a non-rotation destroy, the
                        // safe call skips the notification and the screen is still popped.
                        updateListListener?.invoke()
                        mainViewModel?.popFragment()
                    }

                }
            }
        }
    }

    /**
     * Back presses are not handled here. They go to the view model as BackButtonClick, which
     * decides whether to change step or cancel, and false is returned to the base fragment's back
     * handling.
     */
    override fun shouldHandleBackPress(): Boolean {
        viewModel.sendIntent(ShelfAddEditParentIntent.BackButtonClick)
        return false
    }
}
