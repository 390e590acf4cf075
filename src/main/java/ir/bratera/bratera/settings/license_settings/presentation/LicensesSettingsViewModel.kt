/*
 * Exposes a vendor's license settings read from VendorRepository and saves edited settings back
 * through it. Each access to vendorSettings starts a new repository read and returns a fresh
 * MediatorLiveData that maps the vendor response through VendorMapper into LicensesSettings or
 * passes its exception on. Saving returns nothing directly: the repository callback's DataWrapper
 * is posted to saveVendorSettingsLiveData, which callers observe for the outcome.
 */
package ir.bratera.bratera.settings.license_settings.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.bratera.data.map.VendorMapper
import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel
import ir.bratera.bratera.data.model.vendorsettings.LicensesSettings
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.remote.DataWrapper

import javax.inject.Inject

@HiltViewModel
class LicensesSettingsViewModel @Inject constructor(
    private val vendorRepository: VendorRepository
) : ViewModel() {

    val saveVendorSettingsLiveData = MutableLiveData<DataWrapper<Boolean>>()

    /**
     * A getter, not a stored property, so observing it twice issues two reads.
     */
    val vendorSettings: LiveData<DataWrapper<LicensesSettings>>
        get() {

            val vendorSettingsLiveData: MediatorLiveData<DataWrapper<LicensesSettings>> = MediatorLiveData()

            val vendorLiveData: LiveData<DataWrapper<ReadVendorResponseModel>> = vendorRepository.readVendor()

            vendorSettingsLiveData.addSource(vendorLiveData) {
                if (it.hasException()) {
                    vendorSettingsLiveData.postValue(DataWrapper(it.exception, null))
                } else {
                    // Without an exception, data is required to be non-null here.
                    val vendorSettings = VendorMapper.readLicensesSettings(it.data!!)
                    vendorSettingsLiveData.postValue(DataWrapper(null, vendorSettings))
                }
            }

            return vendorSettingsLiveData
        }

    private fun saveSettings(vendorSettings: LicensesSettings) {
        vendorRepository.updateVendorLicenseSettings(vendorSettings, object : VendorRepository.Listener<Boolean> {
            override fun onResponse(dataWrapper: DataWrapper<Boolean>) {
                // postValue lets the callback run on any thread.
                saveVendorSettingsLiveData.postValue(dataWrapper)
            }
        })
    }

    fun onSaveButtonClick(licensesSettings: LicensesSettings) {
        saveSettings(licensesSettings)
    }
}
