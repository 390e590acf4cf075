/*
 * Maps remote flag values into the screens' typed models. featureValue walks from the App instance
 * to the GrowthBook SDK, and flag converts whatever comes back through Gson into the requested
 * type, or yields the caller's fallback. Several fallbacks read fields of the legacy FeatureFlags
 * model, so those flags depend on the legacy store when the remote value is absent. The class also
 * serves stored vendor categories, product statuses, and provinces with their cities, each as
 * LiveData of a DataWrapper that carries either an exception or data. Provinces are downloaded
 * once and kept in a companion cache shared by every instance.
 */
package ir.bratera.bratera.featureflags.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import ir.bratera.bratera.App
import ir.bratera.bratera.data.model.entity.VendorCategory
import ir.bratera.bratera.data.source.local.FeatureFlagsSharedPrefs
import ir.bratera.bratera.data.source.local.database.dao.VendorCategoryDao
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.featureflags.data.FeatureFlagsSharedPreferences
import ir.bratera.bratera.featureflags.data.model.FeatureFlagsResponseModel
import ir.bratera.bratera.featureflags.data.model.ProvincesResponseModel
import ir.bratera.bratera.featureflags.data.model.feature_flag.AnnouncementConfigs
import ir.bratera.bratera.featureflags.data.model.feature_flag.AskForSubmittingSatisfactionFlag
import ir.bratera.bratera.featureflags.data.model.feature_flag.BatchUpdateSettingsFlags
import ir.bratera.bratera.featureflags.data.model.feature_flag.ChatFeatureFlag
import ir.bratera.bratera.featureflags.data.model.feature_flag.CreateProductFlags
import ir.bratera.bratera.featureflags.data.model.feature_flag.FeatureFlagUnitCast
import ir.bratera.bratera.featureflags.data.model.feature_flag.InfoVerificationFlag
import ir.bratera.bratera.featureflags.data.model.feature_flag.ProductListConfigFeatureFlag
import ir.bratera.bratera.featureflags.data.model.feature_flag.StoryCustomer
import ir.bratera.bratera.featureflags.data.model.feature_flag.UpdateAppConfig
import ir.bratera.bratera.featureflags.data.model.feature_flag.UserBanConfig
import ir.bratera.bratera.featureflags.data.model.feature_flag.ShippingMethodItem
import ir.bratera.bratera.featureflags.data.model.feature_flag.VendorAccountingConfig
import ir.bratera.bratera.featureflags.data.model.feature_flag.VendorCreationFlags
import ir.bratera.bratera.featureflags.data.model.feature_flag.VendorDashboardFlags
import ir.bratera.bratera.featureflags.data.model.feature_flag.VendorMenuFlags
import ir.bratera.bratera.featureflags.data.model.feature_flag.VendorProductFlags
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.featureflags.domain.model.FeatureFlagKeys
import ir.bratera.bratera.featureflags.domain.model.FeatureFlags
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel
import ir.bratera.bratera.product.data.model.ProductStatus
import java.util.concurrent.Executors
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * The remote feature flags (GrowthBook features, by the keys of [FeatureFlagKeys]) as the
 * screens' models; a flag that is missing or doesn't parse gives its model's default. Each read
 * asks GrowthBook again, so a flag refreshed at runtime is seen at once.
 * Some screens read a member as a property, others through its getter, so both are offered.
 */
