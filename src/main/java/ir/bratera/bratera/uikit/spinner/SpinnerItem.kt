/*
 * Immutable list entry for Spinner: an id for lookup, a title and an optional parent title.
 */
package ir.bratera.bratera.uikit.spinner

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SpinnerItem(
    val id: String,
    val title: String,
    val parentTitle: String = ""
) {
    /**
     * Example: parentTitle "Parent" and title "Child" give "Parent - Child"; an empty parentTitle
     * gives just "Child".
     */
    val generalTitle get() = (if (parentTitle.isNotEmpty()) "$parentTitle - " else "") + title
}
