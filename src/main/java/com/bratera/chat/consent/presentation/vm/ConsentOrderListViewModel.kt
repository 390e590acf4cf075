/*
 * Drives a screen that lists one customer's sent orders, loads them 20 at a time and lets the user
 * pick orders to send. Intents arrive through handleIntent, with a delay per intent type from
 * setDebounce. LoadOrderList resets paging and fetches the first page, loadMoreMessages fetches
 * the pages after it, and RefreshList repeats the last failed request. Fetched orders build up in
 * ordersList, which is copied into rows, the list the UI draws. Every state emitted carries a
 * snapshot of rows. Selecting a row flips that order's isSelected flag and records its ID, and
 * SendProducts hands those IDs out.
 */
package com.bratera.chat.consent.presentation.vm

import androidx.lifecycle.viewModelScope
import com.bratera.chat.R
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.ErrorHandler
import com.bratera.chat.base.RefactorBaseViewModel
import com.bratera.chat.base.listMap
import com.bratera.chat.consent.domain.ConsentOrderListRepository
import com.bratera.chat.consent.presentation.intent.ConsentOrderListIntent
import com.bratera.chat.consent.presentation.intent.ConsentOrderListIntent.BackClicked
import com.bratera.chat.consent.presentation.intent.ConsentOrderListIntent.ClearSelection
import com.bratera.chat.consent.presentation.intent.ConsentOrderListIntent.Idle
import com.bratera.chat.consent.presentation.intent.ConsentOrderListIntent.LoadOrderList
import com.bratera.chat.consent.presentation.intent.ConsentOrderListIntent.RefreshList
import com.bratera.chat.consent.presentation.intent.ConsentOrderListIntent.RowSelected
import com.bratera.chat.consent.presentation.intent.ConsentOrderListIntent.SendProducts
import com.bratera.chat.consent.presentation.mapper.ConsentOrderListDomainUIMapper
import com.bratera.chat.consent.presentation.model.ConsentOrderListFailedGetRequest
import com.bratera.chat.consent.presentation.model.ConsentOrderListRow
import com.bratera.chat.consent.presentation.model.ConsentOrderUIModel
import com.bratera.chat.consent.presentation.state.ConsentOrderListUIState
import com.bratera.chat.consent.presentation.state.ConsentOrderListUIState.ClearSelectedReview
import com.bratera.chat.consent.presentation.state.ConsentOrderListUIState.GetOrdersFailed
import com.bratera.chat.consent.presentation.state.ConsentOrderListUIState.GetOrdersLoading
import com.bratera.chat.consent.presentation.state.ConsentOrderListUIState.GetOrdersSucceed
import com.bratera.chat.consent.presentation.state.ConsentOrderListUIState.Init
import com.bratera.chat.consent.presentation.state.ConsentOrderListUIState.SendOrders
import com.bratera.chat.consent.presentation.state.ConsentOrderListUIState.UpdateOrderListBySelection
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConsentOrderListViewModel(
    private val repository: ConsentOrderListRepository,
    private val uiMapper: ConsentOrderListDomainUIMapper,
    private val errorHandler: ErrorHandler
) : RefactorBaseViewModel<ConsentOrderListIntent, ConsentOrderListUIState>() {

    /**
     * Set only by LoadOrderList and reused by paging and by the failed-request record, so
     * loadMoreMessages and the failure record both see 0 until a list has been loaded.
     */
    private var customerId: Long = 0L
    /**
     * A page index, not an offset: the offset sent is startPage * NUMBER_OF_ROWS, so page 2 starts
     * at 40.
     */
    private var startPage = START_Page
    /**
     * The total order count from the most recent success. Until the first success it is 0, so
     * loadMoreMessages never pages.
     */
    private var allProductsCount = 0

    /**
     * Holds every order loaded so far across pages, with its current selection flag, and is the
     * single source from which rows is rebuilt.
     */
    private val ordersList = mutableListOf<ConsentOrderUIModel>()
    /**
     * The rows shown to the UI: orders, plus a trailing Loading row or a single Error row.
     */
    private val rows = mutableListOf<ConsentOrderListRow>()
    /**
     * IDs of the chosen orders, added and removed as rows are toggled.
     */
    private val selectedOrdersID = mutableListOf<Long>()
    /**
     * Until a request fails, RefreshList replays this default: customer 0, offset 0, 0 rows.
     */
    private var failedRequest: ConsentOrderListFailedGetRequest =
        ConsentOrderListFailedGetRequest(0L, 0, 0)

    private fun getCustomerOrdersList(customerId: Long, offset: Int, numberOfRows: Int) {
        // Earlier results are dropped only when the first page is requested. On any other page the
        // new orders are appended to those already held.
        if (offset == START_Page) {
            ordersList.clear()
            rows.clear()
        }

        // The check keeps repeated page requests from stacking several Loading rows. On a later
        // page the row is appended after the orders already shown.
        if (!rows.contains(ConsentOrderListRow.Loading)) {
            rows.add(ConsentOrderListRow.Loading)
        }
        setState {
            GetOrdersLoading(rows.toList())
        }
        // The repository receives the row count before the offset, which is the reverse of this
        // method's parameter order.
        repository.getCustomerOrdersList(customerId, "sent", numberOfRows, offset)
            .onEach { data ->

                when (data) {
                    is DomainData.Success -> {
                        // Clearing removes the Loading row. Rebuilding from the whole of
                        // ordersList keeps the orders of earlier pages on screen.
                        rows.clear()
                        allProductsCount = data.data.ordersCount
                        val ordersUIModelModel: List<ConsentOrderUIModel> =
                            uiMapper.listMap(data.data.orders)
                        ordersList.addAll(ordersUIModelModel)
                        ordersList.forEach { order ->
                            rows.add(ConsentOrderListRow.Order(order))
                        }
                        // The empty case can only occur when no page has yet returned any orders,
                        // because earlier pages stay in ordersList.
                        if (rows.isEmpty()) {
                            rows.add(
                                ConsentOrderListRow.Error(
                                    ErrorMessageUIModel.WithResourceID(
                                        R.string.chat_consent_not_found_title,
                                        imageResourceId = R.drawable.consent_orders_empty,
                                        tryAgainIsEnabled = false
                                    )
                                )
                            )
                            setState {
                                GetOrdersFailed(
                                    errorHolder = DomainErrorHolder.EmptyResponse(),
                                    rows.toList()
                                )
                            }
                        } else {
                            setState {
                                GetOrdersSucceed(
                                    rows = rows.toList(),
                                    totalCount = allProductsCount,
                                    resultCount = data.data.resultCount
                                )
                            }
                        }
                    }
                    is DomainData.Failure -> {
                        // A failure replaces every row, including orders from earlier pages, with
                        // one error row, while ordersList keeps them.
                        rows.clear()
                        rows.add(
                            ConsentOrderListRow.Error(
                                ErrorMessageUIModel.WithString(
                                    title = errorHandler.handle(
                                        data.error,
                                        " این کاربر از شما خرید نکرده است."
                                    ),
                                    imageResourceId = R.drawable.ic_404,
                                    tryAgainIsEnabled = false
                                )
                            )
                        )
                        // The offset is saved in the startPage field, and RefreshList passes it
                        // back as an offset, so a retry asks for the same slice.
                        saveRequestToLoadAgain(offset, numberOfRows)
                        setState { GetOrdersFailed(data.error, rows.toList()) }
                    }
                }
            }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    private fun saveRequestToLoadAgain(startPage: Int, numberOfRows: Int) {
        failedRequest = ConsentOrderListFailedGetRequest(
            customerId = customerId,
            startPage = startPage,
            numberOfRows = numberOfRows
        )
    }

    // Requests the next page while the server reports more orders than already paged
    fun loadMoreMessages() {
        // With 45 orders reported and startPage at 1, (1 + 1) * 20 = 40 is below 45, so page 2 is
        // requested. At page 2, 60 is not below 45 and paging stops.
        if (allProductsCount > (startPage + 1) * NUMBER_OF_ROWS) {
            // With startPage at 1, this increment makes the request offset 2 * 20 = 40.
            startPage++
            getCustomerOrdersList(customerId, startPage * NUMBER_OF_ROWS, NUMBER_OF_ROWS)
        }
    }

    override fun createInitialState(): ConsentOrderListUIState {
        return Init
    }

    /**
     * Each branch ends by emitting a state, except LoadOrderList and RefreshList, which emit
     * through getCustomerOrdersList.
     */
    override fun handleIntent(intent: ConsentOrderListIntent) {
        when (intent) {
            ConsentOrderListIntent.Idle -> {
                setState { ConsentOrderListUIState.Idle }
            }
            is LoadOrderList -> {
                customerId = intent.customerId
                // Resetting to 0 keeps loadMoreMessages counting from the first page of the new
                // customer.
                startPage = START_Page
                // An offset of 0 equals START_Page, so the lists held for any earlier customer are
                // cleared first.
                getCustomerOrdersList(intent.customerId, 0, NUMBER_OF_ROWS)
            }
            SendProducts -> {
                setState {
                    // The ID list itself is passed, without a toList copy like the one the row
                    // states get.
                    SendOrders(selectedOrdersID)
                }
            }
            is RefreshList -> {
                // Replays whatever failed last. After a failure on page 2, for example, this
                // refetches offset 40 without clearing the earlier orders.
                getCustomerOrdersList(
                    failedRequest.customerId,
                    failedRequest.startPage,
                    failedRequest.numberOfRows
                )
            }
            is RowSelected -> {
                val productID = intent.selectedProduct.id

                // The incoming isSelected is the state before the click. A selected order
                // therefore loses its ID, and an unselected one gains it.
                if (intent.selectedProduct.isSelected){
                    selectedOrdersID.remove(productID)
                } else{
                    selectedOrdersID.add(productID)
                }

                // The flipped copy replaces the matching order by ID. The rows are then rebuilt
                // from scratch, so any Loading or Error row disappears.
                val product = intent.selectedProduct.copy(isSelected = !intent.selectedProduct.isSelected)
                ordersList.map { productUIModel ->
                    if (productUIModel.id == productID)
                        product
                    else
                        productUIModel
                }.apply {
                    ordersList.clear()
                    ordersList.addAll(this)
                }
                rows.clear()
                ordersList.forEach { product ->
                    rows.add(ConsentOrderListRow.Order(product))
                }
                setState {
                    // Send is enabled only while at least one order is chosen.
                    UpdateOrderListBySelection(
                        selectedOrdersID.size,
                        rows.toList(),
                        selectedOrdersID.size > 0
                    )
                }
            }
            is BackClicked -> {
                setState { ConsentOrderListUIState.BackClicked }
            }
            ClearSelection -> {
                selectedOrdersID.clear()
                rows.clear()
                // Every order is copied with isSelected false so the rows redraw unchecked,
                // matching the emptied ID list.
                ordersList.map { orderUIModel->
                    orderUIModel.copy(isSelected = false)
                }.apply {
                    ordersList.clear()
                    ordersList.addAll(this)
                }
                rows.clear()
                rows.addAll(ordersList.map { ConsentOrderListRow.Order(it)})
                setState { ClearSelectedReview(rows.toList()) }
            }
        }
    }

    /**
     * Returns a delay in milliseconds for each intent type. The when covers every intent, so
     * adding an intent requires a branch here.
     */
    override fun setDebounce(intent: ConsentOrderListIntent): Long {
        return when (intent) {
            Idle -> {
                300L
            }
            is LoadOrderList -> {
                10L
            }
            is RefreshList -> {
                500L
            }
            is RowSelected, SendProducts -> {
                10L
            }
            BackClicked, ClearSelection -> {
                100L
            }
        }
    }

    companion object {
        /**
         * Also the offset of the first page, which is why getCustomerOrdersList compares offsets
         * against it.
         */
        private const val START_Page = 0
        private const val NUMBER_OF_ROWS = 20
        private const val productPageSize = 10
        private const val productOrderBy = "id"
        private const val productStatus = 2976

    }
}
