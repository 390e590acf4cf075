/*
 * Holds a vendor sub-menu list and publishes a filtered version of it through LiveData. Assigning
 * subMenuItems triggers updateLiveDataMenuItems, which copies the list, makes a mapper disable
 * call for each feature flag that reads true, and posts the result. Flags are read from the
 * repository on every access, so each update reflects the current flag values.
 */
package ir.bratera.bratera.vendormenu.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.vendormenu.data.mapper.MenuItemMapper
import ir.bratera.bratera.vendormenu.domain.entity.MenuItem

class VendorMenuSubItemsViewModel(
    private val featureFlagsRepository: FeatureFlagsRepository,
) : ViewModel() {
    /**
     * Any assignment re-runs the filtering, including null, in which case observers receive null.
     */
    var subMenuItems: List<MenuItem>? = null
        set(value) {
            field = value
            updateLiveDataMenuItems()
        }
    /**
     * Observers only ever get the copies built below, never the list stored in subMenuItems.
     */
    var liveDataMenuItems: MutableLiveData<List<MenuItem>?> = MutableLiveData()

    /**
     * Can also be called directly to apply the current flags again to the same list.
     */
    fun updateLiveDataMenuItems() {
        // Work on copies so the disabled flags don't touch the original items
        val items = subMenuItems?.map { it.copy() }
        items?.let {
            // A new mapper is created on each call.
            val mapper = MenuItemMapper()
            if (isMenuFlagDiscountRulesActive) {
                mapper.disableItemLink(items, "discount-creator")
            }
            if (isMenuFlagDiscountCodesActive) {
                mapper.disableItemLink(items, "coupons")
            }
            if (isMenuFlagCustomersUxActive) {
                mapper.disableItemLink(items, "reviews")
            }
            if (isMenuFlagTeamPurchaseActive) {
                mapper.disableItemLink(items, "team-purchase")
            }
            if (isMenuFlagCustomersActive) {
                mapper.disableItemLink(items, "customers")
            }
            if (isMenuFlagMyShelfActive) {
                mapper.disableItemLink(items, "shelf_list")
            }
            // One flag can cover several entries, as here with two keys; the settings flag below
            // passes five.
            if (isMenuFlagFinanceWithdrawActive) {
                mapper.disableItemLink(items, "financials")
                mapper.disableItemLink(items, "financials-wv")
            }
            if (isMenuFlagVendorSettingsActive) {
                mapper.disableItemLink(items, "settings")
                mapper.disableItemLink(items, "logistics-settings")
                mapper.disableItemLink(items, "shipping-settings")
                mapper.disableItemLink(items, "licenses-settings")
                mapper.disableItemLink(items, "communication-settings")
            }
            // This entry is matched by name through disableItemName, while every other flag goes
            // through disableItemLink.
            if (isMenuFlagKarbaladActive) {
                mapper.disableItemName(items, "karbalad")
            }
        }
        // postValue hands the value to the main thread, so this can run off it; if two posts come
        // close together, observers may see only the later one.
        liveDataMenuItems.postValue(items)
    }

    /**
     * Each getter fetches the flags object anew, so a non-null update queries the repository nine
     * times, once per flag.
     */
    private val isMenuFlagCustomersActive: Boolean
        get() = featureFlagsRepository.getVendorMenuFlags().customers
    private val isMenuFlagCustomersUxActive: Boolean
        get() = featureFlagsRepository.getVendorMenuFlags().customersUx
    private val isMenuFlagDiscountCodesActive: Boolean
        get() = featureFlagsRepository.getVendorMenuFlags().discountCodes
    private val isMenuFlagDiscountRulesActive: Boolean
        get() = featureFlagsRepository.getVendorMenuFlags().discountRules
    private val isMenuFlagFinanceWithdrawActive: Boolean
        get() = featureFlagsRepository.getVendorMenuFlags().financeWithdraw
    private val isMenuFlagKarbaladActive: Boolean
        get() = featureFlagsRepository.getVendorMenuFlags().karbalad
    private val isMenuFlagMyShelfActive: Boolean
        get() = featureFlagsRepository.getVendorMenuFlags().myShelf
    private val isMenuFlagTeamPurchaseActive: Boolean
        get() = featureFlagsRepository.getVendorMenuFlags().teamPurchase
    private val isMenuFlagVendorSettingsActive: Boolean
        get() = featureFlagsRepository.getVendorMenuFlags().vendorSettings

}
