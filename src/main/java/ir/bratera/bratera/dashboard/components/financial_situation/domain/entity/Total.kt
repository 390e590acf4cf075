/*
 * Nullable title, value and name plus a divider flag, nested inside settlement status.
 */
package ir.bratera.bratera.dashboard.components.financial_situation.domain.entity

data class Total (
    val title: String?,
    val value: String?,
    val name: String?,
    val divider: Boolean?
)
