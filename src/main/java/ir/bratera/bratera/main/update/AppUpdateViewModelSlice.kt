/*
 * Contract for update checking in a view model. checkAppUpdate publishes an AppUpdateState on
 * checkAppUpdateFlow, given a Context and whether to show the up-to-date modal. The remaining
 * properties expose the update config, the version data and the modal texts.
 */
package ir.bratera.bratera.main.update

import android.content.Context

import ir.bratera.bratera.featureflags.data.model.feature_flag.UpdateAppConfig

import kotlinx.coroutines.flow.StateFlow

interface AppUpdateViewModelSlice {
    val checkAppUpdateFlow: StateFlow<AppUpdateState>
    fun checkAppUpdate(showAppIsUpdatedModal: Boolean, context: Context)
    fun onClearAppUpdateViewModelSlice()
    val updateConfig: UpdateAppConfig
    val latestVersionCode: Int
    val isMyVersionOutDate: Boolean
    val latestVersionLink: String
    val modalTitle: String
    val modalSubtitle: String
    val modalDescription: String
}
