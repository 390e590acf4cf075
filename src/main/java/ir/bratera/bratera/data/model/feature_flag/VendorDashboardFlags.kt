/*
 * Holds six mutable Boolean switches in one data class, compared and copied as a whole.
 */
package ir.bratera.bratera.data.model.feature_flag

data class VendorDashboardFlags(
    var notifCenter: Boolean,
    var vendorAnalytics: Boolean,
    var vendorStatus: Boolean,
    var vendorStatistics: Boolean,
    var vendorFinancial: Boolean,
    var achivements: Boolean
)
