/*
 * Holds three mutable Boolean switches; equality and copy cover all three.
 */
package ir.bratera.bratera.data.model.feature_flag

data class VendorCreationFlags(
    var vendorCreate: Boolean, var certificates: Boolean, var vendorAuthentication: Boolean
)
