/*
 * Drives the announcements settings screen in MVI style: handleIntent routes each UI intent either
 * to loading the settings list or to saving one edited list. Each path collects a repository flow
 * in viewModelScope and maps Success or Failure to a new UI state through setState; other response
 * types change nothing. getData reads the current state back and yields the list it carries, if
 * any.
 */
package ir.bratera.bratera.announcementssettings.presenter.vm

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.bratera.announcementssettings.domain.repo.AnnouncementsSettingsRepo
import ir.bratera.bratera.announcementssettings.presenter.intent.AnnouncementsSettingsUiIntent
import ir.bratera.bratera.announcementssettings.presenter.state.AnnouncementsSettingsUiState
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AnnouncementsSettingsViewModel @Inject constructor(
    val repository: AnnouncementsSettingsRepo
) : BaseViewModel<AnnouncementsSettingsUiIntent, AnnouncementsSettingsUiState>() {
    override fun createInitialState(): AnnouncementsSettingsUiState.Initial =
        AnnouncementsSettingsUiState.Initial

    override fun handleIntent(intent: AnnouncementsSettingsUiIntent) {
        when (intent) {
            AnnouncementsSettingsUiIntent.GetAnnouncementsSettings -> getAnnouncementsSettings()
            is AnnouncementsSettingsUiIntent.SetAnnouncementsSettingsItem -> setAnnouncementsSettingsItem(
                intent.data
            )
        }
    }

    private fun getAnnouncementsSettings() {
        // Loading is set before the flow starts, so the screen stays in Loading until a Success or
        // Failure arrives.
        setState { AnnouncementsSettingsUiState.Loading }
        repository.getAnnouncementsSettingsList().onEach { result ->
            if (result is ApiResponse.Success) {
                setState { AnnouncementsSettingsUiState.Data(result.data) }
            } else if (result is ApiResponse.Failure) {
                setState { AnnouncementsSettingsUiState.ApiError(result.exception) }
            }
        }.launchIn(viewModelScope)
    }

    private fun setAnnouncementsSettingsItem(data: AnnouncementsSettingsList) {
        // No Loading state is set here, so the previous state stays visible until the save result
        // comes back.
        repository.setAnnouncementsSettingsItem(data).onEach { result ->
            if (result is ApiResponse.Success) {
                // Both SetDone and SetError keep the submitted list rather than a server copy, so
                // getData still returns the user's edit after a failed save.
                setState { AnnouncementsSettingsUiState.SetDone(data) }
            } else if (result is ApiResponse.Failure) {
                setState { AnnouncementsSettingsUiState.SetError(data, result.exception) }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Only Data, SetDone and SetError hold a list. Because this when is an expression with no else
     * branch, the compiler requires every state to be listed.
     */
    fun getData(): AnnouncementsSettingsList? = when (uiState.value) {
        is AnnouncementsSettingsUiState.ApiError -> null
        is AnnouncementsSettingsUiState.Data -> (uiState.value as AnnouncementsSettingsUiState.Data).data
        AnnouncementsSettingsUiState.Idle -> null
        AnnouncementsSettingsUiState.Initial -> null
        AnnouncementsSettingsUiState.Loading -> null
        is AnnouncementsSettingsUiState.SetDone -> (uiState.value as AnnouncementsSettingsUiState.SetDone).data
        is AnnouncementsSettingsUiState.SetError -> (uiState.value as AnnouncementsSettingsUiState.SetError).data
    }

    companion object {
        const val NOTIFICATION_REACHABILITY = "notification_reachability"
        const val NOTIFICATION_SETTING_CLICK = "notification_setting_click"
    }
}
