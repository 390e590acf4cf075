/*
 * Holds optional filters, sorting and paging for a vendor product query. Every field is a mutable
 * nullable var that defaults to null, so callers set only the criteria they need.
 */
package ir.bratera.bratera.product.data.model

/**
 * The Start/End pairs bound ranges of stock, preparation days and price.
 */
data class ReadVendorProductsRequestModel(
    var productName: String? = null,
    var category: List<Int>? = null,
    var status: List<String>? = null,
    var stockStart: Int? = null,
    var stockEnd: Int? = null,
    var preparationDayStart: Int? = null,
    var preparationDayEnd: Int? = null,
    var priceStart: Int? = null,
    var priceEnd: Int? = null,
    var productIds: List<Int>? = null,
    var orderBy: List<String>? = null,
    var orderType: String? = null,
    var page: Int? = null,
    var pageSize: Int? = null,
)
