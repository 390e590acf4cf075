/*
 * Drives the authentication settings screen. It loads banks, validates and submits financial
 * settings, requests user or vendor verification, clears the verify-history log and exposes
 * feature-flag values. Most actions push a Loading-type state into one shared state flow, then
 * collect a repository Flow in viewModelScope and turn each DomainData Success or Failure into a
 * matching UI state. Vendor settings and the current-mobile OTP request instead return a new
 * MediatorLiveData per call, carrying a DataWrapper that holds either an exception or data. All
 * flow-based actions write to the same state, so whichever result arrives last is what the screen
 * sees.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.R
import ir.bratera.bratera.authentication.AuthenticationUseCase
import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsRepositoryImpl
import ir.bratera.bratera.authentication.authentication_settings.domain.FinancialSettingsInfo
import ir.bratera.bratera.authentication.authentication_settings.presentation.mapper.BankDomainToUIMapper
import ir.bratera.bratera.authentication.authentication_settings.presentation.model.FinancialSettingsForm
import ir.bratera.bratera.authentication.authentication_settings.presentation.state.AuthenticationSettingsUIState
import ir.bratera.bratera.changeUserMobile.domain.ChangeUserMobileRepository
import ir.bratera.bratera.common.base.listMap
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.data.map.VendorMapper
import ir.bratera.bratera.data.model.vendorsettings.FinancialSettings
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.data.model.feature_flag.VerificationNullStatusData
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.misc.Utils
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AuthenticationSettingsViewModel @Inject constructor
    (private val repository: AuthenticationSettingsRepositoryImpl, private val featureFlagsRepository: FeatureFlagsRepository,
     private val mapper: BankDomainToUIMapper, private val useCase: AuthenticationUseCase,
     private val changeUserMobileRepository: ChangeUserMobileRepository, private val vendorRepository: VendorRepository) :
    ViewModel() {

    // A StateFlow keeps only its latest value and drops an emission equal to the current one, so
    // setting Loading twice in a row reaches collectors once; tryEmit on it never suspends and
    // never fails.
    private var _uiState: MutableStateFlow<AuthenticationSettingsUIState> =
        MutableStateFlow(AuthenticationSettingsUIState.Idle)

    val uiState: StateFlow<AuthenticationSettingsUIState> = _uiState

    // Emits Loading, then BankListSuccess or BankListFailure once the repository flow produces a
    // result; any other DomainData value is ignored and leaves Loading in place.
    fun getBanks() {
        _uiState.tryEmit(AuthenticationSettingsUIState.Loading)
        repository.getBanks().onEach {
            if (it is DomainData.Failure) {
                _uiState.emit(AuthenticationSettingsUIState.BankListFailure(it.error))
            } else if (it is DomainData.Success) {
                // listMap runs the bank mapper over every domain item, giving a UI list in the
                // same order.
                _uiState.emit(AuthenticationSettingsUIState.BankListSuccess(mapper.listMap(it.data)))
            }
        }.launchIn(viewModelScope)
    }

    // Each call builds a fresh MediatorLiveData, so every observer gets its own stream; postValue
    // lets the source deliver from any thread.
    fun getVendorSettings(): LiveData<DataWrapper<FinancialSettings>> {
        val data = MediatorLiveData<DataWrapper<FinancialSettings>>()
        data.addSource(vendorRepository.readVendor()) {
            // On an exception the wrapper carries only the exception and the mapping step is
            // skipped; otherwise data is expected to be non-null.
            if (it.hasException()) {
                data.postValue(DataWrapper(it.exception, null))
                return@addSource
            }
            data.postValue(DataWrapper(null, VendorMapper.readFinancialSettings(it.data!!)))
        }
        return data
    }

    // Returns false when no vendor creation date is stored. Otherwise it compares whole days since
    // creation with the flag: created 3 days ago with a flag of 7 gives 3 < 7, so true; from day 7
    // onward it gives false.
    fun needShowLiveChatFab(): Boolean {
        val vendorCreatedAt = repository.getVendorCreatedAt() ?: return false
        return Utils.daysBetween(
            Utils.getDate(vendorCreatedAt),
            Date(Calendar.getInstance().timeInMillis)) < featureFlagsRepository.getDaysOfShowingLiveChatFab()
    }

    fun removeUserVerifyHistoryLog() {
        _uiState.tryEmit(AuthenticationSettingsUIState.RemoveUserVerifyHistoryLogLoading)
        repository.removeUserVerifyHistoryLog().onEach {
            if (it is DomainData.Failure) {
                _uiState.emit(AuthenticationSettingsUIState.RemoveUserVerifyHistoryLogFailure(it.error))
            } else if (it is DomainData.Success) {
                _uiState.emit(AuthenticationSettingsUIState.RemoveUserVerifyHistoryLogSuccess(it.data))
            }
        }.launchIn(viewModelScope)
    }

    // The repository flow is collected in viewModelScope and its results are posted into the
    // returned LiveData, so results stop arriving once the ViewModel is cleared.
    fun requestOtpForCurrentMobile(): LiveData<DataWrapper<Boolean>> {
        val data = MediatorLiveData<DataWrapper<Boolean>>()
        changeUserMobileRepository.requestOtpForCurrentMobile().onEach {
            if (it is ApiResponse.Failure) {
                data.postValue(DataWrapper(it.exception, null))
            } else if (it is ApiResponse.Success) {
                data.postValue(DataWrapper(null, it.data))
            }
        }.launchIn(viewModelScope)
        return data
    }

    // Checks run in a fixed order and the first failure emits a field error and returns before any
    // network call, so that error replaces the Loading just emitted. In the verification step,
    // birthday, sheba, bank and owner are all required. Outside it, birthday and sheba are checked
    // only when non-blank, and a blank pair is submitted as is. Birthday and shebaNumber must be
    // non-null in either case.
    fun updateVendorAccountShebaSettings(form: FinancialSettingsForm) {
        _uiState.tryEmit(AuthenticationSettingsUIState.Loading)
        if (form.isInShebaVerificationStep && form.birthday!!.isBlank()) {
            _uiState.tryEmit(AuthenticationSettingsUIState.BirthdayFieldError(R.string.err_field_is_empty))
            return
        }
        if (form.birthday!!.isNotBlank() && !useCase.isBirthdayValid(form.birthday)) {
            _uiState.tryEmit(AuthenticationSettingsUIState.BirthdayFieldError(R.string.err_birthday_invalid))
            return
        }
        if (form.isInShebaVerificationStep && form.shebaNumber!!.isBlank()) {
            _uiState.tryEmit(AuthenticationSettingsUIState.ShebaNumberFieldError(R.string.err_field_is_empty))
            return
        }
        // A blank sheba was already rejected above, so this catches a non-blank value that fails
        // validation; it reuses the too-short message for every invalid case.
        if (form.isInShebaVerificationStep && !useCase.isShebaNumberValid(form.shebaNumber!!)) {
            _uiState.tryEmit(AuthenticationSettingsUIState.ShebaNumberFieldError((R.string.err_sheba_number_too_short)))
            return
        }
        // Outside the verification step, this applies the same format check to a sheba entered
        // optionally.
        if (form.shebaNumber!!.isNotBlank() && !useCase.isShebaNumberValid(form.shebaNumber)) {
            _uiState.tryEmit(AuthenticationSettingsUIState.ShebaNumberFieldError((R.string.err_sheba_number_too_short)))
            return
        }
        // A bankId of zero or below counts as no bank chosen.
        if (form.isInShebaVerificationStep && form.bankId <= 0) {
            _uiState.tryEmit(AuthenticationSettingsUIState.BankIDFieldError(R.string.err_field_is_empty))
            return
        }
        if (form.isInShebaVerificationStep && form.bankAccountOwnerName!!.isBlank()) {
            _uiState.tryEmit(AuthenticationSettingsUIState.ShebaOwnerFieldError(R.string.err_field_is_empty))
            return
        }
        // A null national code is sent as an empty string.
        repository.updateVendorFinancialSettings(FinancialSettingsInfo(
            nationalCode = form.nationalCode ?: "",
            birthday = form.birthday,
            shebaNumber = form.shebaNumber,
            bankAccountOwnerName = form.bankAccountOwnerName,
            bankId = form.bankId,
        )).onEach {
            if (it is DomainData.Failure) {
                _uiState.emit(AuthenticationSettingsUIState.UpdateVendorFailure(it.error))
            } else if (it is DomainData.Success) {
                _uiState.emit(AuthenticationSettingsUIState.UpdateVendorSuccess(it.data))
            }
        }.launchIn(viewModelScope)
    }

    // isNationalCodeSelected decides which identity code is validated and sent; the other is sent
    // as an empty string, and birthday, owner and sheba go as null. For example, selected with an
    // empty national code emits NationalCodeFieldError and sends no request.
    fun updateVendorFinancialSettings(form: FinancialSettingsForm) {
        _uiState.tryEmit(AuthenticationSettingsUIState.Loading)

        if (form.isNationalCodeSelected && form.nationalCode!!.isBlank()) {
            _uiState.tryEmit(AuthenticationSettingsUIState.NationalCodeFieldError(R.string.nationalcode_field_is_empty))
            return
        }
        if (form.isNationalCodeSelected && !useCase.isNationalCodeValid(form.nationalCode!!)) {
            _uiState.tryEmit(AuthenticationSettingsUIState.NationalCodeFieldError(R.string.err_national_code_too_short))
            return
        }
        // The foreign citizen code is read only when the national code is not selected, and it
        // must then be non-null.
        if (!form.isNationalCodeSelected && form.foreignCitizenCode!!.isBlank()) {
            _uiState.tryEmit(AuthenticationSettingsUIState.ForeignCitizenCodeFieldError((R.string.err_field_is_empty)))
            return
        }
        if (!form.isNationalCodeSelected && !useCase.isForeignCitizenCodeValid(form.foreignCitizenCode!!)) {
            _uiState.tryEmit(AuthenticationSettingsUIState.ForeignCitizenCodeFieldError(R.string.err_foreign_citizen_code_too_short))
            return
        }
        repository.updateVendorFinancialSettings(FinancialSettingsInfo(
            nationalCode = if (form.isNationalCodeSelected) form.nationalCode!! else "",
            foreignCitizenCode = if (!form.isNationalCodeSelected) form.foreignCitizenCode!! else "",
            birthday = null,
            bankAccountOwnerName = null,
            shebaNumber = null
        )).onEach {
            if (it is DomainData.Failure) {
                _uiState.emit(AuthenticationSettingsUIState.UpdateVendorFailure(it.error))
            } else if (it is DomainData.Success) {
                _uiState.emit(AuthenticationSettingsUIState.UpdateVendorSuccess(it.data))
            }
        }.launchIn(viewModelScope)
    }

    // Uses the same pattern as the other flow-based actions, but with its own VerifyUser result
    // variants so the screen can tell which request finished.
    fun verifyUserRequest() {
        _uiState.tryEmit(AuthenticationSettingsUIState.Loading)
        repository.verifyUserRequest().onEach {
            if (it is DomainData.Failure) {
                _uiState.emit(AuthenticationSettingsUIState.VerifyUserFailure(it.error))
            } else if (it is DomainData.Success) {
                _uiState.emit(AuthenticationSettingsUIState.VerifyUserSuccess(it.data))
            }
        }.launchIn(viewModelScope)
    }

    // Mirrors verifyUserRequest for the vendor, reporting through the VerifyVendor variants.
    fun verifyVendorRequest() {
        _uiState.tryEmit(AuthenticationSettingsUIState.Loading)
        repository.verifyVendorRequest().onEach {
            if (it is DomainData.Failure) {
                _uiState.emit(AuthenticationSettingsUIState.VerifyVendorFailure(it.error))
            } else if (it is DomainData.Success) {
                _uiState.emit(AuthenticationSettingsUIState.VerifyVendorSuccess(it.data))
            }
        }.launchIn(viewModelScope)
    }

    // Reads the feature-flag repository on every call.
    fun getUserVerificationStatusNullData(): VerificationNullStatusData = featureFlagsRepository.getInfoVerification().userVerificationNullStatusData

    fun getVendorVerificationStatusNullData(): VerificationNullStatusData = featureFlagsRepository.getInfoVerification().vendorVerificationNullStatusData
}
