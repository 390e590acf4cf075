/*
 * Describes the customer list screen states as a sealed hierarchy. Only Success carries the
 * customers query result; the other states leave data null.
 */
package ir.bratera.bratera.customers

import ir.bratera.graphql.GetCustomerListQuery

sealed class CustomerListState(val data: GetCustomerListQuery.Customers? = null) {

    class Null : CustomerListState()

    class Loading : CustomerListState()

    class Success(data: GetCustomerListQuery.Customers?) : CustomerListState(data)

    class Failure : CustomerListState()

    class Empty: CustomerListState()
    class AllDataLoaded: CustomerListState()
}
