/*
 * Describes the customer-list loading states. Only Success carries the query's customers, and
 * every other state passes null. This lets observers tell loading, failure, empty results and the
 * end of paging apart.
 */
package ir.bratera.bratera.view.customers

import ir.bratera.graphql.GetCustomerListQuery

sealed class CustomerListState(val data: GetCustomerListQuery.Customers?) {
    class Null() : CustomerListState(null)
    class Loading() : CustomerListState(null)
    class Success(data: GetCustomerListQuery.Customers?) : CustomerListState(data)
    class Failure() : CustomerListState(null)
    class Empty() : CustomerListState(null)
    class AllDataLoaded() : CustomerListState(null)
}
