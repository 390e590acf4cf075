/*
 * Holds three vendor creation switches; default() returns an instance with all of them false.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

/**
 * Fields are var, so any holder of a shared instance can change them in place.
 */
data class VendorCreationFlags(
    var vendorCreate: Boolean,
    var certificates: Boolean,
    var vendorAuthentication: Boolean,
) {
    companion object {
        fun default(): VendorCreationFlags {
            return VendorCreationFlags(
                vendorCreate = false,
                certificates = false,
                vendorAuthentication = false,
            )
        }
    }
}
