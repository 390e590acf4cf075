/*
 * Exposes whether product editing is enabled for the vendor, read from the feature flags.
 */
package ir.bratera.bratera.product.presenter.vm

import androidx.lifecycle.ViewModel
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository

class ProductInfoViewModel(private var featureFlagsRepository: FeatureFlagsRepository) : ViewModel() {
    /**
     * Evaluated on each access, so it follows the latest vendor product flags.
     */
    val isProductFlagProductEditActive: Boolean
        get() = featureFlagsRepository.vendorProductFlags.productEdit
}
