/*
 * Returns the vendorStatistics value of the vendor dashboard flags, asking FeatureFlagsRepository
 * again on every call, without suspending.
 */
package ir.bratera.bratera.dashboard.components.chart.domain.usecase

import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository

class GetFeatureFlagsUseCase(private val featureFlagsRepository: FeatureFlagsRepository) {
    fun isDashboardFlagVendorStatisticsActive() =
        featureFlagsRepository.getVendorDashboardFlags().vendorStatistics
}
