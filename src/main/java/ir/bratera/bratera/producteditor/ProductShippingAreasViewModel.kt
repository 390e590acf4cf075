/*
 * Supplies a shipping-area editor with province and city lists from FeatureFlagsRepository and
 * holds the chosen ShippingArea as observable state. Screens call getProvinces, then getCities
 * with the picked province id, and report a choice through setSelectedShippingArea, which
 * observers of selectedShippingArea receive.
 */
package ir.bratera.bratera.producteditor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.data.model.entity.ShippingArea
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel
import javax.inject.Inject

@HiltViewModel
class ProductShippingAreasViewModel @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {

    fun getCities(provinceId: Int?): LiveData<DataWrapper<List<CityModel>>> {
        return featureFlagsRepository.readCities(provinceId)
    }

    fun getProvinces(): LiveData<DataWrapper<List<ProvinceModel>>> = featureFlagsRepository.readProvinces()

    private val mutableSelectedShippingArea = MutableLiveData<ShippingArea>()
    val selectedShippingArea: LiveData<ShippingArea>
        get() = mutableSelectedShippingArea

    fun setSelectedShippingArea(shippingArea: ShippingArea) {
        // postValue may run off the main thread; observers get the value later on the main thread,
        // and if several posts land before that dispatch only the last is delivered.
        mutableSelectedShippingArea.postValue(shippingArea)
    }
}
