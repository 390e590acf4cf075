package ir.bratera.bratera.product.presenter.vm

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.R
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.producteditor.FormValidationMessage

class ProductShippingInfoViewModel(private val featureFlagsRepository: FeatureFlagsRepository) : ViewModel() {


    val showValidationMessageEvent: MutableLiveData<FormValidationMessage> =
        MutableLiveData<FormValidationMessage>()

    /**
     * isInputShippingAreaValid
     *
     * Checks if the product shipping area input is valid or not.
     * @return [Boolean] Returns true if valid, false otherwise.
     **/
    fun isInputShippingAreaValid(isCountryWideShipping: Boolean, cityItems: List<CityModel>?): Boolean {
        // Country-wide shipping needs no cities. Otherwise a null or empty city list is rejected.
        if (!isCountryWideShipping && (cityItems == null || cityItems.isEmpty())) {
            postValidationMessage(
                viewId = R.id.tvSelectCity,
                message = R.string.err_enter_at_least_one_shipping_area
            )
            return false
        }
        return true
    }

    private fun postValidationMessage(viewId: Int, @StringRes message: Int) {
        showValidationMessageEvent.postValue(FormValidationMessage(viewId, message))
    }

    fun isInputPreparationTimeValid(preparationTime:String?): Boolean {
        // Null or non-integer text is rejected. Values from 0 up to and including 30 pass. No message
        // is posted when the check fails.
        return preparationTime?.trim()?.toIntOrNull()?.let { it in 0..30 } ?: false
    }

    /**
     * provinceId is passed on unchanged and may be null.
     */
    fun getCities(provinceId: Int?): LiveData<DataWrapper<List<CityModel>>> {
        return featureFlagsRepository.readCities(provinceId)
    }
}
