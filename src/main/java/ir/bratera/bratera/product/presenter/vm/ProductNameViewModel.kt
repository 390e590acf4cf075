/*
 * Checks the product name against rules taken from feature flags and checks that a category is
 * chosen. When a check fails it posts a FormValidationMessage on showValidationMessageEvent for
 * the view that failed. It also passes through the vendor id and two feature-flag values.
 */
package ir.bratera.bratera.product.presenter.vm

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.R
import ir.bratera.bratera.featureflags.data.model.feature_flag.TitleValidationFlag
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.product.model.ProductCategoryRepoModel
import ir.bratera.bratera.producteditor.FormValidationMessage
import ir.bratera.bratera.usersession.UserSessionRepository
import java.util.regex.Pattern
import javax.inject.Inject

@HiltViewModel
class ProductNameViewModel @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val sessionRepository: UserSessionRepository
) : ViewModel() {
    val showValidationMessageEvent: MutableLiveData<FormValidationMessage> = MutableLiveData<FormValidationMessage>()

    /**
    * isProductNameValid
    *
    * Checks if the product name is valid or not.
    * @return [Boolean] Returns true if valid, false otherwise.
    **/
    fun isProductNameValid(name: String): Boolean {
        // Rules are checked in list order, and the first rule that fails ends the check, so each
        // call posts at most one message; an empty rule list lets any name pass.
        featureFlagsRepository.createProductConfigs.validation.title.forEach {
            val pattern = Pattern.compile(
                it.regex,
                it.flag.toInt()
            )
            // find() looks for the pattern anywhere in the name rather than matching the whole
            // name; for example, an include rule "[0-9]" accepts "Cup 2" but rejects "Cup".
            val found = pattern.matcher(name).find()
            // A rule whose type is neither "include" nor "exclude" never fails.
            if ((shouldMatch(it) && !found) || (shouldNotMatch(it) && found)) {
                postValidationMessage(
                    viewId = R.id.tilName,
                    message = R.string.err_enter_product_name,
                    it.message
                )
                return false
            }
        }
        return true
    }

    /**
     * postValue can be called from any thread, and if several values are posted before the main
     * thread delivers one, only the latest is delivered.
     */
    private fun postValidationMessage(viewId: Int, @StringRes message: Int, messageString: String = ""){
        showValidationMessageEvent.postValue(FormValidationMessage(viewId, message, messageString))
    }


    private fun shouldMatch(it: TitleValidationFlag) = it.type == "include"
    private fun shouldNotMatch(it: TitleValidationFlag) = it.type == "exclude"

    fun getVendorId(): String? = sessionRepository.vendorId

    /**
     * isCategoryValid
     *
     * Checks if the product category is valid or not.
     * @return [Boolean] Returns true if valid, false otherwise.
     **/
    fun isCategoryValid(category: ProductCategoryRepoModel?): Boolean {
        // A null category gives no rule-specific text, so messageString keeps its empty default.
        if (category == null) {
            postValidationMessage(
                viewId = R.id.llCategoryRoot,
                message = R.string.simple_product_category_not_selected
            )
            return false
        }
        return true
    }

    /**
     * Checks if the Product edit flag is active for the vendor or not.
     */
    fun isProductFlagProductEditActive(): Boolean {
        return featureFlagsRepository.vendorProductFlags.productEdit
    }

    fun useCategorySuggestion(): Boolean {
        return featureFlagsRepository.useCategorySuggestion
    }
}
