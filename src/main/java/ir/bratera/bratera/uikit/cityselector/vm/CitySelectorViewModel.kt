/*
 * Passes the repository's city and province reads to the UI as LiveData of DataWrapper.
 */
package ir.bratera.bratera.uikit.cityselector.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel

class CitySelectorViewModel(private val featureFlagsRepository: FeatureFlagsRepository) : ViewModel() {
    fun getCities(provinceId: Int): LiveData<DataWrapper<List<CityModel>>> = featureFlagsRepository.readCities(provinceId)
    /**
     * This is a getter, not a stored value: each read calls readProvinces again, so the ViewModel
     * keeps no cached result.
     */
    val provinces: LiveData<DataWrapper<List<ProvinceModel>>>
        get() = featureFlagsRepository.readProvinces()
}
