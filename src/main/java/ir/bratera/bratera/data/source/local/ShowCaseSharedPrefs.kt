/*
 * Keeps one-time showcase hint state and two launch markers in a private SharedPreferences file.
 * Each hint has a setShowCase writer that stores false and a needShowCase reader that defaults to
 * true, so a hint counts as needed until its setter has run once. The two launch markers use the
 * opposite polarity: they read false until their setter stores true. Nothing here resets a flag,
 * so a hint becomes needed again only if the stored preferences are cleared. A setter and its
 * reader are linked only by sharing the same private key constant.
 */
package ir.bratera.bratera.data.source.local

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import ir.bratera.bratera.App

class ShowCaseSharedPrefs {
    /**
     * The file name and keys are used only inside this class; changing a key string leaves the old
     * stored value behind, so the reader falls back to its default and the hint or marker resets.
     */
    private val SHARED_PREFS_NAME = "showCaseSharedPrefs"
    private val SHOWCASE_MENU = "showCaseMenu"
    private val SHOWCASE_NAVIGATION = "showCaseNavigation"
    private val SHOWCASE_BRATERA_SCHOOL = "showCaseBrateraSchool"
    private val SHOWCASE_CONVERSATION = "showCaseConversation"
    private val SHOWCASE_VENDOR_OWNER_MESSAGE = "showCaseVendorOwnerMessage"
    private val SHOWCASE_ORDER_DETAIL = "showCaseOrderDetail"
    private val SHOWCASE_PRODUCT_LIST = "showCaseProductList"
    private val SHOWCASE_CONFIRM_ORDER = "showCaseConfirmOrder"
    private val SHOWCASE_CONVERSATION_WITH_CUSTOMER = "showCaseConversationWithCustomer"
    private val SHOWCASE_BARCODE_SCAN = "showCaseBarcodeScan"
    private val SHOWCASE_VENDOR_SETTING = "showCaseVendorSetting"
    private val SHOWCASE_FREE_SEND = "showCaseFreeSend"
    private val SHOWCASE_SEND_TYPE = "showCaseSendType"
    private val SHOWCASE_CREATE_COUPON = "showCaseCreateCoupon"
    private val SHOWCASE_CUSTOMER_INFO = "showCaseCustomerInfo"
    private val SHOWCASE_INVITE_FRIENDS = "showCaseInviteFriends"
    private val SHOWCASE_ADD_PRODUCT = "showCaseAddProduct"
    private val SHOWCASE_MANAGE_PRODUCT = "showCaseManageProduct"
    private val SHOWCASE_MORE_PRODUCT_OPTIONS = "showCaseMoreProductOptions"
    private val SHOWCASE_CHECKOUT = "showCaseCheckout"
    /**
     * Unlike the showcase keys, these hold true once set; the two are stored independently, so the
     * third-launch marker can be set without the second.
     */
    private val SHOWCASE_LAUNCH_APP_SECOND_TIME = "showCaseLaunchAppSecondTime"
    private val SHOWCASE_LAUNCH_APP_THIRD_TIME = "showCaseLaunchAppThirdTime"


