/*
 * Pairs a customer from the list query with a selection flag that the adapter toggles.
 */
package ir.bratera.bratera.view.customers

import ir.bratera.graphql.GetCustomerListQuery

data class CustomerItem(
        val customerItem: GetCustomerListQuery.Item,
        var isSelected: Boolean = false
)
