/*
 * Thin use case that forwards to the repository's settlement-status call and returns its Flow
 * unchanged, adding no logic.
 */
package ir.bratera.bratera.dashboard.components.financial_situation.domain.usecase

import ir.bratera.bratera.dashboard.components.financial_situation.domain.repository.VendorFinancialSituationRepository

class GetSettlementStatusUseCase(
    private val financialSituationRepository: VendorFinancialSituationRepository
) {
    suspend fun call() = financialSituationRepository.getSettlementStatus()
}
