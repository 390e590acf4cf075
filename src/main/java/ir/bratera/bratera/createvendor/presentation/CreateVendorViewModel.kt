/*
 * Backs the vendor-creation screen. createVendor sends the request to VendorRepository and raises
 * a one-shot progress event before it, then lowers it when a result arrives. The screen sets and
 * observes the create button's enabled state through a StateFlow. The vendor id, hints, provinces
 * and cities come straight from the session and feature-flag repositories.
 */
package ir.bratera.bratera.createvendor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.data.model.userinput.CreateVendorInput
import ir.bratera.bratera.data.model.vendor.create.CreateVendorResponseModel
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel
import ir.bratera.bratera.misc.SingleLiveEvent
import ir.bratera.bratera.usersession.UserSessionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CreateVendorViewModel(
    private val userSessionRepository: UserSessionRepository,
    private val vendorRepository: VendorRepository,
    private val featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {

    /**
     * Posts true when createVendor starts and false on each emission of the repository result.
     */
    val toggleProgressBarEvent = SingleLiveEvent<Boolean>()

    /**
     * Starts false, so the button stays disabled until enableCreateVendorButton(true) is called,
     * and only the read-only view is exposed.
     */
    private val _isCreateVendorButtonEnabled = MutableStateFlow(false)

    val isCreateVendorButtonEnabled: StateFlow<Boolean> = _isCreateVendorButtonEnabled

    fun getVendorId() = userSessionRepository.vendorId

    fun createVendor(createVendorInput: CreateVendorInput): LiveData<DataWrapper<CreateVendorResponseModel>> {

        val liveData = MediatorLiveData<DataWrapper<CreateVendorResponseModel>>()
        toggleProgressBarEvent.postValue(true)
        // A MediatorLiveData only observes its sources while it is active, so the progress event
        // stays true until the caller observes the returned LiveData.
        liveData.addSource(
            vendorRepository.createVendor(createVendorInput)
        ) {
            toggleProgressBarEvent.postValue(false)
            // postValue lets emissions arrive from any thread, and each result is forwarded
            // unchanged.
            liveData.postValue(it)
        }
        return liveData
    }

    fun enableCreateVendorButton(isEnabled: Boolean) {
        _isCreateVendorButtonEnabled.value = isEnabled
    }

    fun getCheckableRules() = featureFlagsRepository.getCreateVendorHints()

    fun getCities(provinceId: Int): LiveData<DataWrapper<List<CityModel>>> {
        return featureFlagsRepository.readCities(provinceId)
    }

    fun getProvinces(): LiveData<DataWrapper<List<ProvinceModel>>> {
        return featureFlagsRepository.readProvinces()
    }

}
