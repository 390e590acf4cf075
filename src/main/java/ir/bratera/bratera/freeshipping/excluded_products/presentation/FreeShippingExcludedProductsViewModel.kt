/*
 * Drives a screen where the user marks products to exclude from free shipping for one area, home
 * city or Iran, and then submits those changes. Intents enter through handleIntent, which starts
 * repository flows in viewModelScope. Each result becomes an action state, goes through reduce,
 * and is published with setState. Two paged lists are kept side by side, the normal list and the
 * search results, each mirrored as display rows; isSearchMode picks the one shown. Toggles are
 * held in a local map that overrides server data in both lists. LoadInitialData must come first,
 * since it sets the area and sort key that later requests read.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.base.mvi.listMap
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.freeshipping.excluded_products.domain.FreeShippingExcludedProductsRepository
import ir.bratera.bratera.freeshipping.excluded_products.presentation.intent.FreeShippingExcludedProductsIntent
import ir.bratera.bratera.freeshipping.excluded_products.presentation.mapper.FreeShippingProductDomainHomeCityUIMapper
import ir.bratera.bratera.freeshipping.excluded_products.presentation.mapper.FreeShippingProductDomainIranUIMapper
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.ErrorMessageUIModel
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingExcludedArea
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingProductRow
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingProductUIModel
import ir.bratera.bratera.freeshipping.excluded_products.presentation.state.FreeShippingExcludedProductsActionState
import ir.bratera.bratera.freeshipping.excluded_products.presentation.state.FreeShippingExcludedProductsUIState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt-injected view model. The two mappers turn repository product data into UI models, one
 * mapper per area, and the session prefs are used only by vendorID.
 */