class FeatureFlagsRepository @Inject constructor(
    private val parser: Gson

    ) {

    /**
     * Set only by the FeatureFlagsSharedPrefs constructor. While it is null, every legacy read
     * goes to FeatureFlagsSharedPrefs.getInstance().
     */
    private var legacySharedPrefs: FeatureFlagsSharedPrefs? = null
    /**
     * Set only by the FeatureFlagsSharedPreferences constructor. Only the product category version
     * calls use it, and they try it before the legacy store.
     */
    private var sharedPreferences: FeatureFlagsSharedPreferences? = null

    /**
     * Builds with a fresh Gson and no store of its own, so legacy reads fall back to the
     * singleton.
     */
    constructor() : this(Gson())

    constructor(sharedPrefs: FeatureFlagsSharedPrefs) : this(Gson()) {
        legacySharedPrefs = sharedPrefs
    }

    constructor(sharedPrefs: FeatureFlagsSharedPreferences) : this(Gson()) {
        sharedPreferences = sharedPrefs
    }

    /**
     * Null when the App instance, its helper, the SDK or the feature is missing, because each step
     * of the safe-call chain short-circuits. flag then returns its fallback, for example before
     * the app has set the SDK up.
     */
    private fun featureValue(key: FeatureFlagKeys): Any? =
        App.appInstance?.featureFlagHelper?.growthBookSDK?.getFeature(key.stringValue)?.value

    /**
     * Reified so the anonymous TypeToken records T together with its type arguments, such as the
     * nested list and map type that the file specifications parse into. The call site's fallback
     * lambda runs only when it is needed.
     */
    private inline fun <reified T> flag(key: FeatureFlagKeys, default: () -> T): T {
        val value = featureValue(key) ?: return default()
        return try {
            // The SDK may hand back a JsonElement or plain objects such as maps, lists and
            // numbers. Plain objects are first turned into a tree, so one fromJson call covers
            // both cases.
            val json = value as? JsonElement ?: parser.toJsonTree(value)
            // A JSON null parses to null and so also gives the fallback. Hence a nullable flag
            // such as verifyPostReceiptUrl can't be set to null remotely while the legacy model
            // holds a value.
            parser.fromJson<T>(json, object : TypeToken<T>() {}.type) ?: default()
        } catch (e: Exception) {
            default()
        }
    }

    /** The flags the legacy screens read as one model, stored by FeatureFlagsSharedPrefs. */
    @get:JvmName("featureFlags")
    val featureFlags: FeatureFlags
        get() = (legacySharedPrefs ?: FeatureFlagsSharedPrefs.getInstance()).featureFlags

    /**
     * The property getter's JvmName makes its JVM name featureFlags, which avoids a clash with
     * this method's getFeatureFlags signature. The other flags offered both ways use the same
     * pairing.
     */
    fun getFeatureFlags(): FeatureFlags = featureFlags

    // The flag holds the stores' configs (FeatureFlagsResponseModel.UpdateConfig); the mapper picks this build's.
    val updateConfig: UpdateAppConfig
        get() = FeatureFlagsMapper.mapUpdateConfig(flag(FeatureFlagKeys.UpdateAppConfig) { FeatureFlagsResponseModel.UpdateConfig() })

    @get:JvmName("vendorMenuFlags")
    val vendorMenuFlags: VendorMenuFlags
        get() = flag(FeatureFlagKeys.VendorMenuFlags) { VendorMenuFlags.default() }

    fun getVendorMenuFlags(): VendorMenuFlags = vendorMenuFlags

    @get:JvmName("vendorProductFlags")
    val vendorProductFlags: VendorProductFlags
        get() = flag(FeatureFlagKeys.VendorProductFlags) { VendorProductFlags.default() }

    fun getVendorProductFlags(): VendorProductFlags = vendorProductFlags

    @get:JvmName("vendorCreationFlags")
    val vendorCreationFlags: VendorCreationFlags
        get() = flag(FeatureFlagKeys.VendorCreationFlags) { VendorCreationFlags.default() }

    fun getVendorCreationFlags(): VendorCreationFlags = vendorCreationFlags

    fun getVendorDashboardFlags(): VendorDashboardFlags =
        flag(FeatureFlagKeys.VendorDashboardFlags) { VendorDashboardFlags.default() }

    fun getInfoVerification(): InfoVerificationFlag =
        flag(FeatureFlagKeys.InfoVerification) { InfoVerificationFlag.default() }

    /**
     * Offered as a property only, like the create product, announcement, batch update,
     * satisfaction and unit cast flags.
     */
    val chatFeatureFlag: ChatFeatureFlag
        get() = flag(FeatureFlagKeys.ChatRemoteConfig) { ChatFeatureFlag.default() }

    val createProductConfigs: CreateProductFlags
        get() = flag(FeatureFlagKeys.CreateProductConfigs) { CreateProductFlags.default() }

    val announcements: AnnouncementConfigs
        get() = flag(FeatureFlagKeys.Announcements) { AnnouncementConfigs.default() }

    @get:JvmName("storyCustomer")
    val storyCustomer: StoryCustomer
        get() = flag(FeatureFlagKeys.StoryCustomer) { StoryCustomer.default() }

    fun getStoryCustomer(): StoryCustomer = storyCustomer

    /** The ban notices; null when the flag gives none. */
    val userBanConfig: UserBanConfig?
        get() = flag<UserBanConfig?>(FeatureFlagKeys.UserBanConfig) { null }

    val batchUpdateSettings: BatchUpdateSettingsFlags
        get() = flag(FeatureFlagKeys.BatchUpdateSettings) { BatchUpdateSettingsFlags.default() }

    val askForSubmittingSatisfaction: AskForSubmittingSatisfactionFlag
        get() = flag(FeatureFlagKeys.AskForSubmittingSatisfaction) { AskForSubmittingSatisfactionFlag.default() }

    @get:JvmName("accountingConfig")
    val accountingConfig: VendorAccountingConfig
        get() = flag(FeatureFlagKeys.AccountingConfig) { VendorAccountingConfig.default() }

    fun getAccountingConfig(): VendorAccountingConfig = accountingConfig

    fun getProductListConfigs(): ProductListConfigFeatureFlag =
        flag(FeatureFlagKeys.ProductListConfigs) { ProductListConfigFeatureFlag.default() }

    val unitCast: FeatureFlagUnitCast
        get() = flag(FeatureFlagKeys.UnitCast) { FeatureFlagUnitCast.default() }

    /** The rules a new vendor must accept, shown as a checklist. */
    fun getCreateVendorHints(): List<String> =
        flag(FeatureFlagKeys.CreateVendorHints) { featureFlags.createVendorCheckableRules }

    /**
     * The fallback lambda reads the legacy model, so the legacy store is consulted only when the
     * remote value is missing or fails to parse. The same holds for the counts and settings below.
     */
    fun getSignUpJourneyState(): List<String> =
        flag(FeatureFlagKeys.SignUpJourneyState) { featureFlags.signUpJourneyStates }

    fun getNumberOfProductsMustAddedInSignup(): Int =
        flag(FeatureFlagKeys.NumberOfProductsMustAddedInSignup) { featureFlags.numberOfProductsMustAddedInSignup }

    fun getNumberOfProductsMustAddedToActiveVendor(): Int =
        flag(FeatureFlagKeys.NumberOfProductsMustAddedToActiveVendor) { featureFlags.numberOfProductsMustAddedToActiveVendor }

    fun getMinNumberOfProductsForEnablingBulkAction(): Int =
        flag(FeatureFlagKeys.MinNumberOfProductsForEnablingBulkAction) { featureFlags.minNumberOfProductsForEnablingBulkAction }

    @get:JvmName("daysOfShowingLiveChatFab")
    val daysOfShowingLiveChatFab: Int
        get() = flag(FeatureFlagKeys.DaysOfShowingLiveChatFab) { featureFlags.daysOfShowingLiveChatFab }

    fun getDaysOfShowingLiveChatFab(): Int = daysOfShowingLiveChatFab

    val useCategorySuggestion: Boolean
        get() = flag(FeatureFlagKeys.UseCategorySuggestion) { featureFlags.useCategorySuggestion }

    val shouldVerifyPostReceipt: Boolean
        get() = flag(FeatureFlagKeys.ShouldVerifyPostReceipt) { featureFlags.shouldVerifyPostReceipt }

    val verifyPostReceiptUrl: String?
        get() = flag(FeatureFlagKeys.VerifyPostReceiptUrl) { featureFlags.verifyPostReceiptUrl }

    val schoolPhotographyGuideLink: String?
        get() = flag(FeatureFlagKeys.SchoolPhotographyGuideLink) { featureFlags.schoolPhotographyGuideLink }

    /** The largest video a product may have, and its longest duration (file specifications). */
    val videoMaxUploadSize: Int
        get() = productFileSpecification("max_video_size") ?: featureFlags.videoUploadSize

    /**
     * Both limits come from the first product entry holding the name with a numeric value,
     * truncated toward zero. For example,
     * [{"product":[{"max_video_size":"50"},{"max_video_time":"30.5"}]}] gives 30 here. A missing
     * flag, or a name no entry holds, falls back to the legacy model.
     */
    val videoMaxUploadTime: Int
        get() = productFileSpecification("max_video_time") ?: featureFlags.videoUploadTime

    /** A product's entry in file_specifications: [{"product": [{"max_video_size": "50"}, ...]}]. */
    private fun productFileSpecification(name: String): Int? =
        flag<List<Map<String, List<Map<String, Any?>>>>?>(FeatureFlagKeys.FileSpecifications) { null }
            ?.flatMap { it["product"].orEmpty() }
            ?.firstNotNullOfOrNull { it[name]?.toString()?.toDoubleOrNull()?.toInt() }

    /** Whether the product categories changed on the server since they were last stored. */
    fun shouldUpdateProductCategory(): Boolean =
        sharedPreferences?.shouldUpdateProductCategory()
            ?: (legacySharedPrefs ?: FeatureFlagsSharedPrefs.getInstance()).shouldUpdateProductCategory()

    /**
     * Updates the same store that shouldUpdateProductCategory reads. When sharedPreferences is
     * null, the legacy store or its singleton is used.
     */
    fun updateCurrentProductCategoryVersion() {
        sharedPreferences?.updateCurrentProductCategoryVersion()
            ?: (legacySharedPrefs ?: FeatureFlagsSharedPrefs.getInstance()).updateCurrentProductCategoryVersion()
    }

    /** The vendor categories stored on the device, read off the main thread. */
    fun getVendorCategories(vendorCategoryDao: VendorCategoryDao): LiveData<DataWrapper<List<VendorCategory>>> {
        // Created empty and returned at once, so observers get a value only when the background
        // task posts one.
        val result = MutableLiveData<DataWrapper<List<VendorCategory>>>()
        // A new single-thread executor is made per call. Calling shutdown right after execute lets
        // the queued read finish and then ends the thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                // Uses postValue because this runs on the executor's thread. A DAO failure becomes
                // a DataWrapper holding the exception and no data.
                result.postValue(DataWrapper(null, vendorCategoryDao.getVendorCategories()))
            } catch (e: Exception) {
                result.postValue(DataWrapper(e, null))
            }
        }
        executor.shutdown()
        return result
    }

    /** The statuses a product may have (id and title, entries without an id dropped), for the product list filters. */
    val productStatuses: LiveData<DataWrapper<List<ProductStatus>>>
        get() {
            // Each read of this property sends a new request and returns a new LiveData, so a
            // screen should keep the one it observes.
            val result = MutableLiveData<DataWrapper<List<ProductStatus>>>()
            // Entries without an id are dropped and a null title becomes empty: [{id 1, title
            // null}, {id null}] gives [ProductStatus(1, "")]. A failed call keeps its exception,
            // with null data.
            WebApi.getInstance().getProductStatuses { wrapper ->
                result.postValue(DataWrapper(wrapper.exception, wrapper.data?.mapNotNull { status ->
                    status.id?.let { ProductStatus(it, status.title.orEmpty()) }
                }))
            }
            return result
        }

    fun readProvinces(): LiveData<DataWrapper<List<ProvinceModel>>> {
        val result = MutableLiveData<DataWrapper<List<ProvinceModel>>>()
        // Each province is mapped to its id and title. On failure the data is null and the
        // exception is passed on.
        loadProvinces { exception, provinces ->
            result.postValue(DataWrapper(exception, provinces?.map { ProvinceModel(it.id, it.title) }))
        }
        return result
    }

    /** The cities of one province; none for an unknown (or null) province. */
    fun readCities(provinceId: Int?): LiveData<DataWrapper<List<CityModel>>> {
        val result = MutableLiveData<DataWrapper<List<CityModel>>>()
        loadProvinces { exception, provinces ->
            val province = provinces?.firstOrNull { it.id == provinceId }
            // Null only when the provinces failed to load. A province id that matches none, or a
            // null id, gives an empty list with no exception, so callers can tell a failure from
            // no match.
            val cities = provinces?.let {
                province?.cities.orEmpty().map { city -> CityModel(city.id, city.title, province?.id, province?.title) }
            }
            result.postValue(DataWrapper(exception, cities))
        }
        return result
    }

    /**
     * Calls done at once on the caller's thread when the cache is filled, otherwise later from
     * Retrofit's callback. Callers use postValue, so either thread works.
     */
    private fun loadProvinces(done: (Exception?, List<ProvincesResponseModel.ProvincesResponseModelItem>?) -> Unit) {
        cachedProvinces?.let { return done(null, it) }
        RetrofitBuilder.getFeatureFlagEndpoint().getProvinces().enqueue(object : Callback<ProvincesResponseModel> {
            override fun onResponse(call: Call<ProvincesResponseModel>, response: Response<ProvincesResponseModel>) {
                val body = response.body()
                // Only a successful response with a body is cached. Errors leave the cache empty,
                // so the next call asks the server again.
                if (response.isSuccessful && body != null) {
                    cachedProvinces = body
                    done(null, body)
                } else {
                    // A non-success status, or a success with no body, is reported as an
                    // HttpException built from the response.
                    done(HttpException(response), null)
                }
            }

            override fun onFailure(call: Call<ProvincesResponseModel>, t: Throwable) {
                // A Throwable that isn't an Exception is wrapped, so done keeps its Exception
                // type.
                done(t as? Exception ?: Exception(t), null)
            }
        })
    }

    /** The shipping methods an order's courier can be changed to; every courier method when unset. */
    val shippingMethods: List<ShippingMethodItem>
        get() = flag(FeatureFlagKeys.ShippingMethodsList) {
            // The fallback lists one item per CourierMethod constant, in declaration order.
            ir.bratera.bratera.order.orderdetail.CourierMethod.values().map { ShippingMethodItem.fromCourierMethod(it) }
        }

    companion object {
        /** Provinces and their cities change rarely, so one download serves the app's run. */
        @Volatile
        private var cachedProvinces: List<ProvincesResponseModel.ProvincesResponseModelItem>? = null
    }
}
