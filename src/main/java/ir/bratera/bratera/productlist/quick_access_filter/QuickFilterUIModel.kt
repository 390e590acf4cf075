/*
 * Immutable UI state for a from/to filter: optional bounds, an error text for each bound, and two
 * button-enabled flags.
 */
package ir.bratera.bratera.productlist.quick_access_filter

data class QuickFilterUIModel (
    val fromValue : Int? = null,
    val toValue :Int? = null,
    val fromError : String = "",
    val toError : String= "",
    val isDoFilterButtonEnabled : Boolean,
    val isRemoveFilterButtonEnabled : Boolean,
)
