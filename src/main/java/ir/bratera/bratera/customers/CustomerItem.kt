/*
 * Pairs one customer result with a mutable flag for list selection.
 */
package ir.bratera.bratera.customers

import ir.bratera.bratera.customers.model.GetCustomersResponse

data class CustomerItem(var customerItem: GetCustomersResponse.ResultItem, var isSelected: Boolean = false)
