package ir.bratera.bratera.updateapp

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import javax.inject.Inject

@HiltViewModel
class UpdateAppViewModel @Inject constructor(
    private val updateAppRepository: UpdateAppRepository,
    private val featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {

    // The older update sheet reads the modal's texts and link from the vendor update config.
    private val updateConfig get() = featureFlagsRepository.updateConfig
    val modalTitle: String get() = updateConfig.modalData.title
    val modalSubtitle: String get() = updateConfig.modalData.subtitle
    val modalDescription: String get() = updateConfig.modalData.description
    val latestVersionLink: String get() = updateConfig.modalData.latestVersionLink

    fun setDisplayedForLatestVersion() = setDisplayedForLatestVersion(updateConfig.latestVersionCode)

    /**
     * Marks the sheet as shown for this latest version code, so it is not shown again for it
     * unless the config asks for a prompt on every launch.
     */
    fun setDisplayedForLatestVersion(latestVersionCode: Int) {
        updateAppRepository.setDisplayedForVersion(latestVersionCode)
    }
}
