/*
 * Backs an order-detail screen. The feature-flag repository is injected, while the user-session
 * and order repositories are built by hand in init. Parcel-collection requests go to the order
 * repository under a fixed URI. A shipping-method item's courier id is mapped to a business
 * shipping-method code. Postal tracking lookups run through a callback-based crawler, and their
 * result is handed back as LiveData.
 */
package ir.bratera.bratera.order.orderdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.App
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.data.BusinessEnums
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.PostTrackingDataCrawler
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.featureflags.data.model.feature_flag.ShippingMethodItem
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.order.repo.OrderRepository
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.graphql.type.ItemStatusInput
import javax.inject.Inject

@HiltViewModel
class OrderViewModel @Inject constructor(private val featureFlagsRepository: FeatureFlagsRepository) :
    ViewModel() {
    companion object {
        /**
         * Passed as the URI argument of both parcel-collection calls below.
         */
        private const val URI = "order"
    }

    private lateinit var userSessionRepository: UserSessionRepository
    private val orderRepository: OrderRepository

    /**
     * The order repository needs the session repository, so it must be built second. One
     * shared-prefs instance is handed to the auth fetcher, the vendor fetcher and the session
     * repository.
     */
    init {
        val webApi: WebApi = WebApi.getInstance()
        val userSessionSharedPrefs = UserSessionSharedPrefs(App.context)
        userSessionRepository = UserSessionRepository(
            AuthFetcher(userSessionSharedPrefs),
            VendorFetcher(RetrofitBuilder.getVendorEndpoint(), userSessionSharedPrefs),
            userSessionSharedPrefs
        )
        orderRepository = OrderRepository(webApi, userSessionRepository)
    }

    /** True when the in-app rate prompt may be shown. */
    val canShowInAppRate = MutableLiveData<Boolean>()

    /** Whether the order's deadline was reached; cleared with the view. */
    var reachedDeadline = false

    /**
     * Actions that can be submitted on an order, with NO_ACTION standing for none.
     */
    enum class OrderAction {
        SUBMIT_PREPARATION,
        SUBMIT_SHIPPING,
        SUBMIT_PARCEL_COLLECTION,
        SUBMIT_SHIPPING_RECEIPT,
        NO_ACTION
    }

    /**
     * itemId must not be null, since the !! throws otherwise. The params string is built by
     * concatenation and metaDataValue goes in unquoted, so the caller must pass a value that is
     * already JSON. For example, name "code" with value "\"12\"" gives {"code":"12"}, but a bare
     * 12x would give invalid JSON.
     */
    private fun getItemStatusInput(
        itemId: String?,
        description: String?,
        statusId: Int, metaDataName: String?, metaDataValue: String?
    ): ItemStatusInput {
        return ItemStatusInput.builder()
            .itemId(itemId!!)
            .description(description)
            .statusId(statusId)
            .params("{\"" + metaDataName + "\":" + metaDataValue + "}")
            .build()
    }

    /**
     * Read straight from the session repository, so it is null whenever that repository holds no
     * vendor city.
     */
    fun getVendorCityId(): String? {
        return userSessionRepository.vendorCityId
    }

    /**
     * The courier id is checked against each CourierMethod in turn, and the first match wins.
     * REQUEST_PARCEL_COLLECTION yields the literal "0" rather than a business code. Any unmatched
     * id yields an empty string.
     */
    fun getShippingMethodIdFromCourierMethod(shippingMethod: ShippingMethodItem): String {
        val courierId = shippingMethod.id
        return if (courierId == CourierMethod.SEND_BY_SEFARESHI.id) {
            BusinessEnums.ShippingMethod.SEFARESHI_SHIPPING_METHOD.code
        } else if (courierId == CourierMethod.SEND_BY_PISHTAZ.id) {
            BusinessEnums.ShippingMethod.PISHTAZ_SHIPPING_METHOD.code
        } else if (courierId == CourierMethod.SEND_BY_TIPAX.id) {
            BusinessEnums.ShippingMethod.TIPAX_SHIPPING_METHOD.code
        } else if (courierId == CourierMethod.REQUEST_PARCEL_COLLECTION.id ) {
            "0"
        } else if (courierId == CourierMethod.SEND_BY_PEYK.id) {
            BusinessEnums.ShippingMethod.PEYK_SHIPPING_METHOD.code
        } else if (courierId == CourierMethod.SEND_BY_TRANSIT.id) {
            BusinessEnums.ShippingMethod.TRANSIT_SHIPPING_METHOD.code
        } else if ( courierId == CourierMethod.VIRTUAL.id ) {
            // Virtual items are mapped to the sefareshi shipping method
            BusinessEnums.ShippingMethod.SEFARESHI_SHIPPING_METHOD.code
        } else ""
    }

    fun requestParcelCollection(orderId: String): LiveData<DataWrapper<Void?>> {
        return orderRepository.requestParcelCollection(orderId, OrderViewModel.URI)
    }

    fun submitParcelCollection(orderId: String): LiveData<DataWrapper<Void?>> {
        return orderRepository.submitParcelCollection(orderId, OrderViewModel.URI)
    }

    /**
     * Always returns null.
     */
    fun getOrderPostGatewayMessage(): String? {
        return null
    }

    /**
     * A new crawler is created on every call, using the current feature flags for whether to
     * verify post receipts and which URL to use. The returned LiveData is empty until a callback
     * fires. postValue is used, so the callbacks may come from a background thread.
     */
    fun getPostTrackingData(trackingCode: String?): LiveData<DataWrapper<PostTrackingDataCrawler.PostTrackingData>> {
        val data = MutableLiveData<DataWrapper<PostTrackingDataCrawler.PostTrackingData>>()
        val postTrackingDataCrawler = PostTrackingDataCrawler(
            featureFlagsRepository.shouldVerifyPostReceipt,
            featureFlagsRepository.verifyPostReceiptUrl
        )
        postTrackingDataCrawler.getTrackingData(
            trackingCode, object : PostTrackingDataCrawler.ResultListener {
                override fun onSuccess(postTrackingData: PostTrackingDataCrawler.PostTrackingData) {
                    // On success the error slot is null and the data slot holds the result.
                    data.postValue(DataWrapper(null, postTrackingData))
                }

                override fun onFailure(error: Int) {
                    // The failure code is read as a string resource id. If App.appInstance is
                    // null, the Exception is created with a null message.
                    data.postValue(
                        DataWrapper(Exception(App.appInstance?.getString(error)), null)
                    )
                }
            }
        )
        return data
    }
}
