/*
 * Immutable record of one settlement report entry, with timestamps kept as strings.
 */
package ir.bratera.bratera.dashboard.components.financial_situation.domain.entity

data class LastSettlementsReportVmModel(
    val id:String,
    val paidAt:String,
    val setAt:String
)
