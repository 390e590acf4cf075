/*
 * Lets screens ask whether a guided showcase or a launch milestone still needs to appear, and
 * record it once it has been handled, by passing every call on to a ShowCaseRepository. Each
 * feature has a set method, which records through the repository, and a need or is method, which
 * asks the repository. The view model keeps no flags of its own, so every answer is whatever the
 * repository returns for that call.
 */
package ir.bratera.bratera.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ir.bratera.bratera.data.repository.ShowCaseRepository
import ir.bratera.bratera.data.source.local.ShowCaseSharedPrefs

class ShowCaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built here rather than injected, from a new ShowCaseSharedPrefs, so each instance of this
     * view model has its own repository object.
     */
    private val showCaseRepository = ShowCaseRepository(ShowCaseSharedPrefs())


    /**
     * Records the second-launch milestone. isLaunchAppSecondTime reads it back and passes on the
     * repository's answer unchanged.
     */
    fun setLaunchAppSecondTime() {
        showCaseRepository.setLaunchAppSecondTime()
    }

    fun isLaunchAppSecondTime(): Boolean {
        return showCaseRepository.isLaunchAppSecondTime()
    }

    /**
     * The third-launch milestone is a separate repository call from the second, and setting one
     * here does not touch the other.
     */
    fun setLaunchAppThirdTime() {
        showCaseRepository.setLaunchAppThirdTime()
    }

    fun isLaunchAppThirdTime(): Boolean {
        return showCaseRepository.isLaunchAppThirdTime()
    }



    /* ---------------- Needs ----------------*/

    //Splash
    fun setShowCaseVendorSetting() {
        // Records that the splash-stage vendor-setting showcase was handled. The need query below
        // asks the repository again and does not rely on this call having been made.
        showCaseRepository.setShowCaseVendorSetting()
    }
    fun needShowCaseVendorSetting(): Boolean {
        return showCaseRepository.needShowCaseVendorSetting()
    }


    //**************** Orders ****************//
    //Orders
    fun setShowCaseSendType() {
        showCaseRepository.setShowCaseSendType()
    }
    /**
     * Nothing here forces set to be called before need. A need call that comes first gets whatever
     * the repository answers at that moment.
     */
    fun needShowCaseSendType(): Boolean {
        return showCaseRepository.needShowCaseSendType()
    }

    fun setShowCaseConfirmOrder() {
        showCaseRepository.setShowCaseConfirmOrder()
    }
    /**
     * The send-type and confirm-order showcases each go to their own repository methods, so one
     * answer never stands in for the other.
     */
    fun needShowCaseConfirmOrder(): Boolean {
        return showCaseRepository.needShowCaseConfirmOrder()
    }


    //Order Detail
    fun setShowCaseOrderDetail() {
        showCaseRepository.setShowCaseOrderDetail()
    }
    fun needShowCaseOrderDetail(): Boolean {
        return showCaseRepository.needShowCaseOrderDetail()
    }


    //Barcode Scan
    fun setShowCaseBarcodeScan() {
        showCaseRepository.setShowCaseBarcodeScan()
    }
    fun needShowCaseBarcodeScan(): Boolean {
        return showCaseRepository.needShowCaseBarcodeScan()
    }


    //Customer info
    fun setShowCaseCustomerInfo() {
        showCaseRepository.setShowCaseCustomerInfo()
    }
    fun needShowCaseCustomerInfo(): Boolean {
        return showCaseRepository.needShowCaseCustomerInfo()
    }


    //Conversation With Customer
    fun setShowCaseConversationWithCustomer() {
        showCaseRepository.setShowCaseConversationWithCustomer()
    }
    fun needShowCaseConversationWithCustomer(): Boolean {
        return showCaseRepository.needShowCaseConversationWithCustomer()
    }


    //Create Coupon
    fun setShowCaseCreateCoupon() {
        showCaseRepository.setShowCaseCreateCoupon()
    }
    /**
     * Coupon creation sits in the orders block but follows the same set and need pairing as the
     * rest.
     */
    fun needShowCaseCreateCoupon(): Boolean {
        return showCaseRepository.needShowCaseCreateCoupon()
    }

    //Checkout
    fun setShowCaseCheckout() {
        showCaseRepository.setShowCaseCheckout()
    }
    fun needShowCaseCheckout(): Boolean {
        return showCaseRepository.needShowCaseCheckout()
    }

    //**************** Catalog Products ****************//
    //Products
    fun setShowCaseProductList() {
        showCaseRepository.setShowCaseProductList()
    }
    /**
     * The catalog showcases start here. Each product screen has its own pair, so handling one
     * leaves the others' answers as the repository keeps them.
     */
    fun needShowCaseProductList(): Boolean {
        return showCaseRepository.needShowCaseProductList()
    }

    //Add Product
    fun setShowCaseAddProduct() {
        showCaseRepository.setShowCaseAddProduct()
    }
    fun needShowCaseAddProduct(): Boolean {
        return showCaseRepository.needShowCaseAddProduct()
    }


    //More Product Options
    fun setShowCaseMoreProductOptions() {
        showCaseRepository.setShowCaseMoreProductOptions()
    }
    fun needShowCaseMoreProductOptions(): Boolean {
        return showCaseRepository.needShowCaseMoreProductOptions()
    }

    //Manage Product
    fun setShowCaseManageProduct() {
        showCaseRepository.setShowCaseManageProduct()
    }
    fun needShowCaseManageProduct(): Boolean {
        return showCaseRepository.needShowCaseManageProduct()
    }




    //**************** Vendor Bratera ****************//
    //Invite Friends
    fun setShowCaseInviteFriends() {
        showCaseRepository.setShowCaseInviteFriends()
    }
    fun needShowCaseInviteFriends(): Boolean {
        return showCaseRepository.needShowCaseInviteFriends()
    }

    //Free Send
    fun setShowCaseFreeSend() {
        showCaseRepository.setShowCaseFreeSend()
    }
    fun needShowCaseFreeSend(): Boolean {
        return showCaseRepository.needShowCaseFreeSend()
    }
    //Conversation List
    fun setShowCaseConversation() {
        showCaseRepository.setShowCaseConversation()
    }
    /**
     * Written as an expression body, but it passes the call on exactly like the block-bodied
     * methods around it.
     */
    fun needShowCaseConversation(): Boolean = showCaseRepository.needShowCaseConversation()

    fun setShowCaseVendorOwnerMessage() {
        showCaseRepository.setShowCaseVendorOwnerMessage()
    }
    fun needShowCaseVendorOwnerMessage(): Boolean = showCaseRepository.needShowCaseVendorOwnerMessage()

    /* ---------------- NeedsEnd ----------------*/

    //Bratera Academy
    fun setShowCaseBrateraSchool() {
        showCaseRepository.setShowCaseBrateraSchool()
    }
    /**
     * The academy, menu and navigation pairs come after the NeedsEnd marker, yet they pass calls
     * to the repository in the same way.
     */
    fun needShowCaseBrateraSchool(): Boolean {
        return showCaseRepository.needShowCaseBrateraSchool()
    }



    //Menu
    fun setShowCaseMenu() {
        showCaseRepository.setShowCaseMenu()
    }
    fun needShowCaseMenu(): Boolean {
        return showCaseRepository.needShowCaseMenu()
    }


    //Navigation
    fun setShowCaseNavigation() {
        showCaseRepository.setShowCaseNavigation()
    }
    /**
     * No return value is transformed anywhere in this class, so an unexpected answer comes
     * straight from the repository.
     */
    fun needShowCaseNavigation(): Boolean {
        return showCaseRepository.needShowCaseNavigation()
    }

}
