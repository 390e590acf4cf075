/*
 * Stores feature-flag data in one SharedPreferences file: a JSON-encoded list of vendor-page
 * product sort options, plus the last recorded product and vendor category versions. The
 * shouldUpdate methods compare each stored version with the numeric flag value read through the
 * app's GrowthBook helper. The update methods write that flag value into storage. Until one of
 * them is called, the matching shouldUpdate method keeps returning true.
 */
package ir.bratera.bratera.featureflags.data

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ir.bratera.bratera.App
import ir.bratera.bratera.featureflags.data.model.EnumerationChildrenResponse

import javax.inject.Inject

class FeatureFlagsSharedPreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {

    fun getVendorPageProductSortList(): List<EnumerationChildrenResponse> {
        // A missing key, bad JSON or a stored "null" (Gson returns null, the elvis catches it) all
        // give an empty list.
        return sharedPreferences.getString(KEY_VENDOR_PAGE_PRODUCT_SORT_LIST, null)?.let {
            val gson = Gson()
            try {
                // The TypeToken keeps the generic element type, so Gson builds
                // EnumerationChildrenResponse objects and not maps.
                val type = object : TypeToken<Collection<EnumerationChildrenResponse?>?>() {}.type
                gson.fromJson(it, type)
            } catch (e: Exception) {
                emptyList()
            }
        } ?: emptyList()
    }

    fun saveVendorPageProductSortList(sortList: List<EnumerationChildrenResponse>) =
        sharedPreferences.edit().run {
            putString(KEY_VENDOR_PAGE_PRODUCT_SORT_LIST, Gson().toJson(sortList))
            // apply() queues the write in the background and returns Unit.
            apply()
        }

    fun shouldUpdateProductCategory(): Boolean {
        // -1 is read when no version has been stored yet.
        val currentProductCategoryVersion = sharedPreferences.getInt(KEY_CURRENT_PRODUCT_CATEGORY_VERSION, -1)
        // as? Number accepts any numeric value and gives null for other types; toInt truncates, so
        // 4.9 becomes 4.
        val appVersion = (App.appInstance?.growthBookHelper?.getFeature("product_category_version")?.value as? Number)?.toInt()
        // Example: stored 3, flag 4 gives true; flag 3 gives false; a missing or non-numeric flag
        // gives true.
        return appVersion == null || appVersion != currentProductCategoryVersion
    }

    fun shouldUpdateVendorCategory(): Boolean {
        val currentVendorCategoryVersion = sharedPreferences.getInt(KEY_CURRENT_VENDOR_CATEGORY_VERSION, -1)
        val appVersion = (App.appInstance?.growthBookHelper?.getFeature("vendor_category_version")?.value as? Number)?.toInt()
        return appVersion == null || appVersion != currentVendorCategoryVersion
    }

    fun updateCurrentProductCategoryVersion() {
        val nextVersion = (App.appInstance?.growthBookHelper?.getFeature("product_category_version")?.value as? Number)?.toInt()
        // With no numeric flag nothing is written and the stored version stays as it was.
        nextVersion?.let {
            sharedPreferences.edit()?.putInt(KEY_CURRENT_PRODUCT_CATEGORY_VERSION, it)?.apply()
        }
    }

    fun updateCurrentVendorCategoryVersion() {
        val nextVersion = (App.appInstance?.growthBookHelper?.getFeature("vendor_category_version")?.value as? Number)?.toInt()
        nextVersion?.let {
            sharedPreferences.edit()?.putInt(KEY_CURRENT_VENDOR_CATEGORY_VERSION, it)?.apply()
        }
    }

    companion object {
        /**
         * This name is public so both DI setups open the same file.
         */
        const val SHARED_PREFS_NAME = "featureFlagsSharedPrefs"
        private const val KEY_VENDOR_PAGE_PRODUCT_SORT_LIST = "vendor_page_product_sort_list"
        private const val KEY_CURRENT_PRODUCT_CATEGORY_VERSION = "currentProductCategoryVersion"
        private const val KEY_CURRENT_VENDOR_CATEGORY_VERSION = "currentVendorCategoryVersion"
    }
}
