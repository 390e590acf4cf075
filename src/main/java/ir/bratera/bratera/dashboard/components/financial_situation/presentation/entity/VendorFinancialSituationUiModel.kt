/*
 * The closed set of states the financial-situation card renders: a payout date, a settlement
 * amount flagged when the balance is negative, a general error and a date-only error.
 */
package ir.bratera.bratera.dashboard.components.financial_situation.presentation.entity

sealed class VendorFinancialSituationUiModel{
    data class LastSettlementsReportDateResponseUiModel(val paidAt : String) :VendorFinancialSituationUiModel()

    data class AmountSettlementResponseUiModel(
        val amount : String? ,
        val negativeBalance: Boolean = false
    ) :VendorFinancialSituationUiModel()

    object Error : VendorFinancialSituationUiModel()
    object SettlementsReportDateError : VendorFinancialSituationUiModel()
}
