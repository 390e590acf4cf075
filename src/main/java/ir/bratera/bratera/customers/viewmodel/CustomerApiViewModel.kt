/*
 * Keeps the customer list screen's paging, sort and filter inputs and turns them into customer
 * requests whose results become screen states. getCustomers copies limitData, offsetData,
 * filterModel and sortData into a GetCustomerModel, then sets a loading state and collects the
 * repository flow in viewModelScope, mapping each response to an error, empty, all-loaded or
 * show-data state. handleIntent sends intents to these actions, and reset restores the filter and
 * sort defaults that anyFilterApplied checks against.
 */
package ir.bratera.bratera.customers.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.utils.other.StringUtils
import ir.bratera.bratera.customers.CustomerApiRepository
import ir.bratera.bratera.customers.intent.CustomerIntent
import ir.bratera.bratera.customers.model.GetCustomerModel
import ir.bratera.bratera.customers.state.CustomerStates
import ir.bratera.bratera.data.model.customers.CustomerSort
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerApiViewModel @Inject constructor(
    private val customerApiRepository: CustomerApiRepository,
    private val featureFlagsRepository: FeatureFlagsRepository
) : BaseViewModel<CustomerIntent, CustomerStates>() {

    /**
     * Page size and offset are read only when a request is built; this class never moves the
     * offset, so callers must advance it between pages. An offset of 0 marks the first page for
     * the empty-result check.
     */
    val limitData = MutableStateFlow(15)
    val offsetData = MutableStateFlow(0)
    val isSearchMode = MutableStateFlow(false)
    val sortData = MutableStateFlow(CustomerSort.LAST_NEWEST_PURCHASE)

    val customers = MutableLiveData<CustomerStates.CustomerListState>()

    var filterModel = FilterModel()

    /**
     * Products whose id is empty are skipped; a non-empty id that is not an integer makes toInt
     * throw NumberFormatException.
     */
    private fun getProductIds(): ArrayList<Int> {
        val ids =  ArrayList<Int>()
        filterModel.taggedProducts.forEach {
            if (StringUtils.isNotEmpty(it.id)) {
                ids.add(it.id.toInt())
            }
        }
        return ids
    }

    /**
     * A null bulkMessage flag counts as off.
     */
    fun bulkMessageFeatureFlag() =
        featureFlagsRepository.chatFeatureFlag.chatCrisisFlag.bulkMessage ?: false

    data class FilterModel(
        var startPurchaseCount: Int? = null,
        var endPurchaseCount: Int? = null,
        var sameCity: SameCityEnum = SameCityEnum.NONE,
        var fromInvoiceDate: String? = null,
        var toInvoiceDate: String? = null,
        var taggedProducts: MutableList<SimpleProductModel> = mutableListOf()
    )

    enum class SameCityEnum {
        IN_SAME_CITY, IN_DIFFERENT_CITY, BOTH, NONE
    }

    /**
     * Mutates the existing filterModel in place, so any holder of its taggedProducts list sees it
     * cleared; limit, offset and search mode are left unchanged.
     */
    fun reset() {
        filterModel.startPurchaseCount = null
        filterModel.endPurchaseCount = null
        filterModel.sameCity = SameCityEnum.NONE
        filterModel.fromInvoiceDate = null
        filterModel.toInvoiceDate = null
        filterModel.taggedProducts.clear()
        sortData.value = CustomerSort.LAST_NEWEST_PURCHASE
    }

    override fun createInitialState(): CustomerStates.CustomerListState.Init =
        CustomerStates.CustomerListState.Init

    /**
     * The model is built before launching, so filter or sort changes made after this call do not
     * affect the request already started.
     */
    fun getCustomers(customerName: String?) {
        val model = GetCustomerModel(
            limitData.value,
            offsetData.value,
            customerName,
            getProductIds(),
            filterModel.startPurchaseCount,
            filterModel.endPurchaseCount,
            filterModel.fromInvoiceDate,
            filterModel.toInvoiceDate,
            getPurchaseCountSort(),
            getLastPurchaseDateSort()
        )
        viewModelScope.launch {
            setState { CustomerStates.CustomerListState.GetCustomersLoading }
            // Catches exceptions thrown while the flow runs; a null message becomes the text
            // "null" through toString.
            customerApiRepository.getCustomers(model).catch {
                setState { CustomerStates.CustomerListState.GetCustomersError(it.message.toString()) }
            }.collect {
                when (it) {
                    is ApiResponse.Failure -> {
                        setState { CustomerStates.CustomerListState.GetCustomersError(it.exception.message) }
                    }

                    is ApiResponse.Success -> {
                        // An empty page at offset 0 means there are no matching customers at all,
                        // while an empty page at a later offset, such as 30, means earlier pages
                        // were shown and paging has reached the end.
                        if (it.data.result.isEmpty()) {
                            if (offsetData.value == 0) {
                                setState { CustomerStates.CustomerListState.GetCustomersEmpty(null) }
                            } else {
                                setState { CustomerStates.CustomerListState.GetCustomersAllDataLoaded }
                            }
                        } else {
                            setState {
                                CustomerStates.CustomerListState.GetCustomersShowData(
                                    it.data
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun handleIntent(intent: CustomerIntent) {
        when (intent) {
            is CustomerIntent.Init -> {
                //None
            }

            is CustomerIntent.Idle -> {
                setState { CustomerStates.CustomerListState.Idle }
            }

            is CustomerIntent.GetCustomers -> {
                getCustomers(intent.customerName)
            }

            // Pushes a show-data state carrying null instead of a response.
            CustomerIntent.SetNullData -> {
                setState { CustomerStates.CustomerListState.GetCustomersShowData(null) }
            }

            else -> {}
        }
    }


    /**
     * For each of the four named sorts, exactly one of this and getPurchaseCountSort returns a
     * direction. For example, LAST_OLDEST_PURCHASE gives "ASC" here and null for purchase count.
     */
    private fun getLastPurchaseDateSort() = when (sortData.value) {
        CustomerSort.LAST_OLDEST_PURCHASE -> "ASC"
        CustomerSort.LAST_NEWEST_PURCHASE -> "DESC"
        CustomerSort.HIGHEST_PURCHASE_COUNT -> null
        CustomerSort.LOWEST_PURCHASE_COUNT -> null
        else -> null
    }

    /**
     * HIGHEST_PURCHASE_COUNT maps to "DESC" so the largest counts come first, and
     * LOWEST_PURCHASE_COUNT maps to "ASC".
     */
    private fun getPurchaseCountSort() = when (sortData.value) {
        CustomerSort.LAST_OLDEST_PURCHASE -> null
        CustomerSort.LAST_NEWEST_PURCHASE -> null
        CustomerSort.HIGHEST_PURCHASE_COUNT -> "DESC"
        CustomerSort.LOWEST_PURCHASE_COUNT -> "ASC"
        else -> null
    }

    /**
     * True when any filter field differs from the defaults that reset restores; sort is not
     * counted as a filter.
     */
    fun anyFilterApplied(): Boolean {
        return (filterModel.startPurchaseCount != null ||
                filterModel.endPurchaseCount != null ||
                filterModel.sameCity != SameCityEnum.NONE ||
                filterModel.fromInvoiceDate != null ||
                filterModel.toInvoiceDate != null ||
                filterModel.taggedProducts.isNotEmpty())
    }

    /**
     * Sets any state directly, bypassing handleIntent.
     */
    fun updateScreenState(screenState: CustomerStates) {
        setState { screenState }
    }
}
