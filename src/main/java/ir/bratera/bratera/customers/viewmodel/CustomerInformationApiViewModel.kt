/*
 * Turns customer intents into screen states for one customer's details and their paged order list,
 * fetched through the repository. handleIntent sends each intent to a handler. The two fetch
 * methods each launch a coroutine in viewModelScope, emit a loading state, then map each emitted
 * ApiResponse, or any exception thrown upstream, to an error, empty or data state through
 * setState. updateScreenState lets callers set any state directly, without going through an
 * intent.
 */
package ir.bratera.bratera.customers.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.customers.CustomerApiRepository
import ir.bratera.bratera.customers.intent.CustomerIntent
import ir.bratera.bratera.customers.state.CustomerStates
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerInformationApiViewModel @Inject constructor(private val customerApiRepository: CustomerApiRepository) :
    BaseViewModel<CustomerIntent, CustomerStates>() {

    /**
     * Page size and start index for order requests. They are read once when a fetch starts, so a
     * change only affects the next request. With the defaults 10 and 0, the first request covers
     * orders 0 to 9.
     */
    val limitData = MutableStateFlow(10)
    val offsetData = MutableStateFlow(0)
    val isSearchMode = MutableStateFlow(false)

    val customerOrders = MutableLiveData<CustomerStates.CustomerOrdersStats>()

    override fun createInitialState(): CustomerStates.CustomerState.Init {
        return CustomerStates.CustomerState.Init
    }

    override fun handleIntent(intent: CustomerIntent) {
        when (intent) {
            is CustomerIntent.GetCustomerOrders ->
                getCustomerOrders(intent.customerId)

            is CustomerIntent.GetCustomerInformation ->
                getCustomerInformation(intent.customerId)

            is CustomerIntent.Idle ->
                setState { CustomerStates.CustomerState.Idle }

            // Clears the shown orders by emitting the show-data state with a null payload instead
            // of a separate cleared state.
            CustomerIntent.SetNullData ->
                setState { CustomerStates.CustomerOrdersStats.GetCustomerOrdersShowData(null) }

            is CustomerIntent.Init -> {}

            else -> {}
        }
    }


    private fun getCustomerOrders(customerId: Int) {
        viewModelScope.launch {
            setState { CustomerStates.CustomerOrdersStats.GetCustomerOrdersLoading }
            // The paging values are captured here. A request already in flight keeps them even if
            // the flows change afterward.
            customerApiRepository.getCustomerOrders(customerId, limitData.value, offsetData.value)
                .catch {
                    setState {
                        CustomerStates.CustomerOrdersStats.GetCustomerOrdersError(
                            it.message.toString()
                        )
                    }
                }
                .collect {
                    // Failure passes the exception message through unchanged, unlike the catch
                    // branch, which converts it to a string.
                    when (it) {
                        is ApiResponse.Failure ->
                            setState {
                                CustomerStates.CustomerOrdersStats.GetCustomerOrdersError(
                                    it.exception.message
                                )
                            }

                        is ApiResponse.Success -> {
                            // An empty page means different things depending on the offset. At
                            // offset 0 the customer has no orders at all. At offset 10, after one
                            // full page, it means the list is exhausted.
                            if (it.data.orders.isEmpty()) {
                                // no orders is for empty screen and all data loaded is for load more
                                if (offsetData.value == 0) setState { CustomerStates.CustomerOrdersStats.GetCustomerOrdersEmpty(null) }
                                else setState { CustomerStates.CustomerOrdersStats.GetCustomerOrdersAllDataLoaded }
                            } else {
                                // The state carries only this page's data. Earlier pages are not
                                // merged in here.
                                setState { CustomerStates.CustomerOrdersStats.GetCustomerOrdersShowData(it.data) }
                            }
                        }
                    }
                }
        }
    }

    private fun getCustomerInformation(customerId: Int) {
        viewModelScope.launch {
            setState { CustomerStates.CustomerState.GetCustomerLoading }
            // Same flow as the orders fetch, but there is no paging, so nothing depends on
            // limitData or offsetData.
            customerApiRepository.getCustomerInformation(customerId)
                .catch { setState { CustomerStates.CustomerState.GetCustomerError(it.message.toString()) } }
                .collect {
                    when (it) {
                        is ApiResponse.Failure ->
                            setState {
                                CustomerStates.CustomerState.GetCustomerError(
                                    it.exception.message
                                )
                            }

                        is ApiResponse.Success -> {
                            // A successful response with null data is treated as an empty result,
                            // not an error.
                            it.data?.let{ data ->
                                setState { CustomerStates.CustomerState.GetCustomerShowData(data) }
                            } ?: kotlin.run {
                                setState { CustomerStates.CustomerState.GetCustomerEmpty(null) }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Replaces the current state as-is, skipping handleIntent and any fetch.
     */
    fun updateScreenState(screenState: CustomerStates) {
        setState { screenState }
    }

}
