/*
 * Holds one title rule: type, regex, flag and message, all as strings.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class TitleValidationFlag(
    val type: String,
    val regex: String,
    val flag: String,
    val message: String,
)
