/*
 * Drives the authentication dialog by checking input, calling the repository, and reporting
 * progress and results as AuthenticationDialogUIState values on one shared flow. Each code update
 * runs a use-case check first. A failed check emits a FieldError and skips the network call, while
 * a passing one emits Loading and then Success or Failure from the repository response. Every
 * repository flow is collected in viewModelScope, so the work stops when the ViewModel is cleared.
 * The verification null-status data is read directly from the feature flags repository instead of
 * going through the flow.
 */
package ir.bratera.bratera.authentication.authentication_dialog.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ir.bratera.bratera.R
import ir.bratera.bratera.authentication.authentication_dialog.domain.AuthenticationDialogUseCase
import ir.bratera.bratera.authentication.authentication_dialog.domain.repository.AuthenticationDialogRepository
import ir.bratera.bratera.authentication.authentication_dialog.presentation.entity.AuthenticationDialogFieldName
import ir.bratera.bratera.authentication.authentication_dialog.presentation.entity.AuthenticationDialogUIState
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.featureflags.data.model.feature_flag.VerificationNullStatusData
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AuthenticationDialogViewModel(
    private val repository: AuthenticationDialogRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val useCase: AuthenticationDialogUseCase
): ViewModel() {
  /**
   * With replay 0, a state emitted while nobody collects is lost, and a late subscriber sees
   * nothing earlier. One extra buffer slot with DROP_LATEST means emit and tryEmit never suspend.
   * While a collector still holds an unread value, any newer state is discarded: if Loading is
   * buffered and Success arrives before Loading is read, Success is dropped.
   */
  private var _uiState: MutableSharedFlow<AuthenticationDialogUIState> =
      MutableSharedFlow(
          replay = 0,
          extraBufferCapacity = 1,
          onBufferOverflow = BufferOverflow.DROP_LATEST
      )
  val uiState: SharedFlow<AuthenticationDialogUIState> = _uiState

  fun removeUserVerifyHistoryLog() {
    _uiState.tryEmit(AuthenticationDialogUIState.RemoveUserVerifyHistoryLogLoading)

    // Each call starts a separate collection, so repeated calls run concurrently and their results
    // may arrive in either order.
    repository.removeUserVerifyHistoryLog()
        .onEach { response ->
          when(response) {
            is ApiResponse.Failure -> _uiState.emit(AuthenticationDialogUIState.RemoveUserVerifyHistoryLogFailure(exception = response.exception))
            is ApiResponse.Success -> _uiState.emit(AuthenticationDialogUIState.RemoveUserVerifyHistoryLogSuccess)
          }
        }
        .launchIn(viewModelScope)
  }

  fun updateVendorForeignCitizenCode(citizenCode: String) {
    val isForeignCitizenCodeValid = useCase.isForeignCitizenCodeValid(citizenCode)

    if (isForeignCitizenCodeValid) {
      _uiState.tryEmit(AuthenticationDialogUIState.Loading)
      repository.updateVendorForeignCitizenCode(citizenCode)
          .onEach { response ->
            when (response) {
              is ApiResponse.Failure -> _uiState.emit(
                  AuthenticationDialogUIState.Failure(
                      exception = response.exception
                  )
              )

              is ApiResponse.Success -> _uiState.emit(AuthenticationDialogUIState.Success)
            }
          }.launchIn(viewModelScope)
    } else {
      // Invalid input emits only this field error with its message resource; no Loading is shown
      // and the repository is not called.
      _uiState.tryEmit(
          AuthenticationDialogUIState.FieldError(
              messageId = R.string.err_foreign_citizen_code_too_short,
              fieldName = AuthenticationDialogFieldName.ForeignCitizenCode
          )
      )
    }
  }

  fun updateVendorNationalCode(nationalCode: String) {

    val isNationalCodeValid = useCase.isNationalCodeValid(nationalCode)

    if (isNationalCodeValid) {
      _uiState.tryEmit(AuthenticationDialogUIState.Loading)
      repository.updateVendorNationalCode(nationalCode)
          .onEach { response ->
            when(response) {
              is ApiResponse.Failure -> _uiState.emit(AuthenticationDialogUIState.Failure(exception = response.exception))
              is ApiResponse.Success -> _uiState.emit(AuthenticationDialogUIState.Success)
            }
          }.launchIn(viewModelScope)
    } else {
      _uiState.tryEmit(
          AuthenticationDialogUIState.FieldError(
              messageId = R.string.err_national_code_too_short,
              fieldName = AuthenticationDialogFieldName.NationalCode
          )
      )
    }
  }

  fun verifyUserRequest() {
    // Unlike the other actions, no Loading state is emitted first, and a success carries the
    // Boolean returned by the repository.
    repository.verifyUserRequest()
        .onEach { response ->
          when(response) {
            is ApiResponse.Failure -> _uiState.emit(AuthenticationDialogUIState.VerifyUserFailure(exception = response.exception))
            is ApiResponse.Success -> _uiState.emit(AuthenticationDialogUIState.VerifyUserSuccess(response.data))
          }
        }.launchIn(viewModelScope)
  }

  /**
   * This is a synchronous read that is not reported through uiState, so callers get the value
   * without collecting the flow.
   */
  fun getUserVerificationStatusNullData(): VerificationNullStatusData {
    return featureFlagsRepository.getInfoVerification().userVerificationNullStatusData
  }
}
