/*
 * Models customer screen UI states as a sealed UiState hierarchy with three separate families: one
 * customer's information, the customer list, and a customer's orders. Each family has loading,
 * error, empty and show-data cases whose messages and payloads are nullable; the list and orders
 * families add an all-data-loaded case, and only the first two have Init and Idle.
 */
package ir.bratera.bratera.customers.state

import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.customers.model.GetCustomerInformationResponse
import ir.bratera.bratera.customers.model.GetCustomerOrdersResponse
import ir.bratera.bratera.customers.model.GetCustomersResponse

/**
 * Being sealed, a when over these states can be exhaustive without an else branch.
 */
sealed class CustomerStates : UiState {

    sealed class CustomerState : CustomerStates() {

        object Init : CustomerState()

        object Idle : CustomerState()

        data class GetCustomerError(val errorMessage: String?) : CustomerState()

        data class GetCustomerEmpty(val emptyMessage: String?) : CustomerState()

        object GetCustomerLoading : CustomerState()

        data class GetCustomerShowData(
            val data: GetCustomerInformationResponse?
        ) : CustomerState()

    }

    sealed class CustomerListState : CustomerStates() {

        object Init : CustomerListState()

        object Idle : CustomerListState()

        data class GetCustomersError(val errorMessage: String?) : CustomerListState()

        data class GetCustomersEmpty(val emptyMessage: String?) : CustomerListState()

        object GetCustomersLoading : CustomerListState()

        object GetCustomersAllDataLoaded : CustomerListState()

        data class GetCustomersShowData(
            val data: GetCustomersResponse?
        ) : CustomerListState()

    }

    /**
     * Has no Init or Idle case, so a when over this family covers only its five cases.
     */
    sealed class CustomerOrdersStats : CustomerStates() {

        data class GetCustomerOrdersError(val errorMessage: String?) : CustomerOrdersStats()

        data class GetCustomerOrdersEmpty(val emptyMessage: String?) : CustomerOrdersStats()

        object GetCustomerOrdersLoading : CustomerOrdersStats()

        object GetCustomerOrdersAllDataLoaded : CustomerOrdersStats()

        data class GetCustomerOrdersShowData(
            val data: GetCustomerOrdersResponse?
        ) : CustomerOrdersStats()

    }

}
