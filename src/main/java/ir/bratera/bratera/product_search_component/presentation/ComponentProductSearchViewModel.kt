/*
 * Runs a paged product picker screen in MVI style. Intents arrive in handleIntent, which changes
 * private lists and configs, and each change becomes a new UI state through setState and reduce.
 * Products are fetched page by page from the repository using the current search term, filter and
 * sort. In manage mode, a list of already selected IDs is fetched first and becomes the baseline.
 * Selection changes are kept per product ID so they survive re-fetches, and they are compared with
 * the baseline to build the added products and removed IDs that the state exposes. LoadInitialData
 * installs the configs that the other intents read, so it has to come first.
 */
package ir.bratera.bratera.product_search_component.presentation

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.ErrorMessageUIModel
import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel
import ir.bratera.bratera.product_search_component.domain.ComponentProductSearchRepository
import ir.bratera.bratera.product_search_component.presentation.intent.ComponentProductSearchIntent
import ir.bratera.bratera.product_search_component.presentation.mapper.ComponentProductSearchProductDomainUIMapper
import ir.bratera.bratera.product_search_component.presentation.model.ButtonDisplayStatus
import ir.bratera.bratera.product_search_component.presentation.model.ButtonUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchDataConfig
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductListRow
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchToolListRow
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchUIConfig
import ir.bratera.bratera.product_search_component.presentation.model.EmptyListUIModel
import ir.bratera.bratera.product_search_component.presentation.model.EmptySearchResultUIModel
import ir.bratera.bratera.product_search_component.presentation.model.GetProductFilter
import ir.bratera.bratera.product_search_component.presentation.model.GetProductSort
import ir.bratera.bratera.product_search_component.presentation.model.ListToolType
import ir.bratera.bratera.product_search_component.presentation.model.ProductRowType
import ir.bratera.bratera.product_search_component.presentation.model.SearchHintUIModel
import ir.bratera.bratera.product_search_component.presentation.model.SelectedToolUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ToolUIModel
import ir.bratera.bratera.product_search_component.presentation.state.ComponentProductSearchActionState
import ir.bratera.bratera.product_search_component.presentation.state.ComponentProductSearchUIState

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt supplies the repository, the domain-to-UI mapper and the session prefs. All mutable state
 * below is private to this instance and is changed by the intent handler and by the flows
 * collected in viewModelScope.
 */
