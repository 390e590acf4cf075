/*
 * Holds one rejection reason text, which defaults to an empty string.
 */
package ir.bratera.bratera.productlist.list.model

data class RejectedReasonRepoModel(
  val reason: String = "",
)
