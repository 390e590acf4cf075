/*
 * Gathers the app's feature flag settings into one data class, where every value has a default, so
 * an instance can be built with none, some or all of them supplied. Simple switches and limits are
 * plain Booleans, Ints, Strings and lists. Grouped settings are nested flag types that stay null
 * when not given. The default update configuration comes from FeatureFlagsMapper, so an instance
 * built without one carries that mapper's value.
 */
package ir.bratera.bratera.featureflags.domain.model

import ir.bratera.bratera.data.model.feature_flag.Announcements
import ir.bratera.bratera.data.model.feature_flag.AutomationConfig
import ir.bratera.bratera.data.model.feature_flag.BankItem
import ir.bratera.bratera.data.model.feature_flag.ChatFeatureFlag
import ir.bratera.bratera.data.model.feature_flag.CreateProductFlags
import ir.bratera.bratera.data.model.feature_flag.CreditMinimumMaximumAmountFlag
import ir.bratera.bratera.data.model.feature_flag.FeatureFlagUnitCast
import ir.bratera.bratera.data.model.feature_flag.HeapRemoteConfig
import ir.bratera.bratera.data.model.feature_flag.InfoVerificationFlag
import ir.bratera.bratera.data.model.feature_flag.UXCamFlags
import ir.bratera.bratera.data.model.feature_flag.UpdateAppConfig
import ir.bratera.bratera.data.model.feature_flag.VendorCreationFlags
import ir.bratera.bratera.data.model.feature_flag.VendorDashboardFlags
import ir.bratera.bratera.data.model.feature_flag.VendorMenuFlags
import ir.bratera.bratera.data.model.feature_flag.VendorProductFlags
import ir.bratera.bratera.featureflags.domain.FeatureFlagsMapper
import ir.bratera.bratera.rateapp.RateAppConfig

/**
 * Defaults are mostly false, 0, null or empty, but minNumberOfProductsForEnablingBulkAction starts
 * at 10, so an instance built without it still has that threshold. latestProductCategoryVersion is
 * the only var and can be changed in place; every other value changes only through copy(). As a
 * constructor property it still takes part in equals, hashCode and copy. bankGatewayList is typed
 * as ArrayList, while the other list values are typed as List.
 */
data class FeatureFlags(
    val isNewAccounting: Boolean = false,
    val vendorAdsShowCafeBazaar: Boolean = false,
    val schoolPhotographyGuideLink: String? = null,
    val updateConfig: UpdateAppConfig = FeatureFlagsMapper.defaultUpdateConfig,
    val rateAppConfig: RateAppConfig? = null,
    val latestVendorCategoryVersion: Int = 0,
    var latestProductCategoryVersion: Int = 0,
    val numberOfProductsMustAddedInSignup: Int = 0,
    val numberOfProductsMustAddedToActiveVendor: Int = 0,
    val minNumberOfProductsForEnablingBulkAction: Int = 10,
    val daysOfShowingLiveChatFab: Int = 0,
    val daysOfRecordingSession: Int = 0,
    val videoUploadSize: Int = 0,
    val videoUploadTime: Int = 0,
    val editableCategoryIds: List<String> = arrayListOf(),
    val useCategorySuggestion: Boolean = false,
    val unitCast: FeatureFlagUnitCast? = null,
    val shouldVerifyPostReceipt: Boolean = false,
    val verifyPostReceiptUrl: String? = null,
    val signUpJourneyStates: List<String> = arrayListOf(),
    val infoVerification: InfoVerificationFlag? = null,
    val heapRemoteConfig: HeapRemoteConfig? = null,
    val vendorProductFlags: VendorProductFlags? = null,
    val vendorMenuFlags: VendorMenuFlags? = null,
    val vendorDashboardFlags: VendorDashboardFlags? = null,
    val vendorCreationFlags: VendorCreationFlags? = null,
    val chatFeatureFlag: ChatFeatureFlag? = null,
    val uxCamFeatureFlags: UXCamFlags? = null,
    val createProductFlags: CreateProductFlags? = null,
    val creditMinimumMaximumAmount: CreditMinimumMaximumAmountFlag? = null,
    val bankGatewayList: ArrayList<BankItem> = arrayListOf(),
    val announcements: Announcements? = null,
    val automationConfig: AutomationConfig? = null,
    val createVendorCheckableRules: List<String> = emptyList()
)
