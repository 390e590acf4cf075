package ir.bratera.bratera.dashboard.presenter.vm

import androidx.lifecycle.ViewModel
import ir.bratera.bratera.announcements.domain.repo.AnnouncementsRepo
import ir.bratera.bratera.dashboard.data.mapper.DashboardMapper
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.domain.GetVendorUrlUseCase
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.usersession.UserSessionRepository

class DashboardViewModel(
    private val userSessionRepository: UserSessionRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val vendorRepository: VendorRepository,
    private val announcementsRepo: AnnouncementsRepo,
    private val mapper: DashboardMapper,
    private val getVendorUrlUseCase: GetVendorUrlUseCase,
) : ViewModel() {

    /**
     * Read from the session on each access, so a link saved after this view model was made is seen.
     */
    val vendorUrl: String
        get() = getVendorUrlUseCase.getVendorUrl()
}
