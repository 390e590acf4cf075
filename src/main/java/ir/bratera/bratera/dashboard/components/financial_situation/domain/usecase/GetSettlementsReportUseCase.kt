/*
 * Thin use case that passes the caller's limit straight to the repository's settlements-report
 * call and returns its Flow as is.
 */
package ir.bratera.bratera.dashboard.components.financial_situation.domain.usecase

import ir.bratera.bratera.dashboard.components.financial_situation.domain.repository.VendorFinancialSituationRepository

class GetSettlementsReportUseCase(
    private val financialSituationRepository: VendorFinancialSituationRepository
) {
    suspend fun call(limit: Int) = financialSituationRepository.getSettlementsReport(limit)
}
