/*
 * Shows a searchable, pageable product list with sort and filter tools, and turns every tap,
 * keystroke and scroll into a ComponentProductSearchIntent sent to
 * ComponentProductSearchViewModel. The view model's uiState flow is collected in listenToStates.
 * Each state goes first to the caller's listener and then to render, which repaints the buttons,
 * counter, search bar, bottom sheets and both recycler lists. Flags in the state that trigger a
 * snackbar, alert or sheet are followed by an Idle intent, sent either at once or when the sheet
 * is dismissed. The initial model travels in the arguments Bundle, is read in onCreate and is sent
 * with LoadInitialData only on the first view creation, after the layout managers and click
 * listeners are set up.
 */
package ir.bratera.bratera.product_search_component.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.chat.base.safeCollectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.InfiniteScrollListener
import ir.bratera.bratera.databinding.FragmentComponentProductSearchBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.product_search_component.bottomsheet.ComponentProductSearchBottomSheetFragment
import ir.bratera.bratera.product_search_component.bottomsheet.model.ComponentProductSearchBottomSheetInitialModel
import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel
import ir.bratera.bratera.product_search_component.presentation.intent.ComponentProductSearchIntent
import ir.bratera.bratera.product_search_component.presentation.model.ButtonDisplayStatus
import ir.bratera.bratera.product_search_component.presentation.model.ButtonUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchInitialModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductListRow
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchToolListRow
import ir.bratera.bratera.product_search_component.presentation.model.ConfirmAlertUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ListToolType
import ir.bratera.bratera.product_search_component.presentation.model.SearchUIModel
import ir.bratera.bratera.product_search_component.presentation.model.TotalSelectedCountUIModel
import ir.bratera.bratera.product_search_component.presentation.state.ComponentProductSearchUIState
import ir.bratera.bratera.product_search_component.presentation.ui.componentProductSearchDefaultProductRow
import ir.bratera.bratera.product_search_component.presentation.ui.componentProductSearchEmptyListRow
import ir.bratera.bratera.product_search_component.presentation.ui.componentProductSearchErrorRow
import ir.bratera.bratera.product_search_component.presentation.ui.componentProductSearchLoadingRow
import ir.bratera.bratera.product_search_component.presentation.ui.componentProductSearchPreparationProductRow
import ir.bratera.bratera.product_search_component.presentation.ui.componentProductSearchQuantityProductRow
import ir.bratera.bratera.product_search_component.presentation.ui.componentProductSearchSearchHintRow
import ir.bratera.bratera.product_search_component.presentation.ui.componentProductSearchSelectedToolRow
import ir.bratera.bratera.product_search_component.presentation.ui.componentProductSearchToolRow
import ir.bratera.bratera.product_search_component.presentation.ui.emptySearchResultRow

