/*
 * Collects the signup identity and bank details into one mutable form, validates the identity code
 * and sheba number, and pushes the form to the vendor repository only when both pass. Every
 * outcome, whether a field error, loading, success or failure, is published through a single
 * StateFlow that the screen observes. Each remote call (update, read, bank list, verify) collects
 * a repository flow inside viewModelScope and maps DomainData results to UI states. Sign-up
 * journey checks read feature flags, and the journey-state update is returned to the caller as
 * LiveData.
 */
package ir.bratera.bratera.authentication.authentication_signup.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.R
import ir.bratera.bratera.authentication.AuthenticationUseCase
import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsRepositoryImpl
import ir.bratera.bratera.authentication.authentication_settings.presentation.mapper.BankDomainToUIMapper
import ir.bratera.bratera.authentication.authentication_signup.domain.AuthenticationSignupRepository
import ir.bratera.bratera.authentication.authentication_signup.presentation.model.AuthenticationSignupForm
import ir.bratera.bratera.authentication.authentication_signup.presentation.state.AuthenticationSignupUIState
import ir.bratera.bratera.common.base.listMap
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.graphql.type.VendorJourneyStatesEnum
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AuthenticationSignupViewModel @Inject constructor(
    private val repository: AuthenticationSignupRepository,
    private val useCase: AuthenticationUseCase,
    private val settingsRepository: AuthenticationSettingsRepositoryImpl,
    private val bankMapper: BankDomainToUIMapper,
    private val featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {


    /**
     * Shared by all setters and by updateVendor; getForm hands out this same instance, so any
     * fields written by the caller are also sent on the next update.
     */
    private val form = AuthenticationSignupForm()
    /**
     * Starts as Idle. StateFlow keeps only the latest value, so a slow collector may miss an
     * earlier state when two are set in quick succession, for example a code error followed by a
     * sheba error.
     */
    private val _uiState = MutableStateFlow<AuthenticationSignupUIState>(AuthenticationSignupUIState.Idle)
    val uiState: StateFlow<AuthenticationSignupUIState> = _uiState


    fun updateVendorWithForeignCitizenCode(foreignCitizenCode: String, birthday: String, shebaNumber: String, bankId: Long, bankAccountOwnerName: String) {
        // All setters run before the check, so every invalid field reports its own error in one
        // pass and the unvalidated fields are written regardless.
        val isForeignCitizenCodeVerified = setForeignCitizenCode(foreignCitizenCode)
        setBirthday(birthday)
        val isShebaNumberVerified = setShebaNumber(shebaNumber)
        setBankId(bankId)
        setBankAccountOwnerName(bankAccountOwnerName)
        // An invalid code is never stored, so the form keeps any value accepted earlier; nothing
        // is sent unless both checks pass.
        if (isForeignCitizenCodeVerified && isShebaNumberVerified) updateVendorSettings()
    }

    /**
     * Same flow as the foreign-citizen variant, but it validates a national code instead.
     */
    fun updateVendorWithNationalCode(nationalCode: String, birthday: String, shebaNumber: String, bankId: Long, bankAccountOwnerName: String) {
        val isNationalCodeVerified = setNationalCode(nationalCode)
        setBirthday(birthday)
        val isShebaNumberVerified = setShebaNumber(shebaNumber)
        setBankId(bankId)
        setBankAccountOwnerName(bankAccountOwnerName)
        if (isNationalCodeVerified && isShebaNumberVerified) updateVendorSettings()
    }

    private fun setBankAccountOwnerName(bankAccountOwnerName: String) {
        form.bankAccountOwnerName = bankAccountOwnerName
    }

    private fun setBankId(bankId: Long) {
        form.bankId = bankId
    }

    private fun setBirthday(birthday: String) {
        form.birthday = birthday
    }

    private fun setForeignCitizenCode(foreignCitizenCode: String): Boolean {
        // A blank code gets the empty-field message and a non-blank code that fails the use-case
        // check gets the too-short message; both return false.
        if (foreignCitizenCode.isBlank()) _uiState.tryEmit(AuthenticationSignupUIState.ForeignCitizenCodeFieldError(R.string.err_field_is_empty))
        else if (useCase.isForeignCitizenCodeValid(foreignCitizenCode)) {
            form.foreignCitizenCode = foreignCitizenCode
            return true
        } else _uiState.tryEmit(AuthenticationSignupUIState.ForeignCitizenCodeFieldError(R.string.err_foreign_citizen_code_too_short))
        return false
    }

    private fun setNationalCode(nationalCode: String): Boolean {
        // Blank gives err_field_is_empty, while an invalid non-blank code gives
        // err_national_code_too_short and is not stored.
        if (nationalCode.isBlank()) _uiState.tryEmit(AuthenticationSignupUIState.NationalCodeFieldError(R.string.err_field_is_empty))
        else if (useCase.isNationalCodeValid(nationalCode)) {
            form.nationalCode = nationalCode
            return true
        } else _uiState.tryEmit(AuthenticationSignupUIState.NationalCodeFieldError(R.string.err_national_code_too_short))
        return false
    }

    private fun setShebaNumber(shebaNumber: String): Boolean {
        // The sheba number is optional: blank input is accepted and stored as-is, so "" returns
        // true, and only a non-blank value must pass isShebaNumberValid.
        if (shebaNumber.isBlank() || useCase.isShebaNumberValid(shebaNumber)) {
            form.shebaNumber = shebaNumber
            return true
        } else _uiState.tryEmit(AuthenticationSignupUIState.ShebaFieldError(R.string.err_sheba_number_too_short))
        return false
    }

    private fun updateVendorSettings() {
        // Every call starts a new collection in viewModelScope, so repeated submits run
        // concurrently; collection stops when the ViewModel is cleared.
        _uiState.tryEmit(AuthenticationSignupUIState.Loading)
        repository.updateVendor(form).onEach {
            when (it) {
                is DomainData.Failure -> _uiState.emit(AuthenticationSignupUIState.Failure(it.error))
                is DomainData.Success -> {
                    // A non-null vendor title is saved before the success state is emitted, so
                    // observers reacting to UpdateVendorSuccess run after that save call has been
                    // made.
                    it.data.vendorTitle?.let { vendorTitle ->
                        repository.updateVendorTitle(vendorTitle)
                    }
                    _uiState.emit(AuthenticationSignupUIState.UpdateVendorSuccess)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun readVendorSettings() {
        _uiState.tryEmit(AuthenticationSignupUIState.Loading)
        repository.readVendor().onEach {
            when (it) {
                is DomainData.Failure -> _uiState.emit(AuthenticationSignupUIState.Failure(it.error))
                is DomainData.Success -> {
                    // Only the user's mobile number from the read result reaches the UI.
                    _uiState.emit(AuthenticationSignupUIState.ReadVendorSuccess(it.data.userMobile))
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Marks the journey step USER_VERIFY with a null second argument and returns the repository's
     * LiveData without observing it here.
     */
    fun setVendorSignUpJourneyStateAuthentication(): LiveData<DataWrapper<Boolean>> = repository.setVendorSignUpJourneyState(VendorJourneyStatesEnum.USER_VERIFY, null)

    fun getForm() = form

    fun getBanks() {
        _uiState.tryEmit(AuthenticationSignupUIState.Loading)
        // Bank errors use BankListFailure rather than the generic Failure, so the screen can tell
        // a bank-list error apart from a vendor error.
        settingsRepository.getBanks().onEach {
            when (it) {
                is DomainData.Failure -> _uiState.emit(AuthenticationSignupUIState.BankListFailure(it.error))
                is DomainData.Success -> _uiState.emit(AuthenticationSignupUIState.BankListSuccess(bankMapper.listMap(it.data)))
            }
        }.launchIn(viewModelScope)
    }

    fun verifyUserRequest() {
        // Unlike the other calls, this one emits no Loading state first, and a failure drops the
        // error detail.
        repository.verifyUserRequest().onEach {
            when (it) {
                is DomainData.Failure -> _uiState.emit(AuthenticationSignupUIState.VerifyUserRequestFailure)
                is DomainData.Success -> _uiState.emit(AuthenticationSignupUIState.VerifyUserRequestSuccess)
            }
        }.launchIn(viewModelScope)
    }

    private fun getSignUpJourneyStates(): List<String> = featureFlagsRepository.getSignUpJourneyState()

    fun isSignUpJourneyStepAskQuestionEnabled(): Boolean {
        // The survey step is enabled only when the feature-flag journey list contains the SURVEY
        // title; an empty list gives false.
        return (getSignUpJourneyStates().contains(VendorRepository.VendorJourneyStates.SURVEY.title))
    }
}
