package ir.bratera.bratera.updateapp

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpdateAppViewModel @Inject constructor(
    private val updateAppRepository: UpdateAppRepository
) : ViewModel() {

    /**
     * Marks the sheet as shown for this latest version code, so it is not shown again for it
     * unless the config asks for a prompt on every launch.
     */
    fun setDisplayedForLatestVersion(latestVersionCode: Int) {
        updateAppRepository.setDisplayedForVersion(latestVersionCode)
    }
}