@HiltViewModel
class ComponentProductSearchViewModel @Inject constructor(
    private val repository: ComponentProductSearchRepository,
    private val uiMapper: ComponentProductSearchProductDomainUIMapper,
    private val userSessionSharedPrefs: UserSessionSharedPrefs
) :
    BaseViewModel<ComponentProductSearchIntent, ComponentProductSearchUIState>() {

    /**
     * Holds the size of the last non-empty page, or 0 after an empty response. loadMoreProducts
     * compares it with PAGE_SIZE to decide whether another page may exist.
     */
    private var foundedProductsCount = 0

    /**
     * Holds the query inputs: search term, filter, sort list, ID endpoint URL and the tool flags.
     * It is replaced through copy on every change, so each fetch reads one consistent snapshot.
     */
    private var dataConfig = ComponentProductSearchDataConfig.default()
    /**
     * Holds the row type, the selection bounds, the button models and the selected count.
     * LoadInitialData replaces it, and updateUIConfigByTotalSelectedCount refreshes its button and
     * count parts.
     */
    private var uiConfigs = ComponentProductSearchUIConfig.default()

    // to use in other actions after user clicks on remove filter/remove sort buttons
    private var defaultFilterBy: GetProductFilter = GetProductFilter.NoFilter
    private var defaultSortByList = listOf<GetProductSort>()

    /**
     * The page number sent with the next fetch. Every new query resets it to START_PAGE, and
     * loadMoreProducts raises it by one.
     */
    private var startPage = START_PAGE

    /**
     * The collection of the most recent page flow. It is cancelled only when a first-page fetch
     * starts, so results from an older query cannot be appended to a new one.
     */
    private var productListJob: Job? = null

    /**
     * Tool buttons come first, followed by one chip for each selected filter or sort row. The list
     * is rebuilt by updateToolRows.
     */
    private val toolsRows = mutableListOf<ComponentProductSearchToolListRow>()
    /**
     * Every loaded product across all pages, in arrival order. Product rows are always rebuilt
     * from this list.
     */
    private val productList = mutableListOf<ComponentProductSearchProductUIModel>()
    /**
     * What the list shows: either product rows, or a single Loading, Error, EmptyList,
     * EmptySearchResult or SearchHint row. It is copied with toList whenever it is pushed into
     * state.
     */
    private val productsRows = mutableListOf<ComponentProductSearchProductListRow>()

    /**
     * Maps product ID to the latest version of any product the user toggled or re-quantified, plus
     * placeholders for the initially selected IDs. Each fetched page is passed through it, so user
     * changes win over server data. removeAllSelections clears it.
     */
    private val selectionChangedProductMap =
        hashMapOf<Long, ComponentProductSearchProductUIModel>()

    /**
     * The IDs returned by the manage-mode endpoint. They are the baseline that addedProducts and
     * removedProductIDs are measured against, and they stay empty when no endpoint URL is given.
     */
    private val initialSelectedProductIDs = mutableListOf<Long>()
    /**
     * Products outside the baseline that are currently selected, with no ID appearing twice.
     * Together with removedProductIDs, this is the selection diff pushed into state.
     */
    private val addedProducts = mutableListOf<ComponentProductSearchProductUIModel>()
    /**
     * Baseline IDs that are currently deselected, with no duplicates.
     */
    private val removedProductIDs = mutableListOf<Long>()

    /**
     * Returns null when no user session is stored, otherwise the session's vendorId.
     */
    fun getVendorID(): String? {
        val user = userSessionSharedPrefs.getUserSession()
        return user?.vendorId
    }

    /**
     * Returns a copy with the selection flipped and leaves the argument unchanged. The when covers
     * all three product subtypes so that each keeps its own fields.
     */
    private fun changeProductSelection(selectedProduct: ComponentProductSearchProductUIModel): ComponentProductSearchProductUIModel =
        when (selectedProduct) {
            is ComponentProductSearchProductUIModel.Default -> {
                selectedProduct.copy(isSelected_ = !selectedProduct.isSelected)
            }

            is ComponentProductSearchProductUIModel.PreparationDay -> {
                selectedProduct.copy(isSelected_ = !selectedProduct.isSelected)
            }

            is ComponentProductSearchProductUIModel.Quantity -> {
                val newSelectionState = !selectedProduct.isSelected
                // Selecting a Quantity product whose quantity is 0 starts it at 1. Deselecting
                // keeps the current quantity. quantityViewIsDisplayed follows the new selection state.
                val newQuantity = if (selectedProduct.quantity == 0) {
                    1
                } else {
                    selectedProduct.quantity
                }
                selectedProduct.copy(
                    isSelected_ = newSelectionState,
                    quantity = newQuantity,
                    quantityViewIsDisplayed = newSelectionState
                )
            }
        }

    /**
     * Clears and rebuilds only the tool buttons: Filter first, then Sort, each added only when its
     * flag in dataConfig is set. Any selected-tool chips are dropped here and added back by
     * updateToolRows.
     */
    private fun createInitialToolsList() {
        toolsRows.clear()
        if (dataConfig.filterIsEnabled) {
            toolsRows.add(
                ComponentProductSearchToolListRow.Tool(
                    rowData = ToolUIModel(
                        type = ListToolType.Filter,
                        titleId = R.string.filters,
                        iconId = R.drawable.ic_filter_rebrand
                    )
                )
            )
        }
        if (dataConfig.sortIsEnabled) {
            toolsRows.add(
                ComponentProductSearchToolListRow.Tool(
                    rowData = ToolUIModel(
                        type = ListToolType.Sort,
                        titleId = R.string.sort_by,
                        iconId = R.drawable.ic_sort_rebrand
                    )
                )
            )
        }
    }

    /**
     * The confirm button stays disabled while both the added count and the removed count are below
     * minimumSelection. For example, with a minimum of 1, adding one product or deselecting one
     * baseline ID enables it. The total selected count does not affect this button.
     */
    private fun getConfirmButtonUpdatedStatus(): ButtonUIModel {
        return if (addedProducts.size < uiConfigs.minimumSelection && removedProductIDs.size < uiConfigs.minimumSelection) {
            uiConfigs.confirmButtonUI.copy(
                displayStatus = ButtonDisplayStatus.Disabled
            )
        } else {
            uiConfigs.confirmButtonUI.copy(
                displayStatus = ButtonDisplayStatus.Enabled
            )
        }
    }

    /**
     * Loads the page at startPage for the current dataConfig. The response either replaces the
     * rows with an error or empty message, or appends the page and rebuilds all rows. Tool rows
     * are refreshed at the end of every response.
     */
    private fun getProductList() {
        // A first page starts fresh: the previous collection is cancelled and all loaded products
        // are dropped. Later pages keep what is loaded and append to it.
        if (startPage == 1) {
            productListJob?.cancel()
            productList.clear()
            productsRows.clear()
        }
        // Stops a second Loading row from stacking when a fetch starts while one is already shown.
        // The state is pushed here so the spinner appears before the response arrives.
        if (!productsRows.contains(ComponentProductSearchProductListRow.Loading)) {
            productsRows.add(ComponentProductSearchProductListRow.Loading)
            setUpdateState()
        }
        // The flow is collected in viewModelScope, so it ends when the view model is cleared or
        // when the next first-page fetch cancels it.
        productListJob = repository.getProducts(
            dataConfig = dataConfig,
            pageSize = PAGE_SIZE,
            page = startPage
        )
            .catch {
                // This catch sits upstream of onEach, so it handles only exceptions from the
                // repository flow. It replaces every row with a retryable error but does not
                // rebuild the tool rows.
                productsRows.clear()
                productsRows.add(
                    ComponentProductSearchProductListRow.Error(
                        rowData = ErrorMessageUIModel.WithString(
                            description = errorHandler.handleError(DomainErrorHolder.ShowMessage()),
                            imageResourceId = R.drawable.ils_no_connection,
                            tryAgainIsEnabled = true
                        )
                    )
                )
                setUpdateState()
            }.onEach { response ->
                when (response) {
                    is DomainData.Failure -> {
                        // An empty response on page 2 or later means the end of the list was
                        // reached. For example, if page 3 comes back empty after 40 products, only
                        // the spinner is removed and those 40 rows stay.
                        val isEmptyNextPage =
                            response.error is DomainErrorHolder.EmptyResponse && startPage > START_PAGE
                        if (isEmptyNextPage) {
                            productsRows.remove(ComponentProductSearchProductListRow.Loading)
                        } else {
                            productsRows.clear()
                        }
                        // An empty response sets the count to 0, which stops paging. On a later
                        // page the loaded rows are kept. Otherwise a blank search term shows the
                        // no-products message, and a non-blank one shows the not-found hint.
                        if (response.error is DomainErrorHolder.EmptyResponse) {
                            foundedProductsCount = 0
                            if (!isEmptyNextPage && dataConfig.productNameToSearch.isBlank()) {
                                productsRows.add(
                                    ComponentProductSearchProductListRow.EmptyList(
                                        rowData = EmptyListUIModel(
                                            descriptionId = R.string.no_products_found
                                        )
                                    )
                                )
                            } else if (!isEmptyNextPage) {
                                productsRows.add(
                                    ComponentProductSearchProductListRow.EmptySearchResult(
                                        rowData = EmptySearchResultUIModel(
                                            titleId = R.string.not_found_title,
                                            descriptionId = R.string.right_product_name
                                        )
                                    )
                                )
                            }
                        } else {
                            // Any failure other than an empty response replaces the whole list
                            // with one retryable error row, using the text from errorHandler.
                            productsRows.add(
                                ComponentProductSearchProductListRow.Error(
                                    rowData = ErrorMessageUIModel.WithString(
                                        description = errorHandler.handleError(response.error),
                                        imageResourceId = R.drawable.ils_no_connection,
                                        tryAgainIsEnabled = true
                                    )
                                )
                            )
                        }
                    }

                    is DomainData.Success -> {
                        // The mapper produces UI models of the subtype matching the configured row
                        // type.
                        val receivedProductList =
                            uiMapper.mapListFrom(
                                response.data,
                                rowType = uiConfigs.productRowType
                            )
                        // Each received product is swapped for its stored version when its ID is
                        // in the map, so toggles and quantities survive a new search, filter or
                        // sort. For example, if product 42 was selected and the list is
                        // re-fetched, the page's unselected 42 is replaced by the selected copy
                        // from the map.
                        val updatedList = receivedProductList.products.mapNotNull { product ->
                            if (selectionChangedProductMap.containsKey(product.id)) {
                                // The first time an initially selected ID appears in a page, the
                                // real product is marked selected and stored over its placeholder.
                                // Later pages and re-fetches then receive that real product from
                                // the map.
                                if (selectionChangedProductMap[product.id]?.id == 0L) {
                                    // initially selected IDs are stored with a placeholder product whose id is 0
                                    val updatedSelectionValue = when (product) {
                                        is ComponentProductSearchProductUIModel.Default -> {
                                            product.copy(isSelected_ = true)
                                        }

                                        is ComponentProductSearchProductUIModel.PreparationDay -> {
                                            product.copy(isSelected_ = true)
                                        }

                                        is ComponentProductSearchProductUIModel.Quantity -> {
                                            product.copy(isSelected_ = true)
                                        }
                                    }
                                    updateSelectionChangedProductMap(
                                        product.id,
                                        updatedSelectionValue
                                    )
                                }
                                selectionChangedProductMap[product.id]
                            } else {
                                product
                            }
                        }
                        // For a non-empty page, the count is set for paging, the Loading row is
                        // removed by clearing, and the page is appended. All rows are then rebuilt
                        // from the whole list. For example, a second page of 20 gives 40 products
                        // and 40 rows.
                        if (updatedList.isNotEmpty()) {
                            foundedProductsCount = updatedList.size
                            productsRows.clear()
                            productList.addAll(updatedList)
                            // Only products whose subtype matches uiConfigs.productRowType get a
                            // row. Any other product stays in productList but is not shown.
                            productList.forEach { product ->
                                when (uiConfigs.productRowType) {
                                    ProductRowType.Default -> {
                                        if (product is ComponentProductSearchProductUIModel.Default) {
                                            productsRows.add(
                                                ComponentProductSearchProductListRow.Product.Default(
                                                    product
                                                )
                                            )
                                        }
                                    }

                                    ProductRowType.PreparationDay -> {
                                        if (product is ComponentProductSearchProductUIModel.PreparationDay) {
                                            productsRows.add(
                                                ComponentProductSearchProductListRow.Product.PreparationDay(
                                                    product
                                                )
                                            )
                                        }
                                    }

                                    ProductRowType.Quantity -> {
                                        if (product is ComponentProductSearchProductUIModel.Quantity) {
                                            productsRows.add(
                                                ComponentProductSearchProductListRow.Product.Quantity(
                                                    product
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Chips are rebuilt on every response so they match the filter and sort that
                // produced this page. This state carries tool rows, product rows and the UI config
                // together.
                updateToolRows()
                setState {
                    reduce(
                        ComponentProductSearchActionState.UpdateProductListToolListAndUIConfig(
                            uiConfig = uiConfigs,
                            rows = productsRows.toList(),
                            toolRows = toolsRows,
                        )
                    )
                }
                return@onEach
            }.launchIn(viewModelScope)
    }

    /**
     * Enabled for any count above 0. A count of 0 or below disables the button.
     */
    private fun getRemoveAllButtonUpdatedStatus(totalSelectedCount: Int): ButtonUIModel {
        return if (totalSelectedCount > 0) {
            uiConfigs.removeAllButtonUI.copy(
                displayStatus = ButtonDisplayStatus.Enabled
            )
        } else {
            uiConfigs.removeAllButtonUI.copy(
                displayStatus = ButtonDisplayStatus.Disabled
            )
        }
    }

    /**
     * Manage-mode start: fetch the baseline IDs, record them, then load the first product page.
     * The lists are cleared before the request, so a refresh also drops the loaded products.
     */
    private fun getSelectedProductIDList(loadProductIDsEndpointUrl: String) {
        productList.clear()
        productsRows.clear()
        if (!productsRows.contains(ComponentProductSearchProductListRow.Loading)) {
            productsRows.add(ComponentProductSearchProductListRow.Loading)
            setUpdateState()
        }
        repository.getProductIDs(loadProductIDsEndpointUrl)
            .catch {
                // As in getProductList, this catch sees only exceptions from the ID flow and
                // replaces the rows with a retryable error.
                productsRows.clear()
                productsRows.add(
                    ComponentProductSearchProductListRow.Error(
                        rowData = ErrorMessageUIModel.WithString(
                            description = errorHandler.handleError(DomainErrorHolder.ShowMessage()),
                            imageResourceId = R.drawable.ils_no_connection,
                            tryAgainIsEnabled = true
                        )
                    )
                )
                setUpdateState()
            }
            .onEach { response ->
                when (response) {
                    is DomainData.Failure -> {
                        // A failed ID fetch shows the error and does not load any products, so
                        // RefreshList runs this ID request again.
                        productsRows.clear()
                        productsRows.add(
                            ComponentProductSearchProductListRow.Error(
                                rowData = ErrorMessageUIModel.WithString(
                                    description = errorHandler.handleError(response.error),
                                    imageResourceId = R.drawable.ils_no_connection,
                                    tryAgainIsEnabled = true
                                )
                            )
                        )
                        setUpdateState()
                    }

                    is DomainData.Success -> {
                        // The baseline is replaced rather than merged. Each ID gets a placeholder
                        // map entry, so products from the ID list show as selected once their
                        // pages load.
                        initialSelectedProductIDs.clear()
                        initialSelectedProductIDs.addAll(response.data)
                        initialSelectedProductIDs.forEach { productID ->
                            selectionChangedProductMap[productID] =
                                ComponentProductSearchProductUIModel.Default()
                        }
                        // The initial count is the number of baseline IDs. For example, five
                        // returned IDs show a count of 5 and enable Remove all before any product
                        // is on screen.
                        val totalSelectedCount = initialSelectedProductIDs.size
                        updateUIConfigByTotalSelectedCount(totalSelectedCount)
                        // Products are fetched only after the baseline is in place, because
                        // getProductList reads the placeholders while mapping each page.
                        getProductList()
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Dispatches row taps. Toggle taps go through makeSelectionUpdates, and the Plus and Minus
     * taps change only the quantity. The selectedProduct carried by the intent holds the state
     * from before the tap.
     */
    private fun handleRowSelection(selectedRow: ComponentProductSearchIntent.RowSelected) {
        when (selectedRow) {
            is ComponentProductSearchIntent.RowSelected.Default,
            is ComponentProductSearchIntent.RowSelected.PreparationDays,
            is ComponentProductSearchIntent.RowSelected.Quantity.Root,
            is ComponentProductSearchIntent.RowSelected.Quantity.Remove -> {
                val selectedProduct = selectedRow.selectedProduct
                val selectedProductID = selectedProduct.id
                // Deselecting is always allowed, since it can only lower the count.
                if (selectedProduct.isSelected) {
                    makeSelectionUpdates(selectedProduct = selectedProduct, selectedProductID)
                } else {
                    // Deselecting skips this check. The cap counts the initially selected IDs
                    // still selected plus the added products. For example, with a maximum of 5,
                    // initial [1,2,3] and 2 added, a sixth pick shows the error.
                    if ((initialSelectedProductIDs.size - removedProductIDs.size + addedProducts.size) >= uiConfigs.maximumSelection) {
                        showMaximumSelectionError()
                    } else {
                        makeSelectionUpdates(selectedProduct = selectedProduct, selectedProductID)
                    }
                }
            }

            is ComponentProductSearchIntent.RowSelected.Quantity.Plus -> {
                // Plus has no upper bound and does not change the selection, the selection diff or
                // the count.
                val selectedProduct = selectedRow.selectedItem
                val selectedProductID = selectedProduct.id
                val newQuantity = selectedProduct.quantity + 1
                makeQuantityUpdates(
                    selectedProduct = selectedProduct,
                    selectedProductID = selectedProductID,
                    newQuantity = newQuantity
                )
            }

            is ComponentProductSearchIntent.RowSelected.Quantity.Minus -> {
                val selectedProduct = selectedRow.selectedItem
                val selectedProductID = selectedProduct.id
                // Minus stops at 1, so a selected Quantity row never drops to 0 through this path.
                // For example, 3 becomes 2 and 1 stays 1.
                val newQuantity = if (selectedProduct.quantity == 1) {
                    1
                } else {
                    selectedProduct.quantity - 1
                }
                makeQuantityUpdates(
                    selectedProduct = selectedProduct,
                    selectedProductID = selectedProductID,
                    newQuantity = newQuantity
                )
            }
        }
    }

    /**
     * A full page of PAGE_SIZE suggests more may follow. A shorter page, or an empty response
     * (count 0), stops paging. For example, 20 received moves to the next page, while 13 received
     * does nothing.
     */
    private fun loadMoreProducts() {
        if (foundedProductsCount == PAGE_SIZE) {
            startPage += 1
            getProductList()
        }
    }

    /**
     * Stores the new quantity in the map and the loaded list, then pushes only the product rows.
     * The UI config and the selection diff are left as they are.
     */
    private fun makeQuantityUpdates(
        selectedProduct: ComponentProductSearchProductUIModel.Quantity,
        selectedProductID: Long,
        newQuantity: Int
    ) {
        val updatedValue =
            selectedProduct.copy(quantity = newQuantity)
        updateSelectionChangedProductMap(
            selectedProductID = selectedProductID,
            updatedProduct = updatedValue
        )
        updateProductLists(
            selectedProductID = selectedProductID,
            updatedProduct = updatedValue
        )
        setUpdateState()
    }

    /**
     * Applies one toggle. The diff lists are updated before updateUIConfigByTotalSelectedCount
     * because the confirm button status is computed from them, and updating them afterwards would
     * leave the button one step behind.
     */
    private fun makeSelectionUpdates(
        selectedProduct: ComponentProductSearchProductUIModel,
        selectedProductID: Long
    ) {
        val updatedProduct = changeProductSelection(selectedProduct)
        updateExportedProductIDLists(updatedProduct = updatedProduct)
        updateSelectionChangedProductMap(
            selectedProductID = selectedProductID,
            updatedProduct = updatedProduct
        )
        updateProductLists(
            selectedProductID = selectedProductID,
            updatedProduct = updatedProduct
        )
        // The count moves by one from the displayed total, not by recounting. For example, a total
        // of 3 followed by a select gives 4, and a deselect gives 2.
        val newSelectedCount = if (updatedProduct.isSelected) {
            uiConfigs.totalSelectedCountUI.count + 1
        } else {
            uiConfigs.totalSelectedCountUI.count - 1
        }
        updateUIConfigByTotalSelectedCount(newSelectedCount)
        // This state carries the rows, config and diff lists together, so the screen and the
        // exported selection change in one update.
        setState {
            reduce(
                ComponentProductSearchActionState.UpdateProductListAndUIConfig(
                    uiConfig = uiConfigs,
                    rows = productsRows.toList(),
                    addedProducts = addedProducts,
                    removedProductIDs = removedProductIDs.toList()
                )
            )
        }
    }

    /**
     * Builds the next UI state from currentState. Most branches set the one-shot flags (maximum
     * error, close, cancel alert, tool sheet) to false, so a flag shown once does not fire again
     * with the next update.
     */
    private fun reduce(newActionState: ComponentProductSearchActionState): ComponentProductSearchUIState {
        return when (newActionState) {
            is ComponentProductSearchActionState.Idle -> {
                // Clears the four one-shot flags and leaves rows, configs and the diff untouched.
                currentState.copy(
                    shouldShowMaximumError = false,
                    shouldCloseComponent = false,
                    shouldShowCancelAlert = false,
                    shouldShowToolBottomSheet = false
                )
            }

            is ComponentProductSearchActionState.UpdateProductList -> {
                currentState.copy(
                    productRows = newActionState.rows,
                    shouldShowMaximumError = false,
                    shouldCloseComponent = false,
                    shouldShowCancelAlert = false,
                    shouldShowToolBottomSheet = false
                )
            }

            is ComponentProductSearchActionState.ShowMaximumSelectionError -> {
                currentState.copy(
                    shouldShowMaximumError = true,
                    shouldCloseComponent = false,
                    shouldShowCancelAlert = false,
                    shouldShowToolBottomSheet = false
                )
            }

            is ComponentProductSearchActionState.CloseComponent -> {
                // Only sets the close flag. The other flags keep whatever values they had.
                currentState.copy(
                    shouldCloseComponent = true
                )
            }

            is ComponentProductSearchActionState.ShowCancelAlert -> {
                currentState.copy(
                    shouldShowMaximumError = false,
                    shouldCloseComponent = false,
                    shouldShowCancelAlert = true,
                    shouldShowToolBottomSheet = false
                )
            }

            is ComponentProductSearchActionState.ShowFilterBottomSheet -> {
                // Opens the shared tool sheet in filter mode with the current filter rows. The
                // sort branch below does the same for sort rows.
                currentState.copy(
                    shouldShowMaximumError = false,
                    shouldCloseComponent = false,
                    shouldShowCancelAlert = false,
                    shouldShowToolBottomSheet = true,
                    selectedToolType = ListToolType.Filter,
                    toolBottomSheetRows = newActionState.rows
                )
            }

            is ComponentProductSearchActionState.ShowSortBottomSheet -> {
                currentState.copy(
                    shouldShowMaximumError = false,
                    shouldCloseComponent = false,
                    shouldShowCancelAlert = false,
                    shouldShowToolBottomSheet = true,
                    selectedToolType = ListToolType.Sort,
                    toolBottomSheetRows = newActionState.rows
                )
            }

            is ComponentProductSearchActionState.UpdateProductListAndUIConfig -> {
                // Both diff lists are written here, so the exported selection in state changes
                // only through toggles and Remove all.
                currentState.copy(
                    uiConfig = newActionState.uiConfig,
                    productRows = newActionState.rows,
                    productsAdded = newActionState.addedProducts,
                    productIDsRemoved = newActionState.removedProductIDs,
                    shouldShowMaximumError = false,
                    shouldCloseComponent = false,
                    shouldShowCancelAlert = false,
                    shouldShowToolBottomSheet = false
                )
            }

            is ComponentProductSearchActionState.UpdateProductListToolListAndUIConfig -> {
                // Used after each page response. The diff lists are not touched, because fetching
                // never changes them.
                currentState.copy(
                    uiConfig = newActionState.uiConfig,
                    toolRows = newActionState.toolRows,
                    productRows = newActionState.rows,
                    shouldShowMaximumError = false,
                    shouldCloseComponent = false,
                    shouldShowCancelAlert = false,
                    shouldShowToolBottomSheet = false
                )
            }
        }
    }

    /**
     * Deselects everything. Every baseline ID is marked removed and nothing is marked added.
     * Clearing the map also drops the baseline placeholders, so products loaded later show as the
     * mapper returns them. For example, with a baseline of [4,7] and 9 added, the result is added
     * [], removed [4,7] and a count of 0.
     */
    private fun removeAllSelections() {
        selectionChangedProductMap.clear()
        // remove all selection
        val updatedProductList = productList.map { product ->
            return@map when (product) {
                is ComponentProductSearchProductUIModel.Default -> {
                    product.copy(isSelected_ = false)
                }

                is ComponentProductSearchProductUIModel.PreparationDay -> {
                    product.copy(isSelected_ = false)
                }

                is ComponentProductSearchProductUIModel.Quantity -> {
                    product.copy(isSelected_ = false)
                }
            }
        }
        // The loaded list is replaced in place so that later pages keep appending to the same
        // list.
        productList.clear()
        productList.addAll(updatedProductList)
        productsRows.clear()
        productList.forEach { product ->
            when (uiConfigs.productRowType) {
                ProductRowType.Default -> {
                    if (product is ComponentProductSearchProductUIModel.Default) {
                        productsRows.add(
                            ComponentProductSearchProductListRow.Product.Default(
                                product
                            )
                        )
                    }
                }

                ProductRowType.PreparationDay -> {
                    if (product is ComponentProductSearchProductUIModel.PreparationDay) {
                        productsRows.add(
                            ComponentProductSearchProductListRow.Product.PreparationDay(
                                product
                            )
                        )
                    }
                }

                ProductRowType.Quantity -> {
                    if (product is ComponentProductSearchProductUIModel.Quantity) {
                        productsRows.add(
                            ComponentProductSearchProductListRow.Product.Quantity(
                                product
                            )
                        )
                    }
                }
            }
        }
        // Removed is refilled with the whole baseline before the UI config is updated. This lets
        // the confirm button turn on when the baseline alone reaches minimumSelection.
        addedProducts.clear()
        removedProductIDs.clear()
        removedProductIDs.addAll(initialSelectedProductIDs)
        updateUIConfigByTotalSelectedCount(totalSelectedCount = 0)
        setState {
            reduce(
                ComponentProductSearchActionState.UpdateProductListAndUIConfig(
                    uiConfig = uiConfigs,
                    rows = productsRows.toList(),
                    addedProducts = addedProducts,
                    removedProductIDs = removedProductIDs.toList()
                )
            )
        }
    }

    /*
    1. if product id is in initial selected products :
        a) initial selected products id is added so we should remove it
            removedProductIDs.remove(updatedProduct.id)
        b) initial selected products id is removed so we should add it
            if ( updatedProduct.id not in (removedProductIDs list)){
                 removedProductIDs.add(updatedProduct.id)
            }
    2. if id is NOT in initial selected products :
        a) added product so we should add it
            if ( updatedProduct.id not in (addedProducts list)){
                addedProducts.add(updatedProduct)
            }
        b) removed product so we should remove it
            addedProducts.removeIf { it.id == updatedProduct.id }
     */
    private fun updateExportedProductIDLists(updatedProduct: ComponentProductSearchProductUIModel) {
        // For example, with a baseline of [4,7]: deselecting 7 gives removed [7], selecting it
        // again gives removed []; selecting 9 gives added [9], deselecting 9 gives added [].
        if (initialSelectedProductIDs.contains(updatedProduct.id)) {
            if (updatedProduct.isSelected) {
                removedProductIDs.remove(updatedProduct.id)
            } else {
                if (!removedProductIDs.contains(updatedProduct.id)) {
                    removedProductIDs.add(updatedProduct.id)
                }
            }
        } else {
            if (updatedProduct.isSelected) {
                // The membership test compares IDs, so an existing entry is kept as is rather than
                // replaced by the newer copy.
                if (!addedProducts.map { it.id }.contains(updatedProduct.id)) {
                    addedProducts.add(updatedProduct)
                }
            } else {
                addedProducts.removeIf { it.id == updatedProduct.id }
            }
        }
    }

    /**
     * Replaces the filter row that has the same id with the given row. Under NoFilter the mapped
     * rows are discarded, so dataConfig does not change.
     */
    private fun updateFilterList(selectedFilter: SelectableRowUIModel) {
        val currentFilters = dataConfig.filterBy.rows
        val updatedFilters = currentFilters.map { filter ->
            if (filter.id == selectedFilter.id) selectedFilter else filter
        }
        when (dataConfig.filterBy) {
            is GetProductFilter.NoFilter -> {
            }

            is GetProductFilter.ByShelf -> {
                // The explicit cast is needed because dataConfig is a mutable property, so Kotlin
                // cannot smart-cast filterBy inside the when.
                val updatedFilterBy =
                    (dataConfig.filterBy as GetProductFilter.ByShelf).copy(rowsUIModel = updatedFilters)
                dataConfig = dataConfig.copy(filterBy = updatedFilterBy)
            }
        }
    }

    /**
     * Replaces the product with the matching ID in the loaded list and rebuilds all rows from it,
     * keeping only the subtype of the configured row type. The order of the list is kept.
     */
    private fun updateProductLists(
        selectedProductID: Long,
        updatedProduct: ComponentProductSearchProductUIModel
    ) {
        val updatedProductList = productList.map { product ->
            return@map if (product.id == selectedProductID) {
                updatedProduct
            } else {
                product
            }
        }
        productList.clear()
        productList.addAll(updatedProductList)
        productsRows.clear()
        productList.forEach { product ->
            when (uiConfigs.productRowType) {
                ProductRowType.Default -> {
                    if (product is ComponentProductSearchProductUIModel.Default) {
                        productsRows.add(
                            ComponentProductSearchProductListRow.Product.Default(
                                product
                            )
                        )
                    }
                }

                ProductRowType.PreparationDay -> {
                    if (product is ComponentProductSearchProductUIModel.PreparationDay) {
                        productsRows.add(
                            ComponentProductSearchProductListRow.Product.PreparationDay(
                                product
                            )
                        )
                    }
                }

                ProductRowType.Quantity -> {
                    if (product is ComponentProductSearchProductUIModel.Quantity) {
                        productsRows.add(
                            ComponentProductSearchProductListRow.Product.Quantity(
                                product
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces the row of the sort item with the matching row id and keeps the rest of that item.
     * Other sort items are left exactly as they were.
     */
    private fun updateSortList(selectedSort: SelectableRowUIModel) {
        val currentSortList = dataConfig.sortByList
        val updatedSortList = currentSortList.map { sort ->
            if (sort.row.id == selectedSort.id) {
                sort.copy(
                    row = selectedSort
                )
            } else {
                sort
            }
        }
        dataConfig = dataConfig.copy(sortByList = updatedSortList)
    }

    /**
     * Rebuilds the tool buttons, then adds one chip for each selected filter row followed by one
     * for each selected sort row. For example, one shelf filter and one sort both selected give
     * Filter, Sort, the shelf chip and the sort chip.
     */
    private fun updateToolRows() {
        createInitialToolsList()
        dataConfig.filterBy.rows.forEach { filterRow ->
            if (filterRow.isSelected) {
                toolsRows.add(
                    ComponentProductSearchToolListRow.SelectedTool(
                        rowData = SelectedToolUIModel(
                            id = filterRow.id,
                            type = ListToolType.Filter,
                            title = filterRow.title
                        )
                    )
                )
            }
        }
        dataConfig.sortByList.forEach { sortItem ->
            if (sortItem.row.isSelected) {
                toolsRows.add(
                    ComponentProductSearchToolListRow.SelectedTool(
                        rowData = SelectedToolUIModel(
                            id = sortItem.row.id,
                            type = ListToolType.Sort,
                            title = sortItem.row.title
                        )
                    )
                )
            }
        }
    }

    /**
     * The confirm status depends on the diff lists, and the Remove all status and the displayed
     * count depend on the given total. All three are written in one copy of uiConfigs.
     */
    private fun updateUIConfigByTotalSelectedCount(totalSelectedCount: Int) {
        val confirmButtonUpdatedStatus = getConfirmButtonUpdatedStatus()
        val removeAllButtonUpdatedStatus = getRemoveAllButtonUpdatedStatus(totalSelectedCount)
        uiConfigs = uiConfigs.copy(
            confirmButtonUI = confirmButtonUpdatedStatus,
            removeAllButtonUI = removeAllButtonUpdatedStatus,
            totalSelectedCountUI = uiConfigs.totalSelectedCountUI.copy(count = totalSelectedCount)
        )
    }

    override fun createInitialState(): ComponentProductSearchUIState {
        // The starting state comes from ComponentProductSearchUIState.idle(), before any intent
        // has been handled.
        return ComponentProductSearchUIState.idle()
    }

    /**
     * Each branch changes the private fields and then either pushes a state directly or starts a
     * fetch that pushes states as results arrive.
     */
    override fun handleIntent(intent: ComponentProductSearchIntent) {
        when (intent) {
            ComponentProductSearchIntent.Idle -> {
                setState { reduce(ComponentProductSearchActionState.Idle) }
            }

            ComponentProductSearchIntent.BackButtonClicked -> {
                // show the cancel alert only when it is enabled and the confirm button is enabled
                if (uiConfigs.cancelAlert.enabled && (uiConfigs.confirmButtonUI.displayStatus == ButtonDisplayStatus.Enabled)) {
                    setState { reduce(ComponentProductSearchActionState.ShowCancelAlert) }
                } else {
                    setState { reduce(ComponentProductSearchActionState.CloseComponent) }
                }
            }

            is ComponentProductSearchIntent.LoadInitialData -> {
                // The incoming filter and sort are stored as defaults, so removing all filters or
                // sorts later returns to them rather than to empty values.
                dataConfig = intent.initialConfig.dataConfig
                uiConfigs = intent.initialConfig.uiConfig
                defaultFilterBy = dataConfig.filterBy
                defaultSortByList = dataConfig.sortByList
                startPage = START_PAGE
                createInitialToolsList()
                // An empty endpoint URL means plain selection: products load straight away, with
                // no baseline and no placeholders.
                if (dataConfig.loadProductIDsEndpointUrl.isEmpty()) {
                    getProductList()
                } else {
                    /*
                    Prepare for Manage selection mode, if exported product IDs are provided.
                    We will fetch the list of product IDs from the given endpoint,
                    then call api to fetch the whole products data
                     */
                    getSelectedProductIDList(dataConfig.loadProductIDsEndpointUrl)
                }
            }

            is ComponentProductSearchIntent.SearchButtonClick -> {
                // Only shows a hint row and does not fetch anything.
                productsRows.clear()
                productsRows.add(
                    ComponentProductSearchProductListRow.SearchHint(
                        rowData = SearchHintUIModel(descriptionId = R.string.search_in_awailable_products)
                    )
                )
                setUpdateState()
            }

            ComponentProductSearchIntent.CancelSearchClicked -> {
                // Clearing the term and resetting the page makes the next fetch replace the list
                // with unfiltered results.
                dataConfig = dataConfig.copy(productNameToSearch = "")
                startPage = START_PAGE
                getProductList()
            }

            is ComponentProductSearchIntent.SearchTextEntered -> {
                dataConfig = dataConfig.copy(productNameToSearch = intent.inputText)
                // A blank or whitespace-only term shows the hint instead of fetching. Any other
                // term starts a first-page search.
                if (dataConfig.productNameToSearch.isBlank()) {
                    productsRows.clear()
                    productsRows.add(
                        ComponentProductSearchProductListRow.SearchHint(
                            rowData = SearchHintUIModel(descriptionId = R.string.search_in_awailable_products)
                        )
                    )
                    setUpdateState()
                } else {
                    startPage = START_PAGE
                    getProductList()
                }
            }

            ComponentProductSearchIntent.LoadMoreProducts -> {
                loadMoreProducts()
            }

            ComponentProductSearchIntent.RefreshList -> {
                // retry api call to refresh products
                if (dataConfig.loadProductIDsEndpointUrl.isEmpty()) {
                    getProductList()
                } else {
                    getSelectedProductIDList(dataConfig.loadProductIDsEndpointUrl)
                }

            }

            is ComponentProductSearchIntent.RowSelected -> {
               handleRowSelection(intent)
            }

            ComponentProductSearchIntent.RemoveAllButtonClick -> {
                removeAllSelections()
            }

            // Confirm only closes the screen. The selection result is already in state as
            // productsAdded and productIDsRemoved.
            ComponentProductSearchIntent.ConfirmButtonClick -> {
                closeComponent()
            }

            is ComponentProductSearchIntent.ToolClicked -> {
                // show the bottom sheet of the clicked tool type
                when (intent.tool.type) {
                    ListToolType.Filter -> {
                        setState {
                            reduce(
                                ComponentProductSearchActionState.ShowFilterBottomSheet(
                                    rows = dataConfig.filterBy.rows
                                )
                            )
                        }
                    }

                    ListToolType.Sort -> {
                        setState {
                            reduce(
                                ComponentProductSearchActionState.ShowSortBottomSheet(
                                    rows = dataConfig.sortByList.map { it.row }
                                        .map {
                                            SelectableRowUIModel(
                                                id = it.id,
                                                title = it.title,
                                                isSelected = it.isSelected
                                            )
                                        })
                            )
                        }
                    }
                }
            }

            is ComponentProductSearchIntent.ToolApplied -> {
                // A null selection does nothing at all, so the page and the list stay as they are.
                intent.selectedItem?.let { newSelection ->
                    startPage = START_PAGE
                    when (intent.selectedToolType) {
                        ListToolType.Filter -> {
                            updateFilterList(
                                selectedFilter = newSelection
                            )
                            getProductList()
                        }

                        ListToolType.Sort -> {
                            updateSortList(
                                selectedSort = newSelection
                            )
                            getProductList()
                        }
                    }
                }
            }

            is ComponentProductSearchIntent.RemoveAllToolType -> {
                // convert to default value and call api
                when (intent.selectedToolType) {
                    ListToolType.Filter -> {
                        // Restores the defaults captured in LoadInitialData, then reloads from the
                        // first page.
                        dataConfig = dataConfig.copy(filterBy = defaultFilterBy)
                    }

                    ListToolType.Sort -> {
                        dataConfig = dataConfig.copy(sortByList = defaultSortByList)
                    }
                }
                startPage = START_PAGE
                getProductList()
            }

            is ComponentProductSearchIntent.SelectedToolRemoved -> {
                // The chip's id and title are turned into a deselected row and applied like a
                // sheet choice, so removing a chip unselects that filter or sort row.
                val removedTool = ComponentProductSearchToolListRow.SelectedTool(
                    rowData = intent.selectedTool
                )
                when (removedTool.rowData.type) {
                    ListToolType.Filter -> {
                        updateFilterList(
                            selectedFilter = SelectableRowUIModel(
                                id = removedTool.rowData.id,
                                title = removedTool.rowData.title,
                                isSelected = false
                            )
                        )
                    }

                    ListToolType.Sort -> {
                        updateSortList(
                            selectedSort = SelectableRowUIModel(
                                id = removedTool.rowData.id,
                                title = removedTool.rowData.title,
                                isSelected = false
                            )
                        )
                    }
                }
                startPage = START_PAGE
                getProductList()
            }

        }
    }

    /**
     * Returns the debounce value used for each intent type. Typing gets the longest window, so a
     * search runs only after input pauses. Selection, initial load and the search button get the
     * shortest.
     */
    override fun setDebounce(intent: ComponentProductSearchIntent): Long {
        return when (intent) {
            is ComponentProductSearchIntent.BackButtonClicked,
            is ComponentProductSearchIntent.CancelSearchClicked -> 50L

            is ComponentProductSearchIntent.RemoveAllButtonClick,
            is ComponentProductSearchIntent.ConfirmButtonClick -> 200L

            is ComponentProductSearchIntent.LoadMoreProducts,
            is ComponentProductSearchIntent.RefreshList -> 100L

            is ComponentProductSearchIntent.LoadInitialData,
            is ComponentProductSearchIntent.RowSelected,
            is ComponentProductSearchIntent.SearchButtonClick -> 10L

            is ComponentProductSearchIntent.SearchTextEntered -> 800L

            is ComponentProductSearchIntent.Idle -> 300L
            is ComponentProductSearchIntent.SelectedToolRemoved,
            is ComponentProductSearchIntent.ToolClicked,
            is ComponentProductSearchIntent.RemoveAllToolType,
            is ComponentProductSearchIntent.ToolApplied -> 100L

        }
    }

    private fun closeComponent() {
        setState { reduce(ComponentProductSearchActionState.CloseComponent) }
    }

    private fun setUpdateState() {
        // Pushes only the current product rows, copied, and clears the one-shot flags.
        setState { reduce(ComponentProductSearchActionState.UpdateProductList(productsRows.toList())) }
    }

    private fun showMaximumSelectionError() {
        setState { reduce(ComponentProductSearchActionState.ShowMaximumSelectionError) }
    }

    private fun updateSelectionChangedProductMap(
        selectedProductID: Long,
        updatedProduct: ComponentProductSearchProductUIModel
    ) {
        // keep the latest state of every product whose selection has changed
        selectionChangedProductMap[selectedProductID] = updatedProduct
    }

    companion object {
        /**
         * A page that returns exactly this many products lets loadMoreProducts request the next
         * page.
         */
        private const val PAGE_SIZE = 20
        /**
         * The first page number. getProductList clears the lists only when startPage equals 1.
         */
        private const val START_PAGE = 1
    }

}
