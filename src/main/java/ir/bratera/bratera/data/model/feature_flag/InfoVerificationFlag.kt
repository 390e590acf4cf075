/*
 * Holds mutable verification settings: an Int dialog setting that defaults to zero, and two
 * optional status data values, for users and for vendors, that default to null.
 */
package ir.bratera.bratera.data.model.feature_flag

data class InfoVerificationFlag(
    var showUserAuthenticationDialog: Int = 0,
    var userVerificationNullStatusData: VerificationNullStatusData? = null,
    var vendorVerificationNullStatusData: VerificationNullStatusData? = null
)