/**
 * Hilt injects this fragment. The class named in the annotation is the base that the
 * Hilt_ComponentProductSearchFragment superclass is built on, and the binding generic argument
 * types the binding property used below.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class ComponentProductSearchFragment :
    Hilt_ComponentProductSearchFragment<FragmentComponentProductSearchBinding>() {

    /**
     * Starts as a default model, so initializeViews and LoadInitialData still have a value if the
     * arguments lack one. onCreate replaces it before any view work runs.
     */
    private var initialModel: ComponentProductSearchInitialModel = ComponentProductSearchInitialModel()

    /**
     * Set only by newInstance on the instance it creates. An instance rebuilt from its arguments
     * keeps this null, so listenToStates falls back to the shared companion listener.
     */
    private var ownStateListener: ((ComponentProductSearchUIState) -> Unit)? = null

    /**
     * Must be assigned in preInitiationViews before setupActions runs, because the
     * InfiniteScrollListener there is built from it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productListLayoutManager: LinearLayoutManager
    lateinit var toolsListLayoutManager: GridLayoutManager

    /**
     * Scoped to this fragment through viewModels(). It is created on first access and kept across
     * configuration changes, so uiState still holds the last state when the view is rebuilt.
     */
    private val viewModel: ComponentProductSearchViewModel by viewModels()

    /**
     * Paints the search bar, counter and buttons from the initial model's uiConfig, so the screen
     * is configured before the first state arrives. render later repaints the same parts from
     * state.uiConfig.
     */
    private fun initializeViews() {
        renderSearchButton(initialModel.uiConfig.searchUI)
        renderTotalSelectedView(initialModel.uiConfig.totalSelectedCountUI)
        renderButtons(
            initialModel.uiConfig.confirmButtonUI,
            initialModel.uiConfig.removeAllButtonUI,
            initialModel.uiConfig.selectAllButtonUI
        )
    }

    /**
     * A GridLayoutManager with a span count of 1 lays the tool rows out in a single column.
     */
    private fun preInitiationViews() {
        productListLayoutManager = LinearLayoutManager(context)
        toolsListLayoutManager = GridLayoutManager(context, 1)

        binding.recyclerviewProducts.layoutManager = productListLayoutManager
        binding.recyclerviewTools.layoutManager = toolsListLayoutManager
    }

    /**
     * Runs for every emitted state, so each part is repainted from scratch. The close flag and the
     * maximum-error flag are handled first. Then come the static controls and the alert and sheet,
     * and the two lists are rebuilt last.
     */
    private fun render(state: ComponentProductSearchUIState) {
        "render : state = $state"
        renderCloseComponent(state.shouldCloseComponent)
        // maximumSelection is passed along only so that it can be formatted into the snackbar
        // text.
        renderMaximumError(state.shouldShowMaximumError, state.uiConfig.maximumSelection)
        renderSearchButton(state.uiConfig.searchUI)
        renderTotalSelectedView(state.uiConfig.totalSelectedCountUI)
        renderButtons(
            state.uiConfig.confirmButtonUI,
            state.uiConfig.removeAllButtonUI,
            state.uiConfig.selectAllButtonUI
        )
        renderCancelAlert(state.shouldShowCancelAlert, state.uiConfig.cancelAlert)
        // A sheet is shown only when the flag is set and a tool type is present. Each state with
        // the flag set opens a new sheet.
        renderToolBottomSheet(state.shouldShowToolBottomSheet, state.selectedToolType, state.toolBottomSheetRows)
        renderToolsList(state.toolRows)
        renderList(state.productRows)
    }

    /**
     * Applies the same rule to each button it handles: make it visible, set its title, then apply
     * displayStatus. Gone hides the button and leaves isEnabled unchanged. A button that is
     * Disabled, then Gone, then Enabled ends up visible and enabled again.
     */
    private fun renderButtons(
        confirmButtonUI: ButtonUIModel,
        removeAllButtonUI: ButtonUIModel,
        selectAllButtonUI: ButtonUIModel
    ) {
        // visible() runs before the when, so a button hidden by an earlier Gone state reappears
        // once its status turns Enabled or Disabled.
        binding.btnConfirm.visible()
        binding.btnConfirm.text = getString(confirmButtonUI.titleID)
        when (confirmButtonUI.displayStatus) {
            ButtonDisplayStatus.Gone -> {
                binding.btnConfirm.gone()
            }

            ButtonDisplayStatus.Enabled -> {
                binding.btnConfirm.isEnabled = true
            }

            ButtonDisplayStatus.Disabled -> {
                binding.btnConfirm.isEnabled = false
            }
        }

        binding.btnRemoveAll.visible()
        binding.btnRemoveAll.text = getString(removeAllButtonUI.titleID)
        when (removeAllButtonUI.displayStatus) {
            ButtonDisplayStatus.Gone -> {
                binding.btnRemoveAll.gone()
            }

            ButtonDisplayStatus.Enabled -> {
                binding.btnRemoveAll.isEnabled = true
            }

            ButtonDisplayStatus.Disabled -> {
                binding.btnRemoveAll.isEnabled = false
            }
        }
    }

    /**
     * Opens a bottom sheet with a title and a message and no rows. Its two buttons take their
     * titles from the alert model, confirm first and cancel second, and the sheet reports back
     * through the callback below.
     */
    private fun renderCancelAlert(shouldShowCancelAlert: Boolean, cancelAlert: ConfirmAlertUIModel) {
        if (shouldShowCancelAlert) {
            // Declared before it is assigned so that the callback can dismiss the very sheet it
            // belongs to. The safe calls do nothing if the callback fires before the assignment.
            var bottomSheetFragment: ComponentProductSearchBottomSheetFragment? = null
            bottomSheetFragment = ComponentProductSearchBottomSheetFragment.newInstance(
                ComponentProductSearchBottomSheetInitialModel(
                    title = getString(cancelAlert.titleID),
                    topic = "",
                    description = getString(cancelAlert.messageID),
                    rows = listOf(),
                    buttons = listOf(
                        ButtonUIModel(
                            displayStatus = ButtonDisplayStatus.Enabled,
                            titleID = cancelAlert.confirmButtonTitleID
                        ),
                        ButtonUIModel(
                            displayStatus = ButtonDisplayStatus.Enabled,
                            titleID = cancelAlert.cancelButtonTitleID
                        )
                    )
                )
            ) { uiState ->
                if (uiState.shouldDismissBottomSheet) {
                    // Dismissing without a choice sends Idle and keeps this screen open.
                    viewModel.sendIntent(ComponentProductSearchIntent.Idle)
                    bottomSheetFragment?.dismiss()
                }
                // Confirming closes the sheet and pops this fragment through mainViewModel. No
                // Idle is sent on this path.
                if (uiState.isConfirmed) {
                    bottomSheetFragment?.dismiss()
                    mainViewModel?.popFragment()
                }
                // A denial is handled the same way as a plain dismissal.
                if (uiState.isDenied) {
                    viewModel.sendIntent(ComponentProductSearchIntent.Idle)
                    bottomSheetFragment?.dismiss()
                }
            }
            // Showing the sheet on childFragmentManager ties its lifetime to this fragment. No tag
            // is given.
            bottomSheetFragment.show(childFragmentManager, null)
        }
    }

    /**
     * Rebuilds every model in the product list from rows on each call. Single rows such as
     * loading, error, hint and empty rows use fixed ids. Product rows use their data id, so the
     * list keeps a product's row matched to that product across states.
     */
    private fun renderList(rows: List<ComponentProductSearchProductListRow>) {
        binding.recyclerviewProducts.withModels {
            rows.forEach { row ->
                when (row) {
                    is ComponentProductSearchProductListRow.EmptyList -> {
                        // Each row type maps to its own row builder, and the matching intent is
                        // wired into that row's listeners.
                        componentProductSearchEmptyListRow {
                            id("empty_list")
                            uiModel(row.rowData)
                        }
                    }

                    // Loading is matched by value instead of with `is`, so it is a single object
                    // and not a class with data.
                    ComponentProductSearchProductListRow.Loading -> {
                        componentProductSearchLoadingRow {
                            id("loading")
                        }
                    }

                    is ComponentProductSearchProductListRow.Error -> {
                        componentProductSearchErrorRow {
                            id("error")
                            uiModel(row.rowData)
                            listener {
                                // The retry action on the error row asks the view model to reload
                                // the list with RefreshList.
                                viewModel.sendIntent(ComponentProductSearchIntent.RefreshList)
                            }
                        }
                    }

                    is ComponentProductSearchProductListRow.Product -> {
                        // A nested when on the Product subtype picks the row layout and the
                        // RowSelected intent variant that its listener sends.
                        when (row) {
                            is ComponentProductSearchProductListRow.Product.Default -> {
                                componentProductSearchDefaultProductRow {
                                    id(row.rowData.id)
                                    uiModel(row.rowData)
                                    // The callback value d is wrapped as it is in
                                    // RowSelected.Default. Choosing what selection means is left
                                    // to the view model.
                                    listener { d ->
                                        viewModel.sendIntent(
                                            ComponentProductSearchIntent.RowSelected.Default(
                                                d
                                            )
                                        )
                                    }
                                }
                            }

                            is ComponentProductSearchProductListRow.Product.PreparationDay -> {
                                componentProductSearchPreparationProductRow {
                                    id(row.rowData.id)
                                    uiModel(row.rowData)
                                    // The day value that the row reports is forwarded inside
                                    // RowSelected.PreparationDays.
                                    listener { day ->
                                        viewModel.sendIntent(
                                            ComponentProductSearchIntent.RowSelected.PreparationDays(
                                                day
                                            )
                                        )
                                    }
                                }
                            }

                            is ComponentProductSearchProductListRow.Product.Quantity -> {
                                // A quantity row has four callbacks, and each wraps the row's
                                // reported value in its own Quantity subtype: Root, Plus, Minus or
                                // Remove. Limits such as maximumSelection are applied in the view
                                // model, not here.
                                componentProductSearchQuantityProductRow {
                                    id(row.rowData.id)
                                    uiModel(row.rowData)
                                    selectListener { quantity ->
                                        viewModel.sendIntent(
                                            ComponentProductSearchIntent.RowSelected.Quantity.Root(
                                                quantity
                                            )
                                        )
                                    }
                                    plusListener { quantity ->
                                        viewModel.sendIntent(
                                            ComponentProductSearchIntent.RowSelected.Quantity.Plus(
                                                quantity
                                            )
                                        )
                                    }
                                    minusListener { quantity ->
                                        viewModel.sendIntent(
                                            ComponentProductSearchIntent.RowSelected.Quantity.Minus(
                                                quantity
                                            )
                                        )
                                    }
                                    removeListener { quantity ->
                                        viewModel.sendIntent(
                                            ComponentProductSearchIntent.RowSelected.Quantity.Remove(
                                                quantity
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }

                    is ComponentProductSearchProductListRow.EmptySearchResult -> {
                        // The empty-search-result row and the search-hint row only display their
                        // data and send no intents.
                        emptySearchResultRow {
                            id("empty_search_result")
                            uiModel(row.rowData)
                        }
                    }

                    is ComponentProductSearchProductListRow.SearchHint -> {
                        componentProductSearchSearchHintRow {
                            id("search_hint")
                            uiModel(row.rowData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats maximumSelection into error_maximum_product_selected, so a limit of 5 puts 5 into
     * the message. Idle is sent right after the snackbar is shown.
     */
    private fun renderMaximumError(shouldShowMaximumError: Boolean, maximumSelection: Int) {
        if (shouldShowMaximumError) {
            val msg = getString(R.string.error_maximum_product_selected, maximumSelection)
            showAttentionSnackBar(msg)
            viewModel.sendIntent(ComponentProductSearchIntent.Idle)
        }
    }

    /**
     * When enabled, shows the search button and sets the field hint from placeHolderID. When
     * disabled, only the button is hidden, and the hint keeps whatever it had before.
     */
    private fun renderSearchButton(
        uiModel: SearchUIModel
    ) {
        if (uiModel.enabled) {
            binding.btnSearch.visible()
            binding.edtxtSearch.hint =
                getString(uiModel.placeHolderID)
        } else {
            binding.btnSearch.gone()
        }
    }

    /**
     * Builds the sort or filter sheet from toolBottomSheetRows. Sort has one apply button. Filter
     * adds a second button, and its denial clears that tool type. Both send ToolApplied with the
     * row the sheet reports as selected.
     */
    private fun renderToolBottomSheet(
        shouldShowToolBottomSheet: Boolean,
        selectedToolType: ListToolType?,
        toolBottomSheetRows: List<SelectableRowUIModel>
    ) {
        // The null check smart-casts selectedToolType to non-null. This makes the when exhaustive
        // over ListToolType, and the callbacks capture a non-null type.
        if (shouldShowToolBottomSheet && selectedToolType != null) {
            when (selectedToolType) {
                ListToolType.Sort -> {

                    // The var is declared first for the same reason as in renderCancelAlert, so
                    // the callback can dismiss its own sheet.
                    var bottomSheetFragment: ComponentProductSearchBottomSheetFragment? = null
                    bottomSheetFragment = ComponentProductSearchBottomSheetFragment.newInstance(
                        ComponentProductSearchBottomSheetInitialModel(
                            title = getString(R.string.sort_by),
                            topic = getString(R.string.products_arrangment_display),
                            description = "",
                            rows = toolBottomSheetRows,
                            buttons = listOf(
                                ButtonUIModel(
                                    displayStatus = ButtonDisplayStatus.Enabled,
                                    titleID = R.string.do_sort
                                )
                            )
                        )
                    ) { uiState ->
                        if (uiState.shouldDismissBottomSheet) {
                            viewModel.sendIntent(ComponentProductSearchIntent.Idle)
                            bottomSheetFragment?.dismiss()
                        }
                        // The intent carries the tool type of the state that opened the sheet,
                        // together with uiState.selectedRow. Confirming here sends no Idle, only
                        // ToolApplied.
                        if (uiState.isConfirmed) {
                            viewModel.sendIntent(
                                ComponentProductSearchIntent.ToolApplied(
                                    selectedToolType = selectedToolType,
                                    selectedItem = uiState.selectedRow
                                )
                            )
                            bottomSheetFragment?.dismiss()
                        }
                    }
                    // Each time this state is rendered, a new sheet is shown on
                    // childFragmentManager.
                    bottomSheetFragment.show(childFragmentManager, null)
                }

                ListToolType.Filter -> {
                    var bottomSheetFragment: ComponentProductSearchBottomSheetFragment? = null
                    bottomSheetFragment = ComponentProductSearchBottomSheetFragment.newInstance(
                        ComponentProductSearchBottomSheetInitialModel(
                            title = getString(R.string.filters),
                            topic = getString(R.string.products_display),
                            description = "",
                            rows = toolBottomSheetRows,
                            buttons = listOf(
                                ButtonUIModel(
                                    displayStatus = ButtonDisplayStatus.Enabled,
                                    titleID = R.string.do_filter
                                ),
                                ButtonUIModel(
                                    displayStatus = ButtonDisplayStatus.Enabled,
                                    titleID = R.string.remove_all
                                )
                            )
                        )
                    ) { uiState ->
                        if (uiState.shouldDismissBottomSheet) {
                            viewModel.sendIntent(ComponentProductSearchIntent.Idle)
                            bottomSheetFragment?.dismiss()
                        }
                        if (uiState.isConfirmed) {
                            viewModel.sendIntent(
                                ComponentProductSearchIntent.ToolApplied(
                                    selectedToolType = selectedToolType,
                                    selectedItem = uiState.selectedRow
                                )
                            )
                            bottomSheetFragment?.dismiss()
                        }
                        // Only the filter sheet handles isDenied. It sends RemoveAllToolType for
                        // the filter type instead of Idle.
                        if (uiState.isDenied) {
                            viewModel.sendIntent(
                                ComponentProductSearchIntent.RemoveAllToolType(
                                    selectedToolType = selectedToolType
                                )
                            )
                            bottomSheetFragment?.dismiss()
                        }
                    }
                    bottomSheetFragment.show(childFragmentManager, null)
                }
            }
        }
    }

    /**
     * An empty list hides the whole tools recycler. Otherwise every model is rebuilt. Tool rows
     * are keyed by the enum name of their type, and selected-tool rows by their title, so two
     * selected tools with the same title would share one id.
     */
    private fun renderToolsList(rows: List<ComponentProductSearchToolListRow>) {
        if (rows.isEmpty()) {
            binding.recyclerviewTools.gone()
        } else {
            binding.recyclerviewTools.visible()
            binding.recyclerviewTools.withModels {
                rows.forEach { row ->
                    when (row) {
                        is ComponentProductSearchToolListRow.Tool -> {
                            componentProductSearchToolRow {
                                id(row.rowData.type.name)
                                uiModel(row.rowData)
                                // Clicking a tool sends ToolClicked. The view model then decides
                                // whether to open a sheet, through shouldShowToolBottomSheet and
                                // selectedToolType.
                                listener { tool ->
                                    viewModel.sendIntent(ComponentProductSearchIntent.ToolClicked(tool))
                                }
                            }
                        }

                        is ComponentProductSearchToolListRow.SelectedTool -> {
                            componentProductSearchSelectedToolRow {
                                id(row.rowData.title)
                                uiModel(row.rowData)
                                // Removing a selected-tool chip sends SelectedToolRemoved with
                                // that chip's data.
                                listener { selectedTool ->
                                    viewModel.sendIntent(
                                        ComponentProductSearchIntent.SelectedToolRemoved(
                                            selectedTool
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When enabled, shows the counter block and writes the count followed by a fixed suffix that
     * is built in code, not from a resource. A count of 3 becomes "3" plus a space and the suffix.
     * When disabled, the block is hidden and its text left unchanged.
     */
    private fun renderTotalSelectedView(
        uiModel: TotalSelectedCountUIModel
    ) {
        if (uiModel.enabled) {
            binding.lnlytTotalSelectedProductCount.visible()
            val totalSelectedProductCountTxt = "${(uiModel.count).toString()} محصول انتخاب شده است "
            binding.txtTotalProductCount.text = totalSelectedProductCountTxt
        } else {
            binding.lnlytTotalSelectedProductCount.gone()
        }
    }


    /**
     * Registers every click, text and scroll listener. onViewCreated calls this only when isNew,
     * so listeners are not added twice. It must follow preInitiationViews because the scroll
     * listener needs productListLayoutManager.
     */
    private fun setupActions() {

        // Close Main Top Bar

        binding.btnBackMain.setOnClickListener {
            viewModel.sendIntent(ComponentProductSearchIntent.BackButtonClicked)
        }

        // Close Search Bar

        binding.btnBackSearch.setOnClickListener {
            // Hides the keyboard, swaps back to the main bar and empties the field. If the field
            // still has focus, setText("") fires onTextChanged, so SearchTextEntered("") reaches
            // the view model before CancelSearchClicked.
            Utils.hideKeyboardFrom(activity, binding.root)
            binding.rltlytTopBarSearch.gone()
            binding.btnClearSearch.gone()
            binding.rltlytTopBarMain.visible()
            binding.edtxtSearch.setText("")
            viewModel.sendIntent(ComponentProductSearchIntent.CancelSearchClicked)
        }

        // Swaps to the search bar and focuses the field. Focus is required because onTextChanged
        // forwards text only while the field has focus.
        binding.btnSearch.setOnClickListener {
            Utils.showKeyboard(activity)
            binding.rltlytTopBarMain.gone()
            binding.rltlytTopBarSearch.visible()
            binding.edtxtSearch.requestFocus()
            viewModel.sendIntent(ComponentProductSearchIntent.SearchButtonClick)
        }

        binding.edtxtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                // Reads the current text from the EditText instead of from s. Both hold the same
                // content at this point.
                val text = binding.edtxtSearch.text
                val trimText = text.trim().toString()

                // The clear button appears only when the trimmed text is longer than
                // MinCharToSearch (2), so "ab" does not show it and "abc" does. This listener
                // never hides it. Only the clear button and back-from-search hide it.
                if (trimText.length > MinCharToSearch) {
                    binding.btnClearSearch.visible()
                }
                // Forwards the trimmed text on every change made while the field has focus,
                // including short and empty text. The minimum length is not applied to what is
                // sent. Programmatic changes made without focus are not forwarded.
                if (binding.edtxtSearch.hasFocus()) {
                    viewModel.sendIntent(ComponentProductSearchIntent.SearchTextEntered(trimText.trim().toString()))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // setText("") runs onTextChanged, so if the field has focus the view model receives
        // SearchTextEntered("") and learns that the query was cleared.
        binding.btnClearSearch.setOnClickListener {
            binding.edtxtSearch.setText("")
            binding.btnClearSearch.gone()
        }

        // Pages the product list through productListLayoutManager. Whether a page is requested is
        // decided by isDataLoading below, and paging state itself lives in the view model.
        binding.recyclerviewProducts.addOnScrollListener(object :
            InfiniteScrollListener(productListLayoutManager) {
            override fun isDataLoading(): Boolean {
                // Load-more is blocked unless the first row is a Product. This means that when the
                // list shows only empty, error, hint or empty-search rows, it never pages. It is
                // also blocked while a trailing Loading row shows that a page request is pending.
                return viewModel.uiState.value.productRows.firstOrNull() !is ComponentProductSearchProductListRow.Product ||
                        viewModel.uiState.value.productRows.lastOrNull() is ComponentProductSearchProductListRow.Loading
            }

            override fun onLoadMore() {
                // Sends LoadMoreProducts with no page number. The view model tracks which page
                // comes next.
                viewModel.sendIntent(ComponentProductSearchIntent.LoadMoreProducts)
            }
        })

        binding.btnConfirm.setOnClickListener {
            viewModel.sendIntent(ComponentProductSearchIntent.ConfirmButtonClick)
        }

        // Confirm and remove-all only send intents. Their visibility and enabled state come from
        // renderButtons.
        binding.btnRemoveAll.setOnClickListener {
            viewModel.sendIntent(ComponentProductSearchIntent.RemoveAllButtonClick)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            initialModel: ComponentProductSearchInitialModel,
            uiStateListener: (ComponentProductSearchUIState) -> Unit
        ): ComponentProductSearchFragment {
            // The Bundle holds only the parcelable initial model, under INITIAL_MODEL_KEY, and
            // onCreate reads it back with the same key. The listener is a lambda and cannot go
            // into a Bundle, so it is assigned to fields instead.
            val fragment = ComponentProductSearchFragment()
            val args = Bundle()
            args.putParcelable(INITIAL_MODEL_KEY, initialModel)
            fragment.arguments = args
            // The fragment keeps its own listener. The shared one below is only what an instance
            // that the system recreated falls back to.
            stateListener = uiStateListener
            fragment.ownStateListener = uiStateListener
            return fragment
        }

        /**
         * Public constant used as a strict lower bound: the trimmed search text needs more than
         * this many characters before the clear button appears.
         */
        const val MinCharToSearch = 2
        private const val INITIAL_MODEL_KEY = "component_product_search_initial_model"

        /**
         * A companion-object property is static, so it is shared by every instance of this
         * fragment. Each call to newInstance replaces it. The listener is not stored in the
         * arguments Bundle, so a fragment rebuilt from its arguments has no listener of its own
         * and uses whatever this holds at that moment, which may be null. It is cleared when the
         * instance that set it is finally destroyed.
         */
        var stateListener: ((ComponentProductSearchUIState) -> Unit)? = null
    }

    /**
     * Copies the initial model out of the arguments. If there are no arguments or no parcelable
     * under the key, the default model from the field initializer is kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arg ->
            val argument =
                arg.getParcelable<ComponentProductSearchInitialModel>(INITIAL_MODEL_KEY)
            argument?.let {
                initialModel = argument
            }
        }
    }

    /**
     * The shared listener is cleared only by the instance whose own listener it still holds, and
     * not during a configuration change. If instance A is created and then B, B replaces the
     * listener, so destroying A finds stateListener !== A's listener and leaves B's in place.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true && stateListener === ownStateListener) {
            stateListener = null
        }
    }

    /**
     * Sends Idle on every pause, so the view model gets the same reset used after alerts and
     * sheets whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.sendIntent(ComponentProductSearchIntent.Idle)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        listenToStates()
        // State collection is started on every view creation. Views, actions and the initial load
        // run only when isNew is true, so listeners are not added twice and the data is not
        // reloaded.
        if (isNew) {
            preInitiationViews()
            initializeViews()
            setupActions()
            // The initial load uses the model from the arguments, or the default one. It runs only
            // on this first setup and not when the view is recreated.
            viewModel.sendIntent(ComponentProductSearchIntent.LoadInitialData(initialModel))
        }
    }

    /**
     * Inflates without attaching to the container, which leaves attaching the view to the fragment
     * system.
     */
    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentComponentProductSearchBinding {
        return FragmentComponentProductSearchBinding.inflate(inflater, container, false)
    }

    /**
     * Hands each state to the caller's listener before rendering, so the observer sees flags such
     * as shouldCloseComponent in the same state that render acts on. The instance's own listener
     * is preferred over the shared one, and if both are null only render runs.
     */
    private fun listenToStates() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) { state ->
            (ownStateListener ?: stateListener)?.invoke(state)
            render(state)
        }
    }

    /**
     * This is the state flag that an observer of the listener acts on to close this component.
     */
    private fun renderCloseComponent(shouldCloseComponent: Boolean) {
        if (shouldCloseComponent) {
            // Nothing is closed here. The flag only triggers an Idle reset, and the closing itself
            // is left to whoever observes the state through the listener.
            viewModel.sendIntent(ComponentProductSearchIntent.Idle)
        }
    }

    /**
     * System back sends the same BackButtonClicked intent as the toolbar back button, so both go
     * through one path in the view model. The returned false is handed back to the base class.
     */
    override fun shouldHandleBackPress(): Boolean {
        viewModel.sendIntent(ComponentProductSearchIntent.BackButtonClicked)
        return false
    }

}
