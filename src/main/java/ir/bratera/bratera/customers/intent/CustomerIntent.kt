/*
 * Intents for the customer screens in the MVI flow. Object cases carry no data, and data classes
 * carry the name filter or the customer id to load.
 */
package ir.bratera.bratera.customers.intent

import ir.bratera.bratera.common.base.mvi.UiIntent

sealed class CustomerIntent : UiIntent {
    object Init : CustomerIntent()
    object Idle : CustomerIntent()
    object SetNullData : CustomerIntent()
    data class GetCustomers(val customerName: String?) : CustomerIntent()
    data class GetCustomerInformation(val customerId: Int) : CustomerIntent()
    data class GetCustomerOrders(val customerId: Int) : CustomerIntent()
}
