/*
 * Holds the query values for the customer list request, matching the parameters and defaults of
 * getCustomers. productIds is the only field without a default.
 */
package ir.bratera.bratera.customers.model

data class GetCustomerModel(
    val limit: Int = 10,
    val offset: Int = 0,
    val customerName: String? = null,
    val productIds: ArrayList<Int>,
    val startPurchaseCount: Int? = null,
    val endPurchaseCount: Int? = null,
    val startLastPurchaseDate: String? = null,
    val endLastPurchaseDate: String? = null,
    val sortPurchaseCount: String? = null,
    val sortLastPurchaseDate: String? = null,
)