@HiltViewModel
class FreeShippingExcludedProductsViewModel @Inject constructor(
    private val repository: FreeShippingExcludedProductsRepository,
    private val homeCityUIMapper: FreeShippingProductDomainHomeCityUIMapper,
    private val iranUIMapper: FreeShippingProductDomainIranUIMapper,
    private val userSessionSharedPrefs: UserSessionSharedPrefs
) : BaseViewModel<FreeShippingExcludedProductsIntent, FreeShippingExcludedProductsUIState>() {

    companion object {
        /**
         * Pages are 1-based. LoadInitialData and a fresh search both request this page, and
         * requesting it clears the list already held.
         */
        private const val START_PAGE = 1
        /**
         * Also the paging threshold: a page of exactly 20 items means another page may exist, and
         * any smaller page ends loadMoreProducts for that list.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Item count of the last normal-list page received, not a running total. It is set to 0 on an
     * empty response, which stops further paging.
     */
    private var foundedProductsCount = 0
    /**
     * Same role as foundedProductsCount, but for the search list, so paging in one list never
     * affects the other.
     */
    private var foundedSearchProductsCount = 0

    /**
     * Chooses which row list RefreshList, LoadMoreProducts and row toggles act on and publish.
     * SearchButtonClick sets it and CancelSearchClicked clears it.
     */
    internal var isSearchMode = false

    /**
     * Sort key sent with every list and search request. LoadInitialData replaces it according to
     * the area.
     */
    private var listOrderBy = "title"

    /**
     * Page last requested for the normal list. loadMoreProducts increments it and RefreshList
     * reloads that same page.
     */
    private var startPage = START_PAGE
    /**
     * Page last requested for the search list, kept separate so normal paging survives a search
     * session.
     */
    private var searchStartPage = START_PAGE

    /**
     * Stays None until LoadInitialData. With None the count request is skipped and successful
     * pages map to an empty list, so no products appear.
     */
    private var excludedArea: FreeShippingExcludedArea = FreeShippingExcludedArea.None

    /**
     * Products from all loaded normal pages, with local toggles applied; productsRows is rebuilt
     * from it after each change.
     */
    private val productList: MutableList<FreeShippingProductUIModel> = mutableListOf()
    private val searchedProductList: MutableList<FreeShippingProductUIModel> = mutableListOf()
    /**
     * Rows published for the normal list: product rows, or a Loading or Error row added to or
     * replacing them.
     */
    internal val productsRows: MutableList<FreeShippingProductRow> = mutableListOf()
    internal val searchProductRows: MutableList<FreeShippingProductRow> = mutableListOf()
    /**
     * Last text entered. It is reused when loading more search pages or refreshing search results.
     */
    private var searchedText: String = ""
    /**
     * Collection job of the current search. A new first-page search cancels it, so a late reply to
     * older text cannot overwrite newer results.
     */
    private var searchJob: Job? = null

    // Products whose selection the user toggled locally, keyed by product id; sent on confirm
    private val localSelectionChangedProductsMap: HashMap<Long, FreeShippingProductUIModel> = hashMapOf()

    override fun createInitialState(): FreeShippingExcludedProductsUIState = FreeShippingExcludedProductsUIState.idle()

    override fun handleIntent(intent: FreeShippingExcludedProductsIntent) {
        when (intent) {
            is FreeShippingExcludedProductsIntent.Idle -> setState {
                reduce(FreeShippingExcludedProductsActionState.Idle)
            }
            is FreeShippingExcludedProductsIntent.BackButtonClicked -> {
            }
            is FreeShippingExcludedProductsIntent.LoadInitialData -> {
                // Area and sort key are set before the requests below because both requests read
                // them.
                this.excludedArea = intent.excludedArea
                // Each area sorts by its own key, and None falls back to title.
                this.listOrderBy = when (excludedArea) {
                    FreeShippingExcludedArea.None -> { "title" }
                    FreeShippingExcludedArea.HomeCity -> { "illegal_free_shipping_for_same_city" }
                    FreeShippingExcludedArea.Iran -> { "illegal_free_shipping_for_iran" }
                }
                // The count and the first page are independent flows launched together, so their
                // results may arrive in either order.
                getExcludedProductsCount()
                getProductList(startPage = START_PAGE, pageSize = PAGE_SIZE)
            }
            is FreeShippingExcludedProductsIntent.LoadMoreProducts -> {
                loadMoreProducts()
            }
            is FreeShippingExcludedProductsIntent.RefreshList -> {
                // Reloads the page last requested for whichever list is shown. A page other than 1
                // is added to the products already held rather than replacing them.
                if (isSearchMode) {
                    getSearchProductList(startPage = searchStartPage, pageSize = PAGE_SIZE, searchedText = searchedText)
                } else {
                    getProductList(startPage = startPage, pageSize = PAGE_SIZE)
                }
            }
            is FreeShippingExcludedProductsIntent.SearchButtonClick -> {
                // Entering search mode leaves the normal list untouched. The search rows reset to
                // just the hint row until text arrives.
                isSearchMode = true
                searchProductRows.clear()
                searchProductRows.add(FreeShippingProductRow.SearchHint)
                setSearchUpdateState()
            }
            is FreeShippingExcludedProductsIntent.SearchTextEntered -> {
                // Stored even when blank, so later paging uses the current text.
                searchedText = intent.inputText
                // Blank or whitespace-only input shows the hint instead of sending a query.
                if (searchedText.isBlank()) {
                    searchProductRows.clear()
                    searchProductRows.add(FreeShippingProductRow.SearchHint)
                    setSearchUpdateState()
                } else {
                    // Each new text restarts at page 1, which cancels any running search and
                    // clears earlier results.
                    getSearchProductList(searchedText = intent.inputText, startPage = START_PAGE, pageSize = PAGE_SIZE)
                }
            }
            is FreeShippingExcludedProductsIntent.ClearSearchClicked -> {
            }
            is FreeShippingExcludedProductsIntent.CancelSearchClicked -> {
                // Leaving search republishes the normal rows. The search lists are kept and still
                // updated by later toggles.
                isSearchMode = false
                setUpdateState()
            }
            is FreeShippingExcludedProductsIntent.ConfirmButtonClick -> {
                // Sends every locally toggled product for the current area in one request.
                updateExcludedProducts()
            }
            is FreeShippingExcludedProductsIntent.ClearButtonClick -> {
                removeAllExcludedProducts()
            }
            is FreeShippingExcludedProductsIntent.RowSelected -> {
                // A toggle flips isSelected on a copy of the tapped model and records that copy.
                // The copy then replaces the matching product in both lists, so a product shown in
                // both stays consistent.
                val productUIModel = intent.selectedProduct
                val productID = productUIModel.id
                val updatedProduct = productUIModel.copy(isSelected = !productUIModel.isSelected)
                // A second toggle of the same product overwrites its entry instead of removing it.
                // The map therefore only grows until a clear-all succeeds.
                localSelectionChangedProductsMap[productID] = updatedProduct
                // The header count moves by one locally without asking the server. Example: with 5
                // excluded, selecting a product gives 6, and deselecting one gives 4.
                if (updatedProduct.isSelected) {
                    setState {
                        reduce(FreeShippingExcludedProductsActionState.IncreaseExcludedProductsCountByOne(isConfirmButtonEnabled = localSelectionChangedProductsMap.isNotEmpty()))
                    }
                } else {
                    setState {
                        reduce(FreeShippingExcludedProductsActionState.DecreaseExcludedProductsCountByOne(isConfirmButtonEnabled = localSelectionChangedProductsMap.isNotEmpty()))
                    }
                }
                // Both row lists are rebuilt from products alone, so any Loading or Error row is
                // dropped here.
                val updatedProductList = productList.map { currentProduct ->
                    if (currentProduct.id == productID) {
                        updatedProduct
                    } else {
                        currentProduct
                    }
                }
                productList.clear()
                productList.addAll(updatedProductList)
                productsRows.clear()
                productList.forEach { product ->
                    productsRows.add(FreeShippingProductRow.Product(product))
                }
                // Runs even outside search mode, so returning to search later shows the new
                // selection.
                val updatedSearchedProductList = searchedProductList.map { currentProduct ->
                    if (currentProduct.id == productID) {
                        updatedProduct
                    } else {
                        currentProduct
                    }
                }
                searchedProductList.clear()
                searchedProductList.addAll(updatedSearchedProductList)
                searchProductRows.clear()
                searchedProductList.forEach {
                    searchProductRows.add(FreeShippingProductRow.Product(it))
                }
                // Only the visible list is published. The other list is kept ready for when the
                // mode changes.
                if (isSearchMode) {
                    setSearchUpdateState()
                } else {
                    setUpdateState()
                }
            }
        }
    }

    /**
     * Value per intent kind returned to the base class, which decides how to apply it. Text entry
     * gets the largest value, 800, while loading, paging, search start and row toggles get 10.
     */
    override fun setDebounce(intent: FreeShippingExcludedProductsIntent): Long = when (intent) {
        is FreeShippingExcludedProductsIntent.Idle -> {
            300
        }
        is FreeShippingExcludedProductsIntent.BackButtonClicked -> {
            50
        }
        is FreeShippingExcludedProductsIntent.LoadInitialData,
        is FreeShippingExcludedProductsIntent.LoadMoreProducts -> {
            10
        }
        is FreeShippingExcludedProductsIntent.RefreshList -> {
            100
        }
        is FreeShippingExcludedProductsIntent.SearchButtonClick,
        is FreeShippingExcludedProductsIntent.RowSelected -> {
            10
        }
        is FreeShippingExcludedProductsIntent.SearchTextEntered -> {
            800
        }
        is FreeShippingExcludedProductsIntent.ClearButtonClick,
        is FreeShippingExcludedProductsIntent.ConfirmButtonClick,
        is FreeShippingExcludedProductsIntent.ClearSearchClicked -> {
            200
        }
        is FreeShippingExcludedProductsIntent.CancelSearchClicked -> {
            50
        }
    }

    // Requests a single-item page only to read the total excluded products count
    private fun getExcludedProductsCount() {
        // Thrown errors and failures leave the count unchanged; only a success updates it. Area
        // None makes no request at all.
        when (excludedArea) {
            FreeShippingExcludedArea.None -> {}
            FreeShippingExcludedArea.HomeCity -> {
                repository.readExcludedProductsFromHomeCity(page = 1, pageSize = 1)
                    .catch {
                        it.printStackTrace()
                    }
                    .onEach { domainData ->
                        when (domainData) {
                            is DomainData.Failure -> {

                            }
                            is DomainData.Success -> {
                                setState {
                                    // Sets the count outright, replacing any value built up by
                                    // local toggles.
                                    reduce(FreeShippingExcludedProductsActionState.GetExcludedProductsCountSuccess(domainData.data.productsCount))
                                }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }
            FreeShippingExcludedArea.Iran -> {
                repository.readExcludedProductsFromIran(page = 1, pageSize = 1)
                    .catch {
                        it.printStackTrace()
                    }
                    .onEach { domainData ->
                        when (domainData) {
                            is DomainData.Failure -> {

                            }
                            is DomainData.Success -> {
                                setState {
                                    reduce(FreeShippingExcludedProductsActionState.GetExcludedProductsCountSuccess(domainData.data.productsCount))
                                }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }
        }
    }

    /**
     * Loads one page of the normal list and merges it into productList. It shows a Loading row
     * while waiting and an Error row on failure.
     */
    private fun getProductList(startPage: Int, pageSize: Int) {
        this.startPage = startPage
        // Page 1 means a fresh load, so earlier products and rows are discarded and pages are not
        // mixed.
        if (this.startPage == START_PAGE) {
            productList.clear()
            productsRows.clear()
        }
        // Adds at most one Loading row, even if an earlier request is still pending.
        if (!productsRows.contains(FreeShippingProductRow.Loading)) {
            productsRows.add(FreeShippingProductRow.Loading)
            setUpdateState()
        }
        repository
            .getProducts(
                orderBy = listOrderBy,
                page = this.startPage,
                pageSize = pageSize
            )
            .catch {
                // A thrown error replaces all rows, including loaded products, with a retryable
                // generic error row. productList itself is kept.
                productsRows.clear()
                productsRows.add(FreeShippingProductRow.Error(
                    ErrorMessageUIModel.WithString(
                        description = errorHandler.handleError(DomainErrorHolder.ShowMessage()),
                        imageResourceId = R.drawable.ils_no_connection,
                        tryAgainIsEnabled = true
                    )
                ))
                setUpdateState()
            }
            .onEach { domainData ->
                when (domainData) {
                    is DomainData.Failure -> {
                        productsRows.clear()
                        // An empty response is shown as not found, without retry, and the page
                        // count is reset so loadMoreProducts stops. Other errors show the
                        // handler's message with retry enabled.
                        if (domainData.error is DomainErrorHolder.EmptyResponse) {
                            foundedProductsCount = 0
                            productsRows.add(FreeShippingProductRow.Error(
                                ErrorMessageUIModel.WithResourceID(
                                    titleId = R.string.not_found_title,
                                    descriptionId = R.string.write_product_name_correctly,
                                    imageResourceId = R.drawable.ils_not_found,
                                    tryAgainIsEnabled = false
                                )
                            ))
                        } else {
                            productsRows.add(FreeShippingProductRow.Error(
                                ErrorMessageUIModel.WithString(
                                    description = errorHandler.handleError(domainData.error),
                                    imageResourceId = R.drawable.ils_no_connection,
                                    tryAgainIsEnabled = true
                                )
                            ))
                        }
                        setUpdateState()
                    }
                    is DomainData.Success -> {
                        // With empty data nothing is merged and the current rows are republished
                        // as they are.
                        if (domainData.data.isNotEmpty()) {
                            val products = when (excludedArea) {
                                FreeShippingExcludedArea.None -> {
                                    emptyList()
                                }
                                FreeShippingExcludedArea.HomeCity -> {
                                    homeCityUIMapper.listMap(domainData.data)
                                }
                                FreeShippingExcludedArea.Iran -> {
                                    iranUIMapper.listMap(domainData.data)
                                }
                            }.mapNotNull { product ->
                                if (localSelectionChangedProductsMap.containsKey(product.id)) {
                                    // A locally toggled product overrides the server copy, so a
                                    // reload or the next page keeps the unsaved selection. The key
                                    // is checked first, so mapNotNull drops nothing.
                                    localSelectionChangedProductsMap[product.id]
                                } else {
                                    product
                                }
                            }
                            // Example: a page of 20 sets this to 20 and allows the next page; a
                            // page of 7 sets it to 7 and ends paging.
                            foundedProductsCount = products.size
                            // Clearing first removes the Loading row. The rows are then rebuilt
                            // from the whole accumulated list, not just this page.
                            productsRows.clear()
                            productList.addAll(products)
                            productList.forEach { product ->
                                productsRows.add(FreeShippingProductRow.Product(product))
                            }
                        }
                        setUpdateState()
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Same flow as getProductList, but for the search list and filtered by the typed text. Its
     * results and paging state are kept apart from the normal list.
     */
    private fun getSearchProductList(searchedText: String, startPage: Int, pageSize: Int) {
        this.searchStartPage = startPage
        if (this.searchStartPage == START_PAGE) {
            // Only a first-page request cancels the earlier job. A load-more call replaces
            // searchJob without cancelling it.
            searchJob?.cancel()
            searchedProductList.clear()
            searchProductRows.clear()
        }
        if (!searchProductRows.contains(FreeShippingProductRow.Loading)) {
            searchProductRows.add(FreeShippingProductRow.Loading)
            setSearchUpdateState()
        }
        // Keeping the job lets the next fresh search cancel this collection.
        searchJob = repository
            .getSearchProducts(
                orderBy = listOrderBy,
                searchedProductName = searchedText,
                page = searchStartPage,
                pageSize = pageSize
            )
            .catch {
                searchProductRows.clear()
                searchProductRows.add(FreeShippingProductRow.Error(
                    ErrorMessageUIModel.WithString(
                        description = errorHandler.handleError(DomainErrorHolder.ShowMessage()),
                        imageResourceId = R.drawable.ils_no_connection,
                        tryAgainIsEnabled = true
                    )
                ))
                setSearchUpdateState()
            }
            .onEach { domainData ->
                when (domainData) {
                    is DomainData.Failure -> {
                        searchProductRows.clear()
                        // An empty response means no match: it shows not found without retry and
                        // stops search paging.
                        if (domainData.error is DomainErrorHolder.EmptyResponse) {
                            foundedSearchProductsCount = 0
                            searchProductRows.add(FreeShippingProductRow.Error(
                                ErrorMessageUIModel.WithResourceID(
                                    titleId = R.string.not_found_title,
                                    descriptionId = R.string.write_product_name_correctly,
                                    imageResourceId = R.drawable.ils_not_found,
                                    tryAgainIsEnabled = false
                                )
                            ))
                        } else {
                            searchProductRows.add(FreeShippingProductRow.Error(
                                ErrorMessageUIModel.WithString(
                                    description = errorHandler.handleError(domainData.error),
                                    imageResourceId = R.drawable.ils_no_connection,
                                    tryAgainIsEnabled = true
                                )
                            ))
                        }
                        setSearchUpdateState()
                    }
                    is DomainData.Success -> {
                        // Unlike getProductList, emptiness is checked after mapping and after
                        // local toggles are applied.
                        val products = when (excludedArea) {
                            FreeShippingExcludedArea.None -> {
                                emptyList()
                            }
                            FreeShippingExcludedArea.HomeCity -> {
                                homeCityUIMapper.listMap(domainData.data)
                            }
                            FreeShippingExcludedArea.Iran -> {
                                iranUIMapper.listMap(domainData.data)
                            }
                        }.mapNotNull { product ->
                            if (localSelectionChangedProductsMap.containsKey(product.id)) {
                                localSelectionChangedProductsMap[product.id]
                            } else {
                                product
                            }
                        }
                        // Rows are rebuilt only when at least one product results.
                        if (products.isNotEmpty()) {
                            foundedSearchProductsCount = products.size
                            searchProductRows.clear()
                            searchedProductList.addAll(products)
                            searchedProductList.forEach { product ->
                                searchProductRows.add(FreeShippingProductRow.Product(product))
                            }
                        }
                        setSearchUpdateState()
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // A full last page means more pages may follow
    private fun loadMoreProducts() {
        // Example: if page 1 held 20 items, startPage goes from 1 to 2 before the request. If page
        // 2 then held 12, the count becomes 12 and page 3 is never requested.
        if (isSearchMode) {
            if (foundedSearchProductsCount == PAGE_SIZE) {
                getSearchProductList(searchedText = searchedText, startPage = ++searchStartPage, pageSize = PAGE_SIZE)
            }
        } else {
            if (foundedProductsCount == PAGE_SIZE) {
                getProductList(startPage = ++startPage, pageSize = PAGE_SIZE)
            }
        }
    }

    /**
     * Clears all exclusions for the current area on the server. The two flags select the area, and
     * both are false for None.
     */
    private fun removeAllExcludedProducts() {
        setState {
            reduce(FreeShippingExcludedProductsActionState.RemoveExcludedProductsLoading)
        }
        repository.removeAllExcludedProducts(
            forHomeCity = excludedArea == FreeShippingExcludedArea.HomeCity,
            forIran = excludedArea == FreeShippingExcludedArea.Iran
        )
            .catch {
                setState {
                    reduce(FreeShippingExcludedProductsActionState.RemoveExcludedProductsFailed(DomainErrorHolder.ShowMessage()))
                }
            }
            .onEach { domainData ->
                when (domainData) {
                    is DomainData.Failure -> {
                        setState {
                            reduce(FreeShippingExcludedProductsActionState.RemoveExcludedProductsFailed(domainData.error))
                        }
                    }
                    is DomainData.Success -> {
                        // On success the local toggles are dropped, and every held product, normal
                        // and search, is shown unselected without reloading.
                        localSelectionChangedProductsMap.clear()

                        val unselectedProducts = productList.map { it.copy(isSelected = false) }
                        productList.clear()
                        productList.addAll(unselectedProducts)
                        productsRows.clear()
                        productList.forEach { product ->
                            productsRows.add(FreeShippingProductRow.Product(product))
                        }

                        val unselectedSearchedProducts = searchedProductList.map { it.copy(isSelected = false) }
                        searchedProductList.clear()
                        searchedProductList.addAll(unselectedSearchedProducts)
                        searchProductRows.clear()
                        searchedProductList.forEach { product ->
                            searchProductRows.add(FreeShippingProductRow.Product(product))
                        }

                        // Publishes whichever list is visible and sets the count to zero directly.
                        setState {
                            reduce(FreeShippingExcludedProductsActionState.RemoveExcludedProductsSuccess(
                                rows = if (isSearchMode) searchProductRows.toList() else productsRows.toList(),
                                resultsCount = 0
                            ))
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Submits all locally toggled products for the area. The map is not cleared on success, so the
     * same toggles stay applied to later pages.
     */
    private fun updateExcludedProducts() {
        setState {
            reduce(FreeShippingExcludedProductsActionState.UpdateExcludedProductsLoading)
        }
        repository.updateExcludedProducts(excludedArea = excludedArea, changedProductsMap = localSelectionChangedProductsMap)
            .catch {
                setState {
                    reduce(FreeShippingExcludedProductsActionState.UpdateExcludedProductsFailed(DomainErrorHolder.ShowMessage()))
                }
            }
            .onEach { domainData ->
                when (domainData) {
                    is DomainData.Failure -> {
                        setState {
                            reduce(FreeShippingExcludedProductsActionState.UpdateExcludedProductsFailed(domainData.error))
                        }
                    }
                    is DomainData.Success -> {
                        setState {
                            reduce(FreeShippingExcludedProductsActionState.UpdateExcludedProductsSuccess)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Maps an action to the next UI state. It copies currentState so untouched fields carry over,
     * and it is called inside setState blocks.
     */
    internal fun reduce(newActionState: FreeShippingExcludedProductsActionState): FreeShippingExcludedProductsUIState {
        return when (newActionState) {
            is FreeShippingExcludedProductsActionState.Idle -> {
                // Idle only resets the update and remove status to stable, leaving the rows and
                // the count unchanged.
                currentState.copy(updateExcludedProductsState = BaseUIState.stable())
            }
            is FreeShippingExcludedProductsActionState.UpdateProductList -> {
                currentState.copy(productRows = newActionState.rows, updateExcludedProductsState = BaseUIState.stable())
            }
            is FreeShippingExcludedProductsActionState.UpdateExcludedProductsLoading -> {
                currentState.copy(updateExcludedProductsState = BaseUIState.loading())
            }
            is FreeShippingExcludedProductsActionState.UpdateExcludedProductsFailed -> {
                // Update and removal share this status field, so the loading, error and confirmed
                // states of both operations show through it. A fixed message text is passed to the
                // handler along with the error.
                currentState.copy(updateExcludedProductsState = BaseUIState.showError(
                    errorHandler.handleError(
                        newActionState.error,
                        " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                    )
                ))
            }
            is FreeShippingExcludedProductsActionState.UpdateExcludedProductsSuccess -> {
                currentState.copy(updateExcludedProductsState = BaseUIState.confirmed())
            }
            is FreeShippingExcludedProductsActionState.GetExcludedProductsCountSuccess -> {
                currentState.copy(excludedProductsCount = newActionState.excludedProductsCount)
            }
            is FreeShippingExcludedProductsActionState.DecreaseExcludedProductsCountByOne -> {
                // Count steps are relative to the current state, so they build on the last count
                // the server set.
                currentState.copy(
                    updateExcludedProductsState = BaseUIState.stable(),
                    excludedProductsCount = currentState.excludedProductsCount - 1,
                    isConfirmButtonEnabled = newActionState.isConfirmButtonEnabled
                )
            }
            is FreeShippingExcludedProductsActionState.IncreaseExcludedProductsCountByOne -> {
                currentState.copy(
                    updateExcludedProductsState = BaseUIState.stable(),
                    excludedProductsCount = currentState.excludedProductsCount + 1,
                    isConfirmButtonEnabled = newActionState.isConfirmButtonEnabled
                )
            }
            is FreeShippingExcludedProductsActionState.RemoveExcludedProductsLoading -> {
                currentState.copy(updateExcludedProductsState = BaseUIState.loading())
            }
            is FreeShippingExcludedProductsActionState.RemoveExcludedProductsFailed -> {
                currentState.copy(updateExcludedProductsState = BaseUIState.showError(
                    errorHandler.handleError(
                        newActionState.error,
                        " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                    )
                ))
            }
            is FreeShippingExcludedProductsActionState.RemoveExcludedProductsSuccess -> {
                // Replaces the rows, marks the operation confirmed and sets the count from
                // resultsCount, which removeAllExcludedProducts passes as 0.
                currentState.copy(productRows = newActionState.rows, updateExcludedProductsState = BaseUIState.confirmed(), excludedProductsCount = newActionState.resultsCount)
            }
        }
    }

    /**
     * Publishes a snapshot copy of the search rows, so later edits to the mutable list do not
     * change the published state.
     */
    private fun setSearchUpdateState() {
        setState {
            reduce(FreeShippingExcludedProductsActionState.UpdateProductList(rows = searchProductRows.toList()))
        }
    }

    /**
     * Publishes a snapshot copy of the normal rows, for the same reason as setSearchUpdateState.
     */
    private fun setUpdateState() {
        setState {
            reduce(FreeShippingExcludedProductsActionState.UpdateProductList(rows = productsRows.toList()))
        }
    }

    /**
     * Read from the stored session on each access. It is null when the session lookup returns
     * null.
     */
    val vendorID: String? get() {
        return userSessionSharedPrefs.getUserSession()?.vendorId
    }
}
