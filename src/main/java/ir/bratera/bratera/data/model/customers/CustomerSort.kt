/*
 * Sort choices for customer lists, each pairing a field name with "asc" or "desc". For example,
 * LAST_OLDEST_PURCHASE sorts by lastInvoice ascending.
 */
package ir.bratera.bratera.data.model.customers

enum class CustomerSort(val field: String, val dir: String) {
    HIGHEST_PURCHASE_COUNT("invoiceCount", "desc"),
    LOWEST_PURCHASE_COUNT("invoiceCount", "asc"),
    LAST_OLDEST_PURCHASE("lastInvoice", "asc"),
    LAST_NEWEST_PURCHASE("lastInvoice", "desc")
}
