/*
 * Holds one switch that selects new accounting; default() turns it off.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class VendorAccountingConfig(
    val newAccounting: Boolean,
) {
    companion object {
        /**
         * Builds a new instance on each call.
         */
        fun default(): VendorAccountingConfig {
            return VendorAccountingConfig(
                newAccounting = false
            )
        }
    }
}
