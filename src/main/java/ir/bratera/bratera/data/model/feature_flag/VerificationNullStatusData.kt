/*
 * Holds a title and description, both empty by default, shown for a verification status.
 */
package ir.bratera.bratera.data.model.feature_flag

data class VerificationNullStatusData (
    var title: String = "",
    var description: String = ""
)
