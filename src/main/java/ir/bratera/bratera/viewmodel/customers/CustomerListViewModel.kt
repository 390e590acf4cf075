/*
 * Keeps the customer list's filters, paging and sort order, and turns repository results into list
 * states that views observe through LiveData. loadCustomers reads every filter and paging value at
 * the moment it runs, posts Loading, then posts Empty, AllDataLoaded, Success or Failure. The
 * setters and reset only change state and never reload, so loadCustomers must be called
 * afterwards. Bulk messaging reports on its own state stream. The init block loads the first page
 * as soon as the view model is built.
 */
package ir.bratera.bratera.viewmodel.customers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import ir.bratera.bratera.data.model.customers.CustomerResponseState
import ir.bratera.bratera.data.model.customers.CustomerSort
import ir.bratera.bratera.data.repository.CustomerRepository
import ir.bratera.bratera.view.customers.CustomerListState
import ir.bratera.bratera.view.customers.SendBulkMessageState
import ir.bratera.bratera.view.productlist.SimpleProductData
import ir.bratera.graphql.type.DateRangeInput
import ir.bratera.graphql.type.RangeInput

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CustomerListViewModel(private val repository: CustomerRepository) : ViewModel() {
    var invoiceCount: RangeInput? = null
    /**
     * The paging values are read only when loadCustomers runs, so changing them later does not
     * affect a request already made.
     */
    val limitData = MutableStateFlow(25)
    val offsetData = MutableStateFlow(0)
    val isSearchMode = MutableStateFlow(false)
    val sortData = MutableStateFlow(CustomerSort.LAST_NEWEST_PURCHASE)
    var lastInvoice: DateRangeInput? = null
    val customers = MutableLiveData<CustomerListState>()
    val sendBulkMessageState = MutableLiveData<SendBulkMessageState>()
    var sameCity: SameCityEnum = SameCityEnum.NONE
    var taggedProducts: MutableList<SimpleProductData> = mutableListOf()

    /**
     * Tagged products without an id are dropped here, yet they still make anyFilterApplied return
     * true.
     */
    val productIds
        get() = taggedProducts.mapNotNull { it.id }

    fun anyFilterApplied(): Boolean =
        invoiceCount != null || sameCity != SameCityEnum.NONE || lastInvoice != null || taggedProducts.isNotEmpty()

    enum class SameCityEnum {
        IN_SAME_CITY, IN_DIFFERENT_CITY, BOTH, NONE
    }

    init {
        loadCustomers()
    }

    fun loadCustomers(nameSearch: String = "") {
        // A call made while a load is running is ignored, and its nameSearch is lost.
        if (customers.value is CustomerListState.Loading) {
            return
        }
        viewModelScope.launch {
            customers.value = CustomerListState.Loading()
            repository.getCustomerList(
                "customerList",
                invoiceCount,
                productIds,
                sameCity,
                lastInvoice,
                limitData.value,
                offsetData.value,
                nameSearch,
                sortData.value
            ).asFlow().collect {
                when (it) {
                    is CustomerResponseState.Success -> {
                        // A totalCount of 0 means no customers match at all. Empty items with a
                        // nonzero total, for example an offset of 50 when the total is 40, means
                        // the pages are used up. Null data reaches AllDataLoaded.
                        if (it.data?.totalCount == 0) {
                            customers.postValue(CustomerListState.Empty())
                        } else if (it.data?.items.isNullOrEmpty()) {
                            customers.postValue(CustomerListState.AllDataLoaded())
                        } else {
                            customers.postValue(CustomerListState.Success(it.data))
                        }
                    }
                    else -> {
                        // Every state other than Success, whatever the repository emits, is shown
                        // as a failure.
                        customers.postValue(CustomerListState.Failure())
                    }
                }
            }
        }
    }

    /**
     * Paging, the search text and the current list are left as they are.
     */
    fun reset() {
        setInvoiceCount(null, null)
        sameCity = SameCityEnum.NONE
        setLastInvoice(null, null)
        taggedProducts.clear()
        sortData.value = CustomerSort.LAST_NEWEST_PURCHASE
    }

    fun sendBulkMessage(customerIds: List<String>, message: String) {
        viewModelScope.launch {
            sendBulkMessageState.postValue(SendBulkMessageState.Loading)
            repository.sendBulkMessage("customerList", customerIds, message).asFlow()
                .collect {
                    // A Success whose data is not true counts as a failure. Any other state posts
                    // nothing, so Loading stays.
                    if (it is CustomerResponseState.Success)
                        if (it.data == true)
                            sendBulkMessageState.postValue(SendBulkMessageState.Success)
                        else sendBulkMessageState.postValue(SendBulkMessageState.Failure)
                    else if (it is CustomerResponseState.Failure)
                        sendBulkMessageState.postValue(SendBulkMessageState.Failure)
                }
        }

    }

    fun setInvoiceCount(start: Int?, end: Int?) {
        // If only one bound is null, the range is open on that side. For example, start 3 with end
        // null keeps a lower bound only.
        if (start == null && end == null)
            this.invoiceCount = null
        else this.invoiceCount = RangeInput.builder().start(start).end(end).build()
    }

    fun setLastInvoice(start: String?, end: String?) {
        if (start == null && end == null) {
            this.lastInvoice = null
        } else this.lastInvoice = DateRangeInput.builder().start(start).end(end).build()
    }
}
