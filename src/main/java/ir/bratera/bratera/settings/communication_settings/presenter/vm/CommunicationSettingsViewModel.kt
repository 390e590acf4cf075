/*
 * Backs the communication settings screen: it reads the vendor from VendorRepository and maps it
 * to CommunicationSettings, and it passes province and city lookups straight through from
 * FeatureFlagsRepository. Saves go through a repository listener and land in
 * saveVendorSettingsLiveData. Each read returns a fresh LiveData, but every save reports on that
 * one shared field, so an observer must be attached to it to see the outcome of onSaveButtonClick.
 */
package ir.bratera.bratera.settings.communication_settings.presenter.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.bratera.data.map.VendorMapper
import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel
import ir.bratera.bratera.settings.communication_settings.domain.model.CommunicationSettings

import javax.inject.Inject

@HiltViewModel
class CommunicationSettingsViewModel
@Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val vendorRepository: VendorRepository
) : ViewModel() {
    // Shared by every save, so each response replaces the previous one, and an observer that
    // attaches later receives only the last posted result.
    val saveVendorSettingsLiveData: MutableLiveData<DataWrapper<Boolean>> = MutableLiveData()

    fun getVendorSettings(): LiveData<DataWrapper<CommunicationSettings>> {
        // A new MediatorLiveData is built on each call, so each call adds another readVendor
        // source; like any MediatorLiveData, it only listens to that source while it is itself
        // observed.
        return MediatorLiveData<DataWrapper<CommunicationSettings>>().apply {
            addSource(
                vendorRepository.readVendor()
            ) { it ->
                if (it.hasException()) {
                    postValue(DataWrapper(exception = it.exception, null))
                } else {
                    // This branch assumes data is non-null whenever no exception is set; a wrapper
                    // with neither makes the !! throw.
                    postValue(
                        DataWrapper(
                            null,
                            VendorMapper.readCommunicationSettings(it.data!!)
                        )
                    )
                }

            }
        }
    }

    // provinceId is nullable and is handed on unchanged; what null selects is decided by
    // readCities.
    fun getCities(provinceId: Int?): LiveData<DataWrapper<List<CityModel>>> {
        return featureFlagsRepository.readCities(provinceId)
    }

    fun getProvinces(): LiveData<DataWrapper<List<ProvinceModel>>> {
        return featureFlagsRepository.readProvinces()
    }

    fun onSaveButtonClick(communicationSettings: CommunicationSettings) {
        saveSettings(communicationSettings)
    }

    private fun saveSettings(communicationSettings: CommunicationSettings) {
        vendorRepository.updateVendorCommunicationSettings(communicationSettings,
            object : VendorRepository.Listener<Boolean> {
                override fun onResponse(dataWrapper: DataWrapper<Boolean>) {
                    saveVendorSettingsLiveData.postValue(dataWrapper)
                }
            })
    }
}
