/*
 * Wraps the single Boolean result of a bulk message response, and equality compares that flag.
 */
package ir.bratera.bratera.data.model

data class BulkMessageResponseModel(
    val data: Boolean
)
