/*
 * Shows a paged, searchable list of products in which the user selects rows and then confirms or
 * clears the selection. Each user action becomes an intent sent to the view model, and every state
 * the view model emits is drawn again in full by render. The initial model comes from the
 * arguments in onCreate. Its area picks the initial load and the tracker event name. On first
 * creation, initializeViews has to run before setupActions, because the scroll listener is built
 * from listLayoutManager.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.base.BaseUIState.ErrorState
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.logD
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.InfiniteScrollListener
import ir.bratera.bratera.databinding.FragmentFreeShippingExcludedProductsBinding
import ir.bratera.bratera.freeshipping.excluded_products.presentation.intent.FreeShippingExcludedProductsIntent
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingExcludedArea
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingExcludedProductsInitialModel
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingProductRow
import ir.bratera.bratera.freeshipping.excluded_products.presentation.state.FreeShippingExcludedProductsUIState
import ir.bratera.bratera.freeshipping.excluded_products.presentation.ui.freeShippingProductListErrorRow
import ir.bratera.bratera.freeshipping.excluded_products.presentation.ui.freeShippingProductListLoadingRow
import ir.bratera.bratera.freeshipping.excluded_products.presentation.ui.freeShippingProductListProductRow
import ir.bratera.bratera.freeshipping.excluded_products.presentation.ui.freeShippingProductListSearchHintRow
import ir.bratera.bratera.misc.Utils

@AndroidEntryPoint(RefactorBaseFragment::class)
class FreeShippingExcludedProductsFragment :
    Hilt_FreeShippingExcludedProductsFragment<FragmentFreeShippingExcludedProductsBinding>() {

    /**
     * Assigned only in initializeViews. Reading it earlier, for example by building the scroll
     * listener first, throws UninitializedPropertyAccessException.
     */
    lateinit var listLayoutManager: LinearLayoutManager

    internal val viewModel: FreeShippingExcludedProductsViewModel by viewModels()

    /**
     * Default value kept when the arguments hold no parcelable under the key. Its excludedArea
     * feeds both LoadInitialData and the confirm click's event name.
     */
    private var initialModel: FreeShippingExcludedProductsInitialModel =
        FreeShippingExcludedProductsInitialModel()

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFreeShippingExcludedProductsBinding =
        FragmentFreeShippingExcludedProductsBinding.inflate(inflater, container, false)

    private fun initializeViews() {
        listLayoutManager = LinearLayoutManager(context)
        binding.recyclerviewProducts.layoutManager = listLayoutManager
    }

    private fun listenToStates() {
        // Runs on every onViewCreated, not only when isNew is true, so a recreated view collects
        // and renders the current state again.
        safeCollectLatestLifecycleFlow(viewModel.uiState) {
            render(it)
        }
    }

    private fun renderButtons(confirmButtonEnabled: Boolean) {
        binding.btnConfirm.isEnabled = confirmButtonEnabled
    }

    /**
     * Every emission redraws all four parts from the state alone. Nothing here compares it with
     * the previous state, so each part must be derivable from the current state.
     */
    private fun render(state: FreeShippingExcludedProductsUIState) {
        logD("render : state = $state")

        renderList(state.productRows)

        renderButtons(state.isConfirmButtonEnabled)

        renderUpdateExcludedProducts(state.updateExcludedProductsState)

        renderExcludedCount(state.excludedProductsCount)
    }

    private fun renderExcludedCount(excludedProductsCount: Int) {
        // A negative count hides the bar, and zero or more shows it. For example, 0 shows "0"
        // followed by the fixed label, while -1 hides the bar.
        if (excludedProductsCount >= 0) {
            binding.lnlytExcludedCount.visible()
            val text =
                excludedProductsCount.toString() + " محصول انتخاب شده است "
            binding.txtExcludedCount.text = text
        } else {
            binding.lnlytExcludedCount.gone()
        }
    }

    private fun renderList(rows: List<FreeShippingProductRow>) {
        // Rebuilds the whole Epoxy model list on each render. The ids let Epoxy diff rows between
        // calls, and only product rows carry their own id.
        binding.recyclerviewProducts.withModels {
            rows.forEach {
                when (it) {
                    FreeShippingProductRow.Loading -> {
                        freeShippingProductListLoadingRow {
                            id("loading")
                        }
                    }

                    is FreeShippingProductRow.Error -> {
                        freeShippingProductListErrorRow {
                            id("error")
                            uiModel(it.rowError)
                            listener {
                                // Retrying from the error row asks the view model to reload the
                                // list.
                                viewModel.sendIntent(FreeShippingExcludedProductsIntent.RefreshList)
                            }
                        }
                    }

                    is FreeShippingProductRow.Product -> {
                        freeShippingProductListProductRow {
                            id(it.rowData.id)
                            uiModel(it.rowData)
                            listener {
                                // A tapped product row is sent back as RowSelected. The view model
                                // decides the new selection and the confirm button state.
                                viewModel.sendIntent(
                                    FreeShippingExcludedProductsIntent.RowSelected(
                                        it
                                    )
                                )
                            }
                        }
                    }

                    FreeShippingProductRow.SearchHint -> {
                        freeShippingProductListSearchHintRow {
                            id("search_hint")
                        }
                    }
                }
            }
        }
    }

    private fun renderRemoveExcludedProducts(state: BaseUIState) {
        if (state.showLoading) {
            binding.lnlytButtons.gone()
            binding.progressBarUnderButtons.visible()
        } else {
            binding.lnlytButtons.visible()
            binding.progressBarUnderButtons.gone()
        }

        when (val error = state.errorState) {
            ErrorState.Disabled -> {}
            is ErrorState.Res -> {
                showToast(error.resMessage)
            }

            is ErrorState.String -> {
                showToast(error.stringMessage)
            }
        }
        if (state.confirmed)
            mainViewModel?.popFragment()
    }

    /**
     * While saving, the confirm and clear buttons are swapped for a progress bar. An error shows a
     * toast, and a confirmed save closes the screen.
     */
    private fun renderUpdateExcludedProducts(state: BaseUIState) {
        if (state.showLoading) {
            binding.lnlytButtons.gone()
            binding.progressBarUnderButtons.visible()
        } else {
            binding.lnlytButtons.visible()
            binding.progressBarUnderButtons.gone()
        }

        when (val error = state.errorState) {
            ErrorState.Disabled -> {}
            is ErrorState.Res -> {
                showToast(error.resMessage)
            }

            is ErrorState.String -> {
                showToast(error.stringMessage)
            }
        }

        // Popping depends on confirmed, so any state that keeps confirmed true will ask to pop the
        // screen on every render.
        if (state.confirmed)
            mainViewModel?.popFragment()
    }

    private fun setupActions() {

        binding.imageBackButton.setOnClickListener {
            mainViewModel?.popFragment()
        }

        // Leaves search mode by restoring the main top bar, emptying the field and hiding the
        // keyboard. setText("") fires onTextChanged, which sends SearchTextEntered("") only if the
        // field still has focus. CancelSearchClicked is sent after that.
        binding.btnBack.setOnClickListener {
            binding.rltlytTopBarMain.visible()
            binding.rltlytTopBarSearch.gone()
            binding.btnClearSearch.gone()
            binding.edtxtSearch.setText("")
            Utils.hideKeyboardFrom(activity, binding.root)
            viewModel.sendIntent(FreeShippingExcludedProductsIntent.CancelSearchClicked)
        }

        binding.recyclerviewProducts.addOnScrollListener(object :
            InfiniteScrollListener(listLayoutManager) {
            override fun isDataLoading(): Boolean {
                // Returns true while the current list holds a Loading row. It reads uiState.value
                // directly, so it reflects the latest emitted state rather than the last rendered
                // one.
                return viewModel.uiState.value.productRows.contains(FreeShippingProductRow.Loading)
            }

            override fun onLoadMore() {
                viewModel.sendIntent(FreeShippingExcludedProductsIntent.LoadMoreProducts)
            }

        })

        // Enters search mode: swaps the top bars, focuses the field and opens the keyboard before
        // notifying the view model.
        binding.btnSearch.setOnClickListener {
            binding.rltlytTopBarMain.gone()
            binding.rltlytTopBarSearch.visible()
            binding.edtxtSearch.requestFocus()
            Utils.showKeyboard(activity)
            viewModel.sendIntent(FreeShippingExcludedProductsIntent.SearchButtonClick)
        }

        binding.edtxtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the trimmed text from the field itself rather than from s.
                val searchText = binding.edtxtSearch.text.trim().toString()
                // The clear button appears only past MinCharToSearch. "ab" (2 characters) leaves
                // it hidden and "abc" (3) shows it. Shrinking the text does not hide it again,
                // only the clear and back buttons do.
                if (searchText.length > MinCharToSearch) {
                    binding.btnClearSearch.visible()
                }
                // Only typing in a focused field reaches the view model, so programmatic changes
                // while unfocused send nothing. The text is sent whatever its length, and the
                // minimum only affects the clear button.
                if (binding.edtxtSearch.hasFocus()) {
                    viewModel.sendIntent(
                        FreeShippingExcludedProductsIntent.SearchTextEntered(
                            searchText.trim()
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Emptying the field also triggers onTextChanged, so a focused field sends an empty search
        // text.
        binding.btnClearSearch.setOnClickListener {
            binding.edtxtSearch.setText("")
            binding.btnClearSearch.gone()
        }

        binding.btnConfirm.setOnClickListener {
            getTrackersViewModel()?.logEventWithID(
                when (initialModel.excludedArea) {
                    FreeShippingExcludedArea.None -> ""
                    FreeShippingExcludedArea.HomeCity -> "free_shipping_same_city_save_excluded_products_click"
                    FreeShippingExcludedArea.Iran -> "free_shipping_iran_save_excluded_products_click"
                }, viewModel.vendorID
            )
            // The save itself starts only through this intent. Its progress and result come back
            // through updateExcludedProductsState.
            viewModel.sendIntent(FreeShippingExcludedProductsIntent.ConfirmButtonClick)
        }
        binding.btnClearSelection.setOnClickListener {
            viewModel.sendIntent(FreeShippingExcludedProductsIntent.ClearButtonClick)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToStates()

        // When isNew is false, only the state collection above restarts. The layout manager,
        // listeners and initial load are set up only on the isNew path.
        if (isNew) {

            initializeViews()
            setupActions()

            viewModel.sendIntent(FreeShippingExcludedProductsIntent.LoadInitialData(initialModel.excludedArea))
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause sends Idle to the view model, whatever state the screen is in.
        viewModel.sendIntent(FreeShippingExcludedProductsIntent.Idle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or a missing key leaves the default initial model in place.
        arguments?.run {
            getParcelable<FreeShippingExcludedProductsInitialModel>(
                KEY_EXCLUDED_PRODUCTS_INITIAL_MODEL
            )?.let {
                initialModel = it
            }

        }
    }

    companion object {

        /**
         * Strict threshold: the clear button needs a trimmed length of at least 3.
         */
        const val MinCharToSearch: Int = 2

        private const val KEY_EXCLUDED_PRODUCTS_INITIAL_MODEL = "excluded_products_initial_model"

        /**
         * Stores the model in the arguments bundle, which the framework restores when it recreates
         * the fragment. onCreate reads the model back under the same key.
         */
        @JvmStatic
        fun newInstance(initialModel: FreeShippingExcludedProductsInitialModel): FreeShippingExcludedProductsFragment {
            return FreeShippingExcludedProductsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_EXCLUDED_PRODUCTS_INITIAL_MODEL, initialModel)
                }
            }
        }
    }
}
