/*
 * Builds VendorFinancialSituationViewModel with its two settlement use cases, so the
 * ViewModelProvider can create and keep the ViewModel across configuration changes.
 */
package ir.bratera.bratera.dashboard.components.financial_situation.presentation.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.dashboard.components.financial_situation.domain.usecase.GetSettlementStatusUseCase
import ir.bratera.bratera.dashboard.components.financial_situation.domain.usecase.GetSettlementsReportUseCase

class VendorFinancialSituationViewModelFactory(
    private val getSettlementsReportUseCase: GetSettlementsReportUseCase,
    private val getSettlementStatusUseCase: GetSettlementStatusUseCase
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the unchecked cast is correct only when
     * VendorFinancialSituationViewModel is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VendorFinancialSituationViewModel(
            getSettlementsReportUseCase, getSettlementStatusUseCase
        ) as T
    }
}
