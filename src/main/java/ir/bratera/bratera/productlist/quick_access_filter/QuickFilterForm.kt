/*
 * Entered lower and upper bounds; null leaves that side unset.
 */
package ir.bratera.bratera.productlist.quick_access_filter

data class QuickFilterForm(
    val fromValue: Int? = null,
    val toValue: Int? = null,
)
