/*
 * Holds mutable title and description text; either can be omitted when constructing.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class VerificationNullStatusData(
    var title: String = "",
    var description: String = ""
)
