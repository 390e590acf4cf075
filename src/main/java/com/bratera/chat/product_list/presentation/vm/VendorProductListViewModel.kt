/*
 * Loads a vendor's products page by page from the repository, turns them into list rows and tracks
 * which products the user has picked for sending, publishing each step as a
 * VendorProductListUIState through setState. LoadProductList, search, loadMoreMessages and
 * RefreshList all go through getProductList, which collects the repository flow in viewModelScope
 * and rebuilds rows from the accumulated productList on each success. productList, rows and
 * selectedProductsID are shared mutable state, and each emitted state carries a toList() snapshot
 * of rows. The selection intents rewrite entries in productList so each isSelected flag matches
 * selectedProductsID.
 */
package com.bratera.chat.product_list.presentation.vm

import androidx.lifecycle.viewModelScope
import com.bratera.chat.R
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.ErrorHandler
import com.bratera.chat.base.RefactorBaseViewModel
import com.bratera.chat.base.listMap
import com.bratera.chat.config.ConfigRepository
import com.bratera.chat.product_list.domain.VendorProductListRepository
import com.bratera.chat.product_list.presentation.VendorProductDomainUIMapper
import com.bratera.chat.product_list.presentation.intent.VendorProductListIntent
import com.bratera.chat.product_list.presentation.model.VendorProductListFailedGetRequest
import com.bratera.chat.product_list.presentation.model.VendorProductListRow
import com.bratera.chat.product_list.presentation.model.VendorProductUIModel
import com.bratera.chat.product_list.presentation.state.VendorProductListUIState
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VendorProductListViewModel(
    private val repository: VendorProductListRepository,
    private val configRepository: ConfigRepository,
    private val uiMapper: VendorProductDomainUIMapper,
    private val errorHandler: ErrorHandler
) : RefactorBaseViewModel<VendorProductListIntent, VendorProductListUIState>() {

    /**
     * Total reported by the last successful response. loadMoreMessages compares against it to stop
     * paging, and it stays 0 until a success arrives.
     */
    private var allProductsCount = 0
    /**
     * Accumulates products across pages. It is cleared only when a page-1 request starts or when
     * search begins.
     */
    private var productList = mutableListOf<VendorProductUIModel>()
    private val rows = mutableListOf<VendorProductListRow>()
    /**
     * name and startPage remember the current query so loadMoreMessages can request the next page
     * of the same search.
     */
    private var name = PRODUCT_NAME
    private var startPage: Int = START_Page
    /**
     * IDs the user has selected. They are kept across searches and paging, so rows rebuilt from
     * new pages still show the check state.
     */
    private val selectedProductsID = mutableListOf<Long>()
    /**
     * Collection jobs for requests in flight. All of them are cancelled when a new page-1 request
     * starts, so late responses from an older query cannot append to the fresh list.
     */
    private val productListJobs = mutableListOf<Job>()
    /**
     * Arguments of the last failed request, replayed by RefreshList.
     */
    private var failedRequest =
        VendorProductListFailedGetRequest(
            name = PRODUCT_NAME,
            startPage = 0,
            numberOfRows = 0
        )

    companion object {
        // productStatus and productOrderBy are passed unchanged to every repository call.
        private const val productStatus = 2976
        private const val productPageSize = 20
        private const val NUMBER_OF_ROWS = 20
        private const val START_Page = 1
        private const val PRODUCT_NAME = ""
        private const val productOrderBy = "id"
    }

    private fun getProductList(name: String, startPage: Int, numberOfRows: Int) {
        this.name = name
        this.startPage = startPage
        // Page 1 means a new query, so older collectors are cancelled and all accumulated data is
        // wiped before loading.
        if (startPage == 1) {
            productListJobs.forEach { it.cancel() }
            productListJobs.clear()
            productList.clear()
            rows.clear()
        }

        // Keeps a single Loading row when pages are requested again before a response arrives.
        if (!rows.contains(VendorProductListRow.Loading)) {
            rows.add(VendorProductListRow.Loading)
        }
        setState {
            VendorProductListUIState.GetProductsLoading(rows.toList())
        }
        // The repository receives productPageSize, not numberOfRows. numberOfRows is only stored
        // for a retry through saveRequestToLoadAgain.
        productListJobs += repository.getVendorProductList(
            name = name,
            productOrderBy,
            productStatus,
            productPageSize,
            startPage
        )
            .onEach { response ->
                when (response) {
                    is DomainData.Success -> {
                        // Rows are rebuilt from the whole productList, which drops the Loading row
                        // and keeps earlier pages above the new ones.
                        rows.clear()
                        allProductsCount = response.data.productsCount
                        val products = uiMapper.listMap(
                            response.data.products
                        )
                        productList.addAll(products)
                        for (product in productList) {
                            // Selection is recomputed from selectedProductsID for every product,
                            // so products on a new page that were picked earlier show as selected.
                            product.isSelected = selectedProductsID.contains(product.id)
                            rows.add(VendorProductListRow.Product(product))
                        }

                        // This is true only when productList is empty overall; an empty later page
                        // still leaves the earlier products as rows.
                        if (rows.isEmpty()) {
                            rows.add(
                                VendorProductListRow.Error(
                                    if (this.name.isEmpty()) {
                                        ErrorMessageUIModel.WithResourceID(
                                            titleId = R.string.chat_product_search_not_found_title,
                                            imageResourceId = R.drawable.product_list_empty,
                                            tryAgainIsEnabled = false
                                        )
                                    } else {
                                        ErrorMessageUIModel.WithResourceID(
                                            titleId = R.string.chat_search_not_found_title,
                                            imageResourceId = R.drawable.product_search_not_found,
                                            descriptionId = R.string.product_search_bad_word,
                                            tryAgainIsEnabled = false
                                        )
                                    }
                                )
                            )
                            setState {
                                VendorProductListUIState.GetProductsFailed(
                                    error = DomainErrorHolder.EmptyResponse(),
                                    rows = rows.toList()
                                )
                            }
                        } else
                            setState {
                                VendorProductListUIState.GetProductsSucceed(
                                    rows.toList(),
                                    allProductsCount,
                                    response.data.resultCount
                                )
                            }
                    }

                    is DomainData.Failure -> {
                        // Saves this call's arguments so RefreshList retries exactly the page that
                        // failed.
                        saveRequestToLoadAgain(
                            name = name,
                            startPage = startPage,
                            numberOfRows = numberOfRows
                        )
                        // On failure every row, including loaded products, is replaced by one
                        // retryable error row. productList still keeps the products.
                        rows.clear()
                        rows.add(
                            VendorProductListRow.Error(rowError =
                            ErrorMessageUIModel.WithString(
                                title = errorHandler.handle(
                                    error = response.error,
                                    defaultMessage = " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                                ),
                                "",
                                imageResourceId = R.drawable.ic_error_connection,
                                tryAgainIsEnabled = true
                            )
                            )
                        )
                        setState {
                            VendorProductListUIState.GetProductsFailed(
                                error = response.error,
                                rows = rows.toList()
                            )
                        }
                    }
                }
            }.catch {
                // Exceptions from the flow are only printed and no state is emitted, so the UI
                // stays on the last state that was set.
                it.printStackTrace()
            }
            .launchIn(viewModelScope)
    }

    private fun saveRequestToLoadAgain(name: String, startPage: Int, numberOfRows: Int) {
        failedRequest =
            VendorProductListFailedGetRequest(
                name = name,
                startPage = startPage,
                numberOfRows = numberOfRows
            )
    }

    fun getProductLimitSelectionCount(): Int {
        return configRepository.getConfig().productLimitSelectionCount
    }

    /**
     * With NUMBER_OF_ROWS 20 and allProductsCount 35, startPage 2 gives 40 > 35 and returns. At
     * startPage 1, 20 > 35 is false, so page 2 is requested. With a count of 40 at page 2, 40 > 40
     * is false, so page 3 is still requested.
     */
    fun loadMoreMessages() {
        if (startPage * NUMBER_OF_ROWS > allProductsCount) {
            return
        }
        startPage += 1
        getProductList(name, startPage, NUMBER_OF_ROWS)
    }

    /**
     * Resets paging to page 1, so getProductList also cancels any running requests.
     * selectedProductsID is kept.
     */
    fun search(name: String) {
        rows.clear()
        productList.clear()
        rows.clear()
        startPage = START_Page
        getProductList(name, startPage, NUMBER_OF_ROWS)
    }

    /**
     * Shows a placeholder row without retry, emitted as a Loading state rather than a failure. Its
     * title comes from errorHandler, given an empty ShowErrorMessages list and a default message.
     */
    fun showEmptySearch() {
        rows.clear()
        rows.add(
            VendorProductListRow.Error(
                ErrorMessageUIModel.WithString(
                    title = errorHandler.handle(
                        error = DomainErrorHolder.ShowErrorMessages(listOf()),
                        defaultMessage = "در محصولات در دسترس غرفه‌ت جستجو کن"
                    ),
                    "",
                    imageResourceId = R.drawable.product_search_placeholder,
                    tryAgainIsEnabled = false
                )
            )
        )
        setState {
            VendorProductListUIState.GetProductsLoading(rows.toList())
        }
    }

    override fun createInitialState(): VendorProductListUIState {
        return VendorProductListUIState.Init
    }

    override fun handleIntent(intent: VendorProductListIntent) {
        when (intent) {
            VendorProductListIntent.Idle -> {
                setState {
                    VendorProductListUIState.Idle
                }
            }

            VendorProductListIntent.LoadProductList -> {
                getProductList(PRODUCT_NAME, START_Page, NUMBER_OF_ROWS)
            }

            // Replays failedRequest. Until the first failure it holds an empty name, page 0 and 0
            // rows.
            VendorProductListIntent.RefreshList -> {
                getProductList(
                    failedRequest.name,
                    failedRequest.startPage,
                    failedRequest.numberOfRows
                )
            }

            is VendorProductListIntent.RowSelected -> {
                // The limit is read from config again on each tap.
                val limitSelectionCount = configRepository.getConfig().productLimitSelectionCount
                val productID = intent.selectedProduct.id
                val selected = intent.selectedProduct.isSelected
                // isSelected on the incoming model is the state before the tap, and the branches
                // below toggle it.
                if (selected)
                    selectedProductsID.remove(productID)
                else {
                    // With a limit of 3, picking a fourth product while three are selected passes
                    // 3 <= 3 and adds it, making 4. The check below then sees 4 > 3, sets
                    // showLimitReached, unmarks the copy and removes the ID again, leaving 3.
                    if (selectedProductsID.size <= limitSelectionCount)
                        selectedProductsID.add(productID)
                }
                val temp = intent.selectedProduct.copy(isSelected = !intent.selectedProduct.isSelected)
                var showLimitReached = false
                if (selectedProductsID.size > limitSelectionCount) {
                    showLimitReached = true
                    temp.isSelected = false
                    selectedProductsID.remove(productID)
                }
                // Only the matching product is swapped for the toggled copy, and rows are then
                // rebuilt from the whole list.
                val updatedList = productList.map {
                    if (it.id == productID) {
                        temp
                    } else it
                }
                productList.clear()
                productList.addAll(updatedList)

                rows.clear()
                for (product in productList) {
                    rows.add(VendorProductListRow.Product(product))
                }

                // Emits the selected count, the rows, whether anything is selected and whether the
                // limit was hit.
                setState {
                    VendorProductListUIState.UpdateProductListBySelection(
                        selectedProductsID.size,
                        rows.toList(),
                        selectedProductsID.isNotEmpty(), showLimitReached
                    )
                }
            }

            VendorProductListIntent.SendProducts -> {
                setState {
                    VendorProductListUIState.SendProducts(selectedProductsID)
                }
            }

            VendorProductListIntent.BackClicked -> {
                setState {
                    VendorProductListUIState.BackClicked
                }
            }

            VendorProductListIntent.ClearSelection -> {
                // Empties the ID list and copies every product with isSelected false, so the
                // rebuilt rows show no checks.
                selectedProductsID.clear()
                rows.clear()
                val newList =
                    productList.map {
                        it.copy(isSelected = false)
                    }
                productList.clear()
                productList.addAll(newList)
                rows.clear()
                rows.addAll(
                    newList.map {
                        VendorProductListRow.Product(it)
                    }
                )
                setState {
                    VendorProductListUIState.ClearSelectedProducts(
                        rows = rows.toList()
                    )
                }
            }
        }
    }

    /**
     * Returns a debounce value per intent for the base class. RefreshList gets the longest at 500,
     * while quick actions such as RowSelected get 10.
     */
    override fun setDebounce(intent: VendorProductListIntent): Long = when (intent) {
        VendorProductListIntent.ClearSelection,
        VendorProductListIntent.LoadProductList,
        VendorProductListIntent.SendProducts,
        is VendorProductListIntent.RowSelected, -> 10L

        VendorProductListIntent.Idle -> 300L

        VendorProductListIntent.BackClicked -> 100L

        VendorProductListIntent.RefreshList -> 500L
    }
}
