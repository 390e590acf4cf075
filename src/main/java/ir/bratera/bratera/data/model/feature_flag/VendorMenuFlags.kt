/*
 * Holds nine mutable Boolean switches; as a data class, equality, hashCode and copy use all nine.
 */
package ir.bratera.bratera.data.model.feature_flag

data class VendorMenuFlags(
    var vendorSettings: Boolean,
    var discountRules: Boolean,
    var discountCodes: Boolean,
    var customersUx: Boolean,
    var teamPurchase: Boolean,
    var myShelf: Boolean,
    var financeWithdraw: Boolean,
    var customers: Boolean,
    var karbalad: Boolean
)
