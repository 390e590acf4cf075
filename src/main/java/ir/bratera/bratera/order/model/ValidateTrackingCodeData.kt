/*
 * Mutable validation outcome that pairs a status flag with a message; both have defaults.
 */
package ir.bratera.bratera.order.model

data class ValidateTrackingCodeData(
    var status: Boolean = false,
    var message: String = ""
)
