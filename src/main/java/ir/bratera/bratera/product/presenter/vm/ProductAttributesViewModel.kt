/*
 * Validates the product-attribute form and loads the attribute definitions for a category.
 * Validation failures are posted to showValidationMessageEvent as a view id plus a string
 * resource, which the screen observes to show the error next to that view. Description length
 * limits come from the feature-flag configuration on every read. Property loading rewraps the
 * repository's result so observers get either the exception or the data.
 */
package ir.bratera.bratera.product.presenter.vm

import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.entity.ProductProperty
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.product.data.repository.ProductPropertyRepository
import ir.bratera.bratera.producteditor.FormValidationMessage

class ProductAttributesViewModel(
    private val productPropertiesRepository: ProductPropertyRepository,
    private var featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {
    /**
     * Posted with postValue, so it can be fed from any thread; rapid successive failures may reach
     * observers only as the last one.
     */
    val showValidationMessageEvent = MutableLiveData<FormValidationMessage>()

    /**
     * Returns false for null, empty, or any required property left blank; null and blank-required
     * cases post a message with resource 0, which carries the target view but no text, while an
     * empty list fails silently.
     */
    fun inInputPropertiesValid(productProperties: List<ProductProperty>?): Boolean {
        if (productProperties == null) {
            postValidationMessage(R.id.recyclerviewProductProperty, 0)
            return false
        }
        if (productProperties.isEmpty()) return false
        if (!areRequiredPropertiesFilled(productProperties)) {
            postValidationMessage(R.id.recyclerviewProductProperty, 0)
            return false
        }

        return true
    }

    val maximumDescriptionLength: Int
        get() = featureFlagsRepository.createProductConfigs.maximumDescriptionLength

    val minimumDescriptionLength: Int
        get() = featureFlagsRepository.createProductConfigs.minimumDescriptionLength

    /**
     * Null or empty text counts as valid, meaning the description is optional; only the minimum is
     * enforced here. Example: with a minimum of 20, a 5-character description posts the too-short
     * error and returns false.
     */
    fun isProductDescriptionValid(description: String?): Boolean {
        if (description == null) return true
        if (description.isEmpty()) return true
        if (description.length < this.minimumDescriptionLength) {
            postValidationMessage(R.id.tilDescription, R.string.err_product_description_too_short)
            return false
        }
        return true
    }

    /**
     * Each call builds a new mediator over a new repository request, so callers should observe the
     * returned value rather than call repeatedly.
     */
    fun getProductProperties(categoryId: String, productId: String?): LiveData<DataWrapper<List<ProductProperty>?>?> {
        val mediatorLiveData = MediatorLiveData<DataWrapper<List<ProductProperty>?>?>()
        mediatorLiveData.addSource(productPropertiesRepository.getProductProperties(categoryId, productId)) { dataWrapper ->
            if (dataWrapper.hasException())
                // Keeps only one side of the wrapper: the exception when present, otherwise the
                // data, which may be null.
                mediatorLiveData.postValue(DataWrapper<List<ProductProperty>?>(dataWrapper.exception, null))
            else
                mediatorLiveData.postValue(DataWrapper<List<ProductProperty>?>(null, dataWrapper.data))
        }
        return mediatorLiveData
    }

    private fun areRequiredPropertiesFilled(items: List<ProductProperty>): Boolean {
        for (item in items) {
            // TextUtils.isEmpty treats both null and the empty string as unfilled.
            if (item.isRequired() && TextUtils.isEmpty(item.value)) {
                return false
            }
        }
        return true
    }


    private fun postValidationMessage(viewId: Int, @StringRes message: Int) {
        showValidationMessageEvent.postValue(FormValidationMessage(viewId, message))
    }
}
