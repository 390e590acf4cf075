/*
 * Groups four required strings for one title check: type, regex, flag and message.
 */
package ir.bratera.bratera.data.model.feature_flag

data class TitleValidationFlag(
    val type: String,
    val regex: String,
    val flag: String,
    val message: String,
)
