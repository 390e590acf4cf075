/*
 * Reads the vendor-page product sort options by delegating to the injected feature-flag shared
 * preferences and keeps no state of its own.
 */
package ir.bratera.bratera.product.data.dataSource

import ir.bratera.bratera.featureflags.data.FeatureFlagsSharedPreferences
import ir.bratera.bratera.featureflags.data.model.EnumerationChildrenResponse

import javax.inject.Inject

class ProductLocalDataSource @Inject constructor(val sharedPrefs: FeatureFlagsSharedPreferences) {

    fun getVendorPageProductSortList(): List<EnumerationChildrenResponse> = sharedPrefs.getVendorPageProductSortList()
}
