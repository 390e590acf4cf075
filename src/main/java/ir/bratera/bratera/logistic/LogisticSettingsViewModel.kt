/*
 * Drives a logistics settings screen through an intent-to-state loop. handleIntent routes each
 * intent to a loader or saver, which first sets a loading state and then a loaded, success or
 * error state once the repository answers. Shipping methods arrive through a Flow collected in
 * viewModelScope. Settings are saved through a callback listener and read as LiveData mapped from
 * the vendor record. State starts Idle and can also be set directly through updateState.
 */
package ir.bratera.bratera.logistic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.data.map.VendorMapper
import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel
import ir.bratera.bratera.data.model.vendorsettings.LogisticsSettings
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.logistic.shipping_method.data.repo.ShippingMethodRepository
import ir.bratera.bratera.logistic.shipping_method.ui.intent.ShippingMethodUiIntent
import ir.bratera.bratera.logistic.shipping_method.ui.model.ShippingMethod
import ir.bratera.bratera.logistic.shipping_method.ui.state.ShippingMethodUiState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@HiltViewModel
class LogisticSettingsViewModel @Inject constructor(
    val userSessionSharedPrefs: UserSessionSharedPrefs,
    private val shippingMethodRepository: ShippingMethodRepository,
    private val vendorRepository: VendorRepository
) : BaseViewModel<ShippingMethodUiIntent, ShippingMethodUiState>() {

    override fun createInitialState(): ShippingMethodUiState {
        return ShippingMethodUiState.Idle
    }

    override fun handleIntent(intent: ShippingMethodUiIntent) {
        // Only these three intents are handled; any other intent falls through and leaves the
        // current state unchanged.
        if (intent == ShippingMethodUiIntent.LoadShippingMethods) {
            this.getShippingMethods()
        } else if (intent is ShippingMethodUiIntent.SaveShippingMethods) {
            this.putShippingMethods(intent.shippingMethods)
        } else if (intent is ShippingMethodUiIntent.SaveSettings) {
            this.saveSettings(intent.logisticsSettings)
        }
    }

    private fun getShippingMethods() {
        setState {
            ShippingMethodUiState.ShippingMethodsLoading
        }

        // Each call starts a new collection in viewModelScope, and nothing here cancels an earlier
        // one, so repeated loads can overlap and whichever emission lands last sets the state.
        shippingMethodRepository
            .getShippingMethods()
            .onEach {
                // An emission that is neither Failure nor Success sets no state, so the screen
                // stays in ShippingMethodsLoading until a later emission.
                if (it is DomainData.Failure) {
                    setState {
                        ShippingMethodUiState.ShippingMethodsError(it.error)
                    }
                } else if (it is DomainData.Success) {
                    setState {
                        ShippingMethodUiState.ShippingMethodsLoaded(it.data)
                    }
                }
            }.launchIn(viewModelScope)
    }

    private fun putShippingMethods(shippingMethods: List<ShippingMethod>) {
        setState {
            ShippingMethodUiState.ShippingMethodsSaveLoading
        }

        shippingMethodRepository
            .putShippingMethods(shippingMethods)
            .onEach {
                // Follows the same pattern as loading: the state goes to
                // ShippingMethodsSaveLoading, then to error or success for each emission the
                // repository sends.
                if (it is DomainData.Failure) {
                    setState {
                        ShippingMethodUiState.ShippingMethodsSaveError(it.error)
                    }
                } else if (it is DomainData.Success) {
                    setState {
                        ShippingMethodUiState.ShippingMethodsSaveSuccess(it.data)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun saveSettings(logisticsSettings: LogisticsSettings) {
        setState {
            ShippingMethodUiState.SettingsSaveLoading
        }
        vendorRepository.updateVendorShippingSettings(
            logisticsSettings,
            object : VendorRepository.Listener<Boolean> {
                override fun onResponse(dataWrapper: DataWrapper<Boolean>) {
                    // If there is no exception and the data is null, no branch sets a state, so
                    // the screen stays in SettingsSaveLoading.
                    if (!dataWrapper.hasException()) {
                        val data = dataWrapper.data
                        if (data != null) setState {
                            ShippingMethodUiState.SettingsSaveSuccess(data)
                        }
                    } else {
                        setState {
                            // The non-null assertion relies on hasException() implying that
                            // exception is set; otherwise this throws inside the callback.
                            ShippingMethodUiState.SettingsSaveError(dataWrapper.exception!!)
                        }
                    }
                }
            }
        )
    }

    /**
     * Each call builds a fresh MediatorLiveData over a new readVendor() source. MediatorLiveData
     * only listens to its sources while it has an active observer, so the value arrives only once
     * the caller observes it.
     */
    fun getVendorSettings(): LiveData<DataWrapper<LogisticsSettings>> {
        val liveData: MediatorLiveData<DataWrapper<LogisticsSettings>> =
            MediatorLiveData<DataWrapper<LogisticsSettings>>()

        liveData.addSource(
            vendorRepository.readVendor()
        ) { response: DataWrapper<ReadVendorResponseModel> ->
            if (response.hasException()) {
                // Passes the exception on with null data, so observers check the exception before
                // reading the settings.
                liveData.postValue(DataWrapper(response.exception, null))
            } else {
                // The success path assumes data is non-null whenever there is no exception.
                val logisticsSettings = VendorMapper.readLogisticsSettings(response.data!!)
                liveData.postValue(DataWrapper(null, logisticsSettings))
            }
        }

        return liveData
    }

    /**
     * Read from shared prefs on every access, so it follows session changes; it is null when there
     * is no stored session.
     */
    val vendorId: String?
        get() {
            val userSession = userSessionSharedPrefs.getUserSession()
            return userSession?.vendorId
        }

    /**
     * Bypasses handleIntent so the caller can put any state in place directly.
     */
    fun updateState(state: ShippingMethodUiState) {
        setState {
            state
        }
    }
}
