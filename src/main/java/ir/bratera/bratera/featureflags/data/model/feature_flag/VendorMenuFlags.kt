/*
 * Groups nine mutable Boolean switches in one data class, and default() builds an instance with
 * all nine set to false.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class VendorMenuFlags(
    var vendorSettings: Boolean,
    var discountRules: Boolean,
    var discountCodes: Boolean,
    var customersUx: Boolean,
    var teamPurchase: Boolean,
    var myShelf: Boolean,
    var financeWithdraw: Boolean,
    var customers: Boolean,
    var karbalad: Boolean,
) {
    companion object {
        /**
         * Returns a new object on each call, so changing a field through its var setter never
         * alters later defaults.
         */
        fun default(): VendorMenuFlags = VendorMenuFlags(
            vendorSettings = false,
            discountRules = false,
            discountCodes = false,
            customersUx = false,
            teamPurchase = false,
            myShelf = false,
            financeWithdraw = false,
            customers = false,
            karbalad = false
        )
    }
}
