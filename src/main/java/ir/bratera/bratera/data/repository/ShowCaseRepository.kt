/*
 * Forwards every showcase call to ShowCaseSharedPrefs and keeps no state, so storage and default
 * values live wholly in that class. Methods come in pairs that share a suffix: a need... query and
 * a set... writer for the same screen or feature. Two more pairs cover the second and third app
 * launch and use is... queries instead of need.... A caller checks the query before showing a hint
 * and calls the matching writer afterwards; the pairing is by name only, so a mismatched suffix
 * would read one key and write another.
 */
package ir.bratera.bratera.data.repository

import ir.bratera.bratera.data.source.local.ShowCaseSharedPrefs

/**
 * Every member is an expression body, so each return type is inferred from the matching
 * ShowCaseSharedPrefs method rather than declared here.
 */
class ShowCaseRepository(private val sharedPrefs: ShowCaseSharedPrefs) {
    /**
     * Adding a showcase means adding both methods here and both in ShowCaseSharedPrefs, keeping
     * the same suffix in all four names.
     */
    fun setShowCaseMoreProductOptions() = sharedPrefs.setShowCaseMoreProductOptions()
    fun needShowCaseMoreProductOptions() = sharedPrefs.needShowCaseMoreProductOptions()

    fun setShowCaseCheckout() = sharedPrefs.setShowCaseCheckout()
    fun needShowCaseCheckout() = sharedPrefs.needShowCaseCheckout()

    fun setShowCaseCustomerInfo() = sharedPrefs.setShowCaseCustomerInfo()
    fun needShowCaseCustomerInfo() = sharedPrefs.needShowCaseCustomerInfo()

    fun setShowCaseConfirmOrder() = sharedPrefs.setShowCaseConfirmOrder()
    fun needShowCaseConfirmOrder() = sharedPrefs.needShowCaseConfirmOrder()

    fun setShowCaseOrderDetail() = sharedPrefs.setShowCaseOrderDetail()
    fun needShowCaseOrderDetail() = sharedPrefs.needShowCaseOrderDetail()

    fun setShowCaseSendType() = sharedPrefs.setShowCaseSendType()
    fun needShowCaseSendType() = sharedPrefs.needShowCaseSendType()

    fun setShowCaseConversation() = sharedPrefs.setShowCaseConversation()
    fun needShowCaseConversation() = sharedPrefs.needShowCaseConversation()

    fun setShowCaseConversationWithCustomer() = sharedPrefs.setShowCaseConversationWithCustomer()
    fun needShowCaseConversationWithCustomer() = sharedPrefs.needShowCaseConversationWithCustomer()

    fun setShowCaseVendorOwnerMessage() = sharedPrefs.setShowCaseVendorOwnerMessage()
    fun needShowCaseVendorOwnerMessage() = sharedPrefs.needShowCaseVendorOwnerMessage()

    fun setShowCaseCreateCoupon() = sharedPrefs.setShowCaseCreateCoupon()
    fun needShowCaseCreateCoupon() = sharedPrefs.needShowCaseCreateCoupon()

    fun setShowCaseMenu() = sharedPrefs.setShowCaseMenu()
    fun needShowCaseMenu() = sharedPrefs.needShowCaseMenu()

    fun setShowCaseNavigation() = sharedPrefs.setShowCaseNavigation()
    fun needShowCaseNavigation() = sharedPrefs.needShowCaseNavigation()

    fun setShowCaseProductList() = sharedPrefs.setShowCaseProductList()
    fun needShowCaseProductList() = sharedPrefs.needShowCaseProductList()

    fun setShowCaseAddProduct() = sharedPrefs.setShowCaseAddProduct()
    fun needShowCaseAddProduct() = sharedPrefs.needShowCaseAddProduct()

    fun setShowCaseManageProduct() = sharedPrefs.setShowCaseManageProduct()
    fun needShowCaseManageProduct() = sharedPrefs.needShowCaseManageProduct()

    fun setShowCaseVendorSetting() = sharedPrefs.setShowCaseVendorSetting()
    fun needShowCaseVendorSetting() = sharedPrefs.needShowCaseVendorSetting()

    fun setShowCaseBarcodeScan() = sharedPrefs.setShowCaseBarcodeScan()
    fun needShowCaseBarcodeScan() = sharedPrefs.needShowCaseBarcodeScan()

    fun setShowCaseFreeSend() = sharedPrefs.setShowCaseFreeSend()
    fun needShowCaseFreeSend() = sharedPrefs.needShowCaseFreeSend()

    fun setShowCaseBrateraSchool() = sharedPrefs.setShowCaseBrateraSchool()
    fun needShowCaseBrateraSchool() = sharedPrefs.needShowCaseBrateraSchool()

    fun setShowCaseInviteFriends() = sharedPrefs.setShowCaseInviteFriends()
    fun needShowCaseInviteFriends() = sharedPrefs.needShowCaseInviteFriends()

    /**
     * Launch-count pairs follow the same set-then-check pattern, but their queries are named is...
     * rather than need....
     */
    fun setLaunchAppSecondTime() = sharedPrefs.setLaunchAppSecondTime()
    fun isLaunchAppSecondTime() = sharedPrefs.isLaunchAppSecondTime()

    fun setLaunchAppThirdTime() = sharedPrefs.setLaunchAppThirdTime()
    fun isLaunchAppThirdTime() = sharedPrefs.isLaunchAppThirdTime()
}
