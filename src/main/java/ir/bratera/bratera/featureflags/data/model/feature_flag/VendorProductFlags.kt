/*
 * Groups five mutable Boolean switches in one data class, and default() builds an instance with
 * every switch false.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class VendorProductFlags(
    var productAdd: Boolean,
    var groupEdit: Boolean,
    var priceLock: Boolean,
    var productSearch: Boolean,
    var productEdit: Boolean,
) {
    companion object {
        /**
         * Each call creates a fresh object, so mutating one result leaves others unchanged.
         */
        fun default(): VendorProductFlags =
            VendorProductFlags(
                productAdd = false,
                groupEdit = false,
                priceLock = false,
                productSearch = false,
                productEdit = false,
            )
    }
}
