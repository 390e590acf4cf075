/*
 * Holds six switches for vendor dashboard sections; default() builds an instance with every one of
 * them off.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

/**
 * Properties are mutable, and data class equality compares all six values.
 */
data class VendorDashboardFlags(
    var notifCenter: Boolean,
    var vendorAnalytics: Boolean,
    var vendorStatus: Boolean,
    var vendorStatistics: Boolean,
    var vendorFinancial: Boolean,
    var achivements: Boolean,
) {
    companion object {
        /**
         * Each call returns a fresh object, so changing one default does not affect another.
         */
        fun default(): VendorDashboardFlags {
            return VendorDashboardFlags(
                notifCenter = false,
                vendorAnalytics = false,
                vendorStatus = false,
                vendorStatistics = false,
                vendorFinancial = false,
                achivements = false,
            )
        }
    }
}
