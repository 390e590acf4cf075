/*
 * Settlement status result; every field is nullable, including the nested Total summary.
 */
package ir.bratera.bratera.dashboard.components.financial_situation.domain.entity

data class SettlementStatusResponseModel(
    val title:String?,
    val description:String?,
    val boldDescription:String?,
    val tip:String?,
    val total: Total?
)
