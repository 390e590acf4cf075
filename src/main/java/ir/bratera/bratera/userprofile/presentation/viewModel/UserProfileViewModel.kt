/*
 * Turns profile-screen intents into UI states: loading the vendor profile, validating and saving
 * edits, uploading an avatar, and navigation signals. handleIntent routes each intent to a private
 * method. The repository work converts LiveData to a Flow and emits a loading state on start. It
 * then emits an error state, with the message resolved by baseExceptionHandler, or a success
 * state. Every outcome is published through the base class's setState.
 */
package ir.bratera.bratera.userprofile.presentation.viewModel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseExceptionHandler
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.user.UserRepository
import ir.bratera.bratera.userprofile.data.UserProfileDataMapper
import ir.bratera.bratera.userprofile.domain.UserProfileDomainMapper
import ir.bratera.bratera.userprofile.domain.UserProfileModel
import ir.bratera.bratera.userprofile.presentation.intent.UserProfileIntentUI
import ir.bratera.bratera.userprofile.presentation.state.UserProfileUiState
import ir.bratera.bratera.userprofile.presentation.state.UserProfileUiState.GetProfileState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UserProfileViewModel(
    private val userRepository: UserRepository,
    private val vendorRepository: VendorRepository,
    private val baseExceptionHandler: BaseExceptionHandler,
    private val domainMapper: UserProfileDomainMapper,
    private val dataMapper: UserProfileDataMapper
) : BaseViewModel<UserProfileIntentUI, UserProfileUiState>() {

    /**
     * asFlow turns each value the vendor LiveData holds into an emission, so the collector in
     * loadUserProfile may receive more than one result.
     */
    private fun getUserProfile(): Flow<DataWrapper<ReadVendorResponseModel>> =
        vendorRepository.readVendor().asFlow()

    /**
     * Only the name is checked. An empty name publishes the invalid-name state as a side effect
     * and returns false, which the caller must treat as a signal to stop.
     */
    private fun isProfileDataValid(profile: UserProfileModel): Boolean {
        return if (profile.name.isEmpty()) {
            setState {
                UserProfileUiState.NotValidInputState.notValidName(R.string.err_enter_full_name)
            }
            false
        } else true
    }

    /**
     * Validation runs first, so an invalid profile never reaches the repository and no loading
     * state is emitted.
     */
    private fun saveProfile(profile: UserProfileModel) {
        // Validate input
        if (!isProfileDataValid(profile)) return

        // Perform action
        userRepository.editUserProfile(dataMapper.mapFrom(profile))
            .asFlow()
            .catch {
                // This catch sits before onStart and onEach, so it only sees exceptions thrown by
                // the upstream LiveData flow, not by the state updates below it.
                setState {
                    UserProfileUiState
                        .SaveProfileState
                        .errorState(R.string.msg_action_failed_error)
                }
            }
            .onStart {
                setState { UserProfileUiState.SaveProfileState.loadingState() }
            }
            .onEach {
                // A wrapper with hasException true is expected to carry a non-null exception;
                // otherwise the save counts as successful.
                if (it.hasException())
                    setState {
                        UserProfileUiState
                            .SaveProfileState
                            .errorState(baseExceptionHandler.handleException(it.exception!!))
                    } else
                    setState {
                        // The success state carries the profile the user submitted, not data
                        // returned by the server.
                        UserProfileUiState
                            .SaveProfileState
                            .successState(profile)
                    }
            }
            .launchIn(viewModelScope)
    }

    private fun uploadNewPhoto(imagePath: String) {
        userRepository
            .uploadUserAvatar(File(imagePath))
            .asFlow()
            .onStart {
                setState { UserProfileUiState.UploadAvatarState.loading() }
            }
            .catch {
                // Here catch follows onStart, so it also covers failures thrown while emitting the
                // loading state.
                setState {
                    UserProfileUiState.UploadAvatarState.error(R.string.server_error_message)
                }
            }
            .onEach {
                // A success publishes the first element of the response data, which assumes a
                // non-null, non-empty list.
                if (it.hasException())
                    setState {
                        UserProfileUiState.UploadAvatarState.error(
                            baseExceptionHandler.handleException(it.exception!!)
                        )
                    }
                else
                    setState { UserProfileUiState.UploadAvatarState.success(it.data!![0]) }
            }.launchIn(viewModelScope)
    }

    private fun loadUserProfile() {
        // Collection runs on Dispatchers.IO, so setState here is called from an IO thread. The
        // other methods collect on viewModelScope's default main dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            getUserProfile()
                .onStart { setState { GetProfileState.loadingState() } }
                .catch {
                    setState {
                        // Failures are paired with the close icon so the screen can show both the
                        // message and an image.
                        GetProfileState.errorState(
                            R.string.msg_action_failed_error,
                            R.drawable.ic_close_rebrand
                        )
                    }
                }
                .collect {
                    if (it.hasException())
                        setState {
                            GetProfileState.errorState(
                                baseExceptionHandler.handleException(it.exception!!),
                                R.drawable.ic_close_rebrand
                            )
                        }
                    else setState { GetProfileState.successfulState(domainMapper.mapFrom(it.data)) }
                }
        }

    }

    /**
     * Loading is the starting state, so the screen shows progress until the Initial intent
     * triggers loadUserProfile.
     */
    override fun createInitialState(): UserProfileUiState =
        UserProfileUiState.GetProfileState.loadingState()

    override fun handleIntent(intent: UserProfileIntentUI) {
        // Intents with payloads match by type; object intents match by equality. The last three
        // only publish a state and do no repository work.
        when (intent) {
            is UserProfileIntentUI.ChangeProfileClick -> uploadNewPhoto(intent.imagePath)
            UserProfileIntentUI.Initial -> loadUserProfile()
            is UserProfileIntentUI.SaveProfileClick -> saveProfile(intent.profile)
            UserProfileIntentUI.Idle -> setState { UserProfileUiState.IdleState }
            UserProfileIntentUI.BackPressClick -> setState { UserProfileUiState.BackPressState }
            UserProfileIntentUI.DiscardChangesClick -> setState { UserProfileUiState.ExitState }
        }
    }
}
