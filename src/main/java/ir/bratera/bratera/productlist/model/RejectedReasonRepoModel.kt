/*
 * Holds one rejection reason text, which defaults to empty.
 */
package ir.bratera.bratera.productlist.model

data class RejectedReasonRepoModel(
    val reason: String = "",
)
