/*
 * Wrapper that holds the tracking-code validation payload under its data property.
 */
package ir.bratera.bratera.order.model

data class ValidateTrackingCode(
    var data: ValidateTrackingCodeData
)
