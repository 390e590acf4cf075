package ir.bratera.bratera.product.presenter.vm

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.R
import ir.bratera.bratera.featureflags.data.model.feature_flag.FeatureFlagUnitCast
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.producteditor.FormValidationMessage
import ir.bratera.bratera.usersession.UserSessionRepository
import javax.inject.Inject

@HiltViewModel
class ProductPriceViewModel @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val sessionRepository: UserSessionRepository
): ViewModel() {

    val showValidationMessageEvent: MutableLiveData<FormValidationMessage> = MutableLiveData<FormValidationMessage>()

    /**
     * isInputWeightsValid
     *
     * Checks if the inserted unit casts are logically valid or not.
     * @return [Boolean] Returns true if valid, false otherwise.
     **/
    fun isInputWeightsValid(decimalWeight: Float, packageWeight: Long): Boolean {
        "PPriceVM : decimalWeight = $decimalWeight, packageWeight = $packageWeight"
        // Checks stop at the first failure, so only one field gets a message. The package weight
        // is compared with the net weight only after both are known to be positive.
        if (decimalWeight <= 0) {
            postValidationMessage(
                viewId = R.id.tilDecimalWeight,
                message = R.string.err_enter_product_net_weight
            )
            return false
        } else if (packageWeight <= 0) {
            postValidationMessage(
                viewId = R.id.tilPackageWeight,
                message = R.string.err_enter_product_packaged_weight
            )
            return false
        } else if (packageWeight <= decimalWeight) {
            postValidationMessage(
                viewId = R.id.tilPackageWeight,
                message = R.string.err_packaged_weight_must_be_larger_than_net_weight
            )
            return false
        }
        return true
    }

    /**
     * isProductDiscountPriceValid
     *
     * Checks if the inserted product discount price is is valid or not.
     * @return [Boolean] Returns true if valid, false otherwise.
     **/
    fun isProductDiscountPriceValid(price: Long, discountPrice: Long): Boolean {
        // Zero means no discount and is accepted. A negative value is not zero, so it fails the
        // lower bound below.
        if (discountPrice != 0L) {
            // The discount has the same 10000 floor as the regular price in isProductPriceValid.
            if (discountPrice < 10000) {
                postValidationMessage(
                    viewId = R.id.tilDiscountPrice,
                    message = R.string.err_discounted_product_price_too_low
                )
                return false
            } else if (discountPrice >= price) {
                postValidationMessage(
                    viewId = R.id.tilDiscountPrice,
                    message = R.string.err_discounted_price_larger_than_price
                )
                return false
            }
        }
        return true
    }
    /**
     * isProductDiscountValidConsiderNull
     *
     * Checks if the inserted product discount price is considered null is valid or not.
     * @return [Boolean] Returns true if valid, false otherwise.
     **/
    fun isProductDiscountValidConsiderNull(price: Long, discountPrice: Long): Boolean {
        // This variant also rejects zero and negative discounts. Any positive value is passed on
        // to isProductDiscountPriceValid for the range checks.
        return if (discountPrice <= 0) {
            postValidationMessage(
                viewId = R.id.tilDiscountPrice,
                message = R.string.err_discounted_product_price_too_low
            )
            false
        } else isProductDiscountPriceValid(price, discountPrice)
    }

    /**
     * isProductFlagPriceLockActive
     *
     * Checks if the Price Lock flag is active for the vendor or not.
     * @return [Boolean] Returns true if the flag is active, false otherwise.
     **/
    fun isProductFlagPriceLockActive(): Boolean {
        return featureFlagsRepository.vendorProductFlags.priceLock
    }
    /**
     * isProductPriceValid
     *
     * Checks if the inserted product price is valid or not.
     * @return [Boolean] Returns true if valid, false otherwise.
     **/
    fun isProductPriceValid(price: Long): Boolean {
        // The accepted range is 10000 through 2_000_000_000, inclusive at both ends. Both error
        // branches fall through to return false.
        if (price < 10000) {
            postValidationMessage(
                viewId = R.id.tilPrice,
                message = R.string.err_product_price_too_low
            )
        } else if (price > 2_000_000_000) {
            postValidationMessage(
                viewId = R.id.tilPrice,
                message = R.string.err_product_price_too_large
            )
        } else return true
        return false
    }

    /**
     * isQuantityInputValid
     *
     * Checks if the quantity input is valid or not.
     * @return [Boolean] Returns true if valid, false otherwise.
     **/
    fun isQuantityInputValid(quantity: String?): Boolean {
        // Whether null or blank input is accepted depends entirely on Utils.isNumeric.
        if (!Utils.isNumeric(quantity)) {
            postValidationMessage(
                viewId = R.id.tilQuantity,
                message = R.string.err_enter_product_quantity
            )
            return false
        }
        return true
    }

    private fun postValidationMessage(viewId: Int, @StringRes message: Int){
        showValidationMessageEvent.postValue(FormValidationMessage(viewId, message))
    }
    fun getUnitCast(): FeatureFlagUnitCast {
        return featureFlagsRepository.unitCast
    }

    fun getVendorId(): String? = sessionRepository.vendorId
}
