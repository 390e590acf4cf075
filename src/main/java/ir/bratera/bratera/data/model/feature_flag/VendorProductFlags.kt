/*
 * Five on/off switches that gate a vendor's product tools, such as adding, editing, searching and
 * locking prices.
 */
package ir.bratera.bratera.data.model.feature_flag

data class VendorProductFlags(
    var productAdd: Boolean,
    var groupEdit: Boolean,
    var priceLock: Boolean,
    var productSearch: Boolean,
    var productEdit: Boolean
)