    /**
     * Opened once when the instance is built, so App.context must already be available; separate
     * instances read and write the same file.
     */
    private val sharedPreferences: SharedPreferences =
        App.context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Stores false, after which needShowCaseAddProduct returns false. As with every setter here,
     * the edit block applies the change in memory right away and writes to disk asynchronously, so
     * a read straight after already sees it.
     */
    fun setShowCaseAddProduct() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_ADD_PRODUCT, false)
        }
    }

    /**
     * Stores true; repeat calls leave the value unchanged, and isLaunchAppSecondTime returns true
     * from then on.
     */
    fun setLaunchAppSecondTime() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_LAUNCH_APP_SECOND_TIME, true)
        }
    }

    fun setLaunchAppThirdTime() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_LAUNCH_APP_THIRD_TIME, true)
        }
    }

    /**
     * A missing key reads as false, so a fresh install or cleared data reports no second launch.
     */
    fun isLaunchAppSecondTime(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_LAUNCH_APP_SECOND_TIME, false)
    }

    fun isLaunchAppThirdTime(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_LAUNCH_APP_THIRD_TIME, false)
    }

    fun setShowCaseBarcodeScan() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_BARCODE_SCAN, false)
        }
    }

    fun setShowCaseBrateraSchool() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_BRATERA_SCHOOL, false)
        }
    }

    fun setShowCaseCheckout() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_CHECKOUT, false)
        }
    }

    fun setShowCaseConfirmOrder() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_CONFIRM_ORDER, false)
        }
    }

    fun setShowCaseConversation() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_CONVERSATION, false)
        }
    }

    fun setShowCaseConversationWithCustomer() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_CONVERSATION_WITH_CUSTOMER, false)
        }
    }

    fun setShowCaseCreateCoupon() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_CREATE_COUPON, false)
        }
    }

    fun setShowCaseCustomerInfo() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_CUSTOMER_INFO, false)
        }
    }

    fun setShowCaseFreeSend() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_FREE_SEND, false)
        }
    }

    fun setShowCaseInviteFriends() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_INVITE_FRIENDS, false)
        }
    }

    fun setShowCaseManageProduct() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_MANAGE_PRODUCT, false)
        }
    }

    fun setShowCaseMenu() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_MENU, false)
        }
    }

    /**
     * Must use the same key as needShowCaseMoreProductOptions, since the shared constant is the
     * only link between this setter and its reader.
     */
    fun setShowCaseMoreProductOptions(){
        sharedPreferences.edit {
            putBoolean(SHOWCASE_MORE_PRODUCT_OPTIONS,false)
        }
    }

    fun setShowCaseNavigation() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_NAVIGATION, false)
        }
    }

    fun setShowCaseOrderDetail() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_ORDER_DETAIL, false)
        }
    }

    fun setShowCaseProductList() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_PRODUCT_LIST, false)
        }
    }

    fun setShowCaseSendType() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_SEND_TYPE, false)
        }
    }

    fun setShowCaseVendorOwnerMessage() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_VENDOR_OWNER_MESSAGE, false)
        }
    }

    fun setShowCaseVendorSetting() {
        sharedPreferences.edit {
            putBoolean(SHOWCASE_VENDOR_SETTING, false)
        }
    }

    /**
     * Every reader defaults to true, so a key that was never written means the hint is still
     * pending: on first run this returns true, and after setShowCaseAddProduct it returns false.
     */
    fun needShowCaseAddProduct(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_ADD_PRODUCT, true)
    }

    fun needShowCaseBarcodeScan(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_BARCODE_SCAN, true)
    }

    fun needShowCaseBrateraSchool(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_BRATERA_SCHOOL, true)
    }

    fun needShowCaseCheckout(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_CHECKOUT, true)
    }

    fun needShowCaseConfirmOrder(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_CONFIRM_ORDER, true)
    }

    fun needShowCaseConversation(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_CONVERSATION, true)
    }

    fun needShowCaseConversationWithCustomer(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_CONVERSATION_WITH_CUSTOMER, true)
    }

    fun needShowCaseCreateCoupon(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_CREATE_COUPON, true)
    }

    fun needShowCaseCustomerInfo(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_CUSTOMER_INFO, true)
    }

    fun needShowCaseFreeSend(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_FREE_SEND, true)
    }

    fun needShowCaseInviteFriends(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_INVITE_FRIENDS, true)
    }

    fun needShowCaseManageProduct(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_MANAGE_PRODUCT, true)
    }

    /**
     * Only reads; calling any need method repeatedly has no side effects and does not mark the
     * hint as shown.
     */
    fun needShowCaseMenu(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_MENU, true)
    }

    fun needShowCaseMoreProductOptions(): Boolean{
        return sharedPreferences.getBoolean(SHOWCASE_MORE_PRODUCT_OPTIONS, true)
    }

    fun needShowCaseNavigation(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_NAVIGATION, true)
    }

    fun needShowCaseOrderDetail(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_ORDER_DETAIL, true)
    }

    fun needShowCaseProductList(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_PRODUCT_LIST, true)
    }

    fun needShowCaseSendType(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_SEND_TYPE, true)
    }

    fun needShowCaseVendorOwnerMessage(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_VENDOR_OWNER_MESSAGE, true)
    }

    /**
     * Returns true until setShowCaseVendorSetting stores false, then false for as long as the
     * preference file is kept.
     */
    fun needShowCaseVendorSetting(): Boolean {
        return sharedPreferences.getBoolean(SHOWCASE_VENDOR_SETTING, true)
    }
}
