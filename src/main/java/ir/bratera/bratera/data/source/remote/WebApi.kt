package ir.bratera.bratera.data.source.remote

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.request.RequestHeaders
import com.bratera.api.automation.v1_3.model.RegisterUserToOneSignalRequestModel
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.interceptor.BackendOverrideInterceptor
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.bratera.bratera.common.base.ApolloClientHolder
import ir.bratera.bratera.data.model.VendorReferralData
import ir.bratera.bratera.auth.data.model.TokenResponseModel
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.model.user.SignInRequestModel
import ir.bratera.bratera.data.model.user.SignInResponseModel
import ir.bratera.bratera.data.model.user_session.RefreshTokenRequestModel
import ir.bratera.bratera.data.model.user_session.RefreshTokenResponseModel
import ir.bratera.bratera.data.source.remote.adminlogin.AdminLoginRequestBody
import ir.bratera.bratera.misc.Utils
import ir.bratera.graphql.GetReferralDataQuery
import ir.bratera.bratera.data.model.entity.ProductPrice
import ir.bratera.bratera.data.model.onesignal.OneSignalTagsRequestModel
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.repository.AppConfigRepository
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.bratera.tracker.ActionLogsData
import ir.bratera.graphql.ChangeProductsPriceMutation
import ir.bratera.graphql.CreateVendorBulkActionRequestMutation
import ir.bratera.graphql.FetchSettlementStatusQuery
import ir.bratera.graphql.GetBaseShippingMethodsQuery
import ir.bratera.graphql.GetBulkActionUnsuccessfulProductsQuery
import ir.bratera.graphql.GetBulkActionsQuery
import ir.bratera.graphql.GetCouponListQuery
import ir.bratera.graphql.GetCustomerOrdersQuery
import ir.bratera.graphql.GetCustomerQuery
import ir.bratera.graphql.GetNoticesQuery
import ir.bratera.graphql.GetNotificationsQuery
import ir.bratera.graphql.GetOrderListQuery
import ir.bratera.graphql.GetProductAttributesWithCategoryAttributesQuery
import ir.bratera.graphql.GetProductCategoriesQuery
import ir.bratera.graphql.GetProductStatusesQuery
import ir.bratera.graphql.GetOrderQuery
import ir.bratera.graphql.GetReferralLinkUsageCountQuery
import ir.bratera.graphql.GetSettlementsReportQuery
import ir.bratera.graphql.GetSurveyQuery
import ir.bratera.graphql.GetUnreviewdItemsQuery
import ir.bratera.graphql.GetUserProfileQuery
import ir.bratera.graphql.GetVendorReferralDataQuery
import ir.bratera.graphql.PostGatewayInquiryPostCostMutation
import ir.bratera.graphql.ProcessOrderMutation
import ir.bratera.graphql.ReadAllNotifsMutation
import ir.bratera.graphql.ReadNotificationMutation
import ir.bratera.graphql.RequestParcelCollectionMutation
import ir.bratera.graphql.SendResultQuestionMutation
import ir.bratera.graphql.SetOrderSeenStatusMutation
import ir.bratera.graphql.SetProductPublishStatusMutation
import ir.bratera.graphql.SubmitParcelCollectionMutation
import ir.bratera.graphql.SurveyQuery
import ir.bratera.graphql.type.DateRangeInput
import ir.bratera.graphql.type.Filters
import ir.bratera.graphql.type.MinimalProductInput
import ir.bratera.graphql.type.OrderExactStatusEnums
import ir.bratera.graphql.type.OrderStageEnum
import ir.bratera.graphql.type.ProductBulkActionInput
import ir.bratera.graphql.type.ProductRevisionStatus
import ir.bratera.graphql.type.ProductStatus
import ir.bratera.graphql.type.RangeInput
import ir.bratera.graphql.type.Sort
import ir.bratera.graphql.type.SurveyQuestionInput
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The legacy API facade: each method runs one GraphQL operation and hands the outcome to its
 * listener as a [DataWrapper] (the exception, or else the data).
 */
class WebApi @Inject constructor() {

    fun setOrderSeenStatus(token: String?, orderId: String, listener: ResponseListener<Boolean>) {
        client(token).mutate(SetOrderSeenStatusMutation(orderId))
            .deliver(listener) { it.result }
    }

    fun processOrder(
        token: String?,
        uri: String?,
        orderId: String,
        afterOrderStage: OrderStageEnum,
        listener: ResponseListener<Void>
    ) {
        client(token).mutate(ProcessOrderMutation(orderId, afterOrderStage))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { null }
    }

    fun submitParcelCollection(
        token: String?,
        uri: String?,
        orderId: String,
        listener: ResponseListener<Void>
    ) {
        client(token).mutate(SubmitParcelCollectionMutation(Input.fromNullable(orderId)))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { null }
    }

    fun submitParcelCollection(uri: String?, orderId: String, listener: ResponseListener<Void>) {
        submitParcelCollection(null, uri, orderId, listener)
    }

    fun postGatewayInquiryPostCost(
        token: String?,
        uri: String?,
        vendorId: String,
        orderId: String,
        weight: Int,
        listener: ResponseListener<PostGatewayInquiryPostCostMutation.Result>
    ) {
        client(token).mutate(PostGatewayInquiryPostCostMutation(vendorId, orderId, weight))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.result }
    }

    fun readAllNotifData(messageType: Int, listener: ResponseListener<Boolean>) {
        client(null).mutate(ReadAllNotifsMutation(messageType))
            .deliver(listener) { it.readAllNotifications }
    }

    fun setProductPublishStatus(
        token: String?,
        productId: String,
        isVisible: Boolean,
        listener: ResponseListener<Boolean>
    ) {
        client(token).mutate(SetProductPublishStatusMutation(productId, isVisible))
            .deliver(listener) { it.result }
    }

    /**
     * The query counts the users referred through the signed-in vendor's own link, so the link
     * itself is not sent.
     */
    fun getSalamresanLinkUsageCount(
        token: String?,
        salamresanLink: String?,
        listener: ResponseListener<GetReferralLinkUsageCountQuery.ReferredUsers>
    ) {
        // The checked-in query class implements the raw Query type; its wrapData hands the Data back.
        @Suppress("UNCHECKED_CAST")
        val query = GetReferralLinkUsageCountQuery() as Query<GetReferralLinkUsageCountQuery.Data, GetReferralLinkUsageCountQuery.Data, Operation.Variables>
        client(token).query(query)
            .deliver(listener) { it.result?.referredUsers }
    }

    fun sendResultQuestion(
        listener: ResponseListener<Boolean>,
        keepMeInTouch: Boolean,
        surveyId: String?,
        questions: List<SurveyQuestionInput>
    ) {
        client(null).mutate(SendResultQuestionMutation(keepMeInTouch, Input.fromNullable(surveyId), questions))
            .deliver(listener) { it.setSurveyResult }
    }

    fun getBulkActions(vendorId: String?, listener: ResponseListener<GetBulkActionsQuery.Result>) {
        client(null).query(GetBulkActionsQuery(vendorId))
            .deliver(listener) { it.result }
    }

    fun getBulkActionUnsuccessfulProducts(
        bulkActionId: String?,
        listener: ResponseListener<GetBulkActionUnsuccessfulProductsQuery.Result>
    ) {
        client(null).query(GetBulkActionUnsuccessfulProductsQuery(bulkActionId))
            .deliver(listener) { it.result }
    }

    fun getQuestion(listener: ResponseListener<SurveyQuery.Vendor_survey>, vendorId: String?) {
        client(null).query(SurveyQuery(vendorId))
            .deliver(listener) { it.vendor_survey }
    }

    fun getOrder(
        token: String?,
        uri: String?,
        vendorId: String,
        orderId: String,
        listener: ResponseListener<GetOrderQuery.Result>
    ) {
        client(token).query(GetOrderQuery(vendorId, orderId))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.result }
    }

    fun getOrderList(
        token: String?,
        uri: String?,
        vendorId: String,
        pagingParams: PagingParams,
        filters: List<Filters>?,
        orderFilters: List<OrderExactStatusEnums>?,
        sort: Sort?,
        dateRangeInput: DateRangeInput?,
        listener: ResponseListener<GetOrderListQuery.Data>
    ) {
        val query = GetOrderListQuery.builder()
            .vendorId(vendorId)
            .limit(pagingParams.limit)
            .offset(pagingParams.offset)
            .filters(filters)
            .orderStatuses(orderFilters)
            .sort(sort)
            .dateRange(dateRangeInput)
            .build()
        client(token).query(query)
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it }
    }

    fun getCustomerOrders(
        token: String?,
        uri: String?,
        vendorId: String,
        customerId: String,
        pagingParams: PagingParams,
        listener: ResponseListener<GetCustomerOrdersQuery.Data>
    ) {
        val query = GetCustomerOrdersQuery.builder()
            .vendorId(vendorId)
            .customerId(customerId)
            .limit(pagingParams.limit)
            .offset(pagingParams.offset)
            .build()
        client(token).query(query)
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it }
    }

    /** The customer is the first (only) one that the id filter leaves, or null. */
    fun getCustomer(
        token: String?,
        uri: String?,
        vendorId: String,
        customerId: String,
        listener: ResponseListener<GetCustomerQuery.Customer>
    ) {
        client(token).query(GetCustomerQuery(vendorId, customerId))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.customers?.customer?.firstOrNull() }
    }

    /** The options of the survey's first question. */
    fun getSurvey(token: String?, listener: ResponseListener<List<GetSurveyQuery.Option>>) {
        client(token).query(GetSurveyQuery())
            .deliver(listener) { it.survey?.questions?.firstOrNull()?.options }
    }

    fun getUserProfile(token: String?, hashId: String, listener: ResponseListener<GetUserProfileQuery.Result>) {
        client(token).query(GetUserProfileQuery(hashId))
            .deliver(listener) { it.result }
    }

    @Suppress("FunctionName")
    fun GetVendorReferralData(token: String?, listener: ResponseListener<VendorReferralData>) {
        client(token).query(GetVendorReferralDataQuery())
            .deliver(listener) { data ->
                VendorReferralData().apply {
                    currentUser = data.user
                    leaderBoard = data.leaderBoard
                }
            }
    }

    fun doBulkAction(
        token: String?,
        categories: List<Int>?,
        statuses: List<ProductStatus>?,
        reviewStatuses: List<ProductRevisionStatus>?,
        stock: RangeInput?,
        preparationDays: RangeInput?,
        price: RangeInput?,
        products: List<String>?,
        actions: List<ProductBulkActionInput>,
        listener: ResponseListener<CreateVendorBulkActionRequestMutation.Status>
    ) {
        val mutation = CreateVendorBulkActionRequestMutation.builder()
            .categories(categories)
            .statuses(statuses)
            .reviewStatuses(reviewStatuses)
            .stock(stock)
            .preparationDays(preparationDays)
            .price(price)
            .products(products)
            .actions(actions)
            .build()
        client(token).mutate(mutation)
            .deliver(listener) { it.result?.status }
    }

    fun getNotices(limit: Int, offset: Int, listener: ResponseListener<GetNoticesQuery.Data>) {
        // The checked-in query class implements the raw Query type; its wrapData hands the Data back.
        @Suppress("UNCHECKED_CAST")
        val query = GetNoticesQuery(limit, offset) as Query<GetNoticesQuery.Data, GetNoticesQuery.Data, Operation.Variables>
        client(null).query(query)
            .deliver(listener) { it }
    }

    fun getNotifications(limit: Int, offset: Int, listener: ResponseListener<GetNotificationsQuery.Data>) {
        @Suppress("UNCHECKED_CAST")
        val query = GetNotificationsQuery(limit, offset) as Query<GetNotificationsQuery.Data, GetNotificationsQuery.Data, Operation.Variables>
        client(null).query(query)
            .deliver(listener) { it }
    }

    fun readNotification(token: String?, notificationId: String, listener: ResponseListener<Boolean>) {
        client(token).mutate(ReadNotificationMutation(notificationId))
            .deliver(listener) { it.readNotification }
    }

    fun fetchSettlementStatus(
        vendorId: Int,
        listener: ResponseListener<FetchSettlementStatusQuery.AccountingUnsettledReport>
    ) {
        client(null).query(FetchSettlementStatusQuery(vendorId.toString()))
            .deliver(listener) { it.result?.accountingUnsettledReport }
    }

    /** The signed-in vendor's settlements, newest first (the query asks for the last one). */
    fun getSettlementsReport(listener: ResponseListener<List<GetSettlementsReportQuery.Settlement>>) {
        client(null).query(GetSettlementsReportQuery())
            .deliver(listener) { it.result?.vendor?.settlements?.settlement }
    }

    fun getUnsavedProductReviews(
        token: String?,
        vendorId: String,
        limit: Int,
        offset: Int,
        listener: ResponseListener<GetUnreviewdItemsQuery.Data>
    ) {
        client(token).query(GetUnreviewdItemsQuery(vendorId, Input.fromNullable(limit), Input.fromNullable(offset)))
            .deliver(listener) { it }
    }

    /** The count alone: the same query asking for no items. */
    fun getUnsavedProductReviewsCount(token: String?, vendorId: String, listener: ResponseListener<Int>) {
        client(token).query(GetUnreviewdItemsQuery(vendorId, Input.fromNullable(0), Input.fromNullable(0)))
            .deliver(listener) { it.getUnreviewedItemsList?.totalCount }
    }

    fun getShippingMethods(listener: ResponseListener<List<GetBaseShippingMethodsQuery.Item>>) {
        client(null).query(GetBaseShippingMethodsQuery())
            .deliver(listener) { it.items }
    }

    fun getProductStatuses(listener: ResponseListener<List<GetProductStatusesQuery.Status>>) {
        client(null).query(GetProductStatusesQuery())
            .deliver(listener) { it.statuses }
    }

    fun getProductCategories(
        token: String?,
        categoryId: String?,
        isNewCategory: Boolean,
        listener: ResponseListener<List<GetProductCategoriesQuery.Result>>
    ) {
        client(token).query(GetProductCategoriesQuery(Input.fromNullable(categoryId), Input.fromNullable(isNewCategory)))
            .deliver(listener) { it.result }
    }

    fun getProductPropertiesWithCategoryProperties(
        token: String?,
        categoryId: String?,
        productId: String?,
        isNewCategory: Boolean,
        listener: ResponseListener<List<GetProductAttributesWithCategoryAttributesQuery.Attribute>>
    ) {
        val query = GetProductAttributesWithCategoryAttributesQuery(
            Input.fromNullable(categoryId), Input.fromNullable(productId), Input.fromNullable(isNewCategory)
        )
        client(token).query(query)
            .deliver(listener) { it.attributes }
    }

    fun getCouponList(
        token: String?,
        uri: String?,
        vendorId: String,
        pagingParams: PagingParams,
        listener: ResponseListener<GetCouponListQuery.Result>
    ) {
        val query = GetCouponListQuery(vendorId, Input.fromNullable(pagingParams.limit), Input.fromNullable(pagingParams.offset))
        client(token).query(query)
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.result }
    }

    /** Each product gets its discounted price (or its price) and, as the price before discount, its price. */
    fun changeProductsPrice(
        token: String?,
        productPrices: List<ProductPrice>,
        listener: ResponseListener<List<ChangeProductsPriceMutation.Result>>
    ) {
        val products = productPrices.map {
            MinimalProductInput.builder()
                .id(it.id)
                .price((it.discountedPrice ?: it.price).toInt())
                .primaryPrice(it.price.toInt())
                .build()
        }
        client(token).mutate(ChangeProductsPriceMutation(products))
            .deliver(listener) { it.result }
    }

    fun requestParcelCollection(
        token: String?,
        uri: String?,
        orderId: String,
        listener: ResponseListener<Void?>
    ) {
        client(token).mutate(RequestParcelCollectionMutation(orderId))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { null }
    }

    fun requestParcelCollection(uri: String?, orderId: String, listener: ResponseListener<Void?>) {
        requestParcelCollection(null, uri, orderId, listener)
    }

    /** Posts the collected action logs to Khabarchin; the data is the server's answer text. */
    fun actionLogs(body: ActionLogsData, listener: ResponseListener<String>) {
        post(BaseHosts.khabarchinHost + "/api_v1.0/action/logs", body, listener) { it }
    }

    /**
     * Registers this device's push token and its tags with the automation host (add_player); the
     * listener gets true when the server accepts it, or the failure.
     */
    fun setOneSignalUserInfo(
        identifier: String,
        tags: OneSignalTagsRequestModel,
        gameVersion: String,
        deviceModel: String,
        deviceType: String,
        listener: ResponseListener<Boolean>
    ) {
        val gson = Gson()
        val body = RegisterUserToOneSignalRequestModel(
            identifier = identifier,
            tags = gson.toJsonTree(tags).asJsonObject,
            deviceType = deviceType,
            gameVersion = gameVersion,
            deviceModel = deviceModel,
            isCustomerApp = false
        )
        post("${BaseHosts.automationHost}/api/api_v1.3/onesignal/add_player", body, listener) { true }
    }

    /** The older form: the tags as JSON text (the token is not needed by add_player); device type "1" as the newer caller sends. */
    fun setOneSignalUserInfo(
        @Suppress("UNUSED_PARAMETER") token: String?,
        identifier: String,
        tags: String,
        gameVersion: String,
        deviceModel: String,
        listener: ResponseListener<Boolean>
    ) {
        setOneSignalUserInfo(identifier, Gson().fromJson(tags, OneSignalTagsRequestModel::class.java), gameVersion, deviceModel, "1", listener)
    }

    /** Signs in with mobile (or username) and password; the session's expiry is now plus the token's lifetime. */
    fun signIn(username: String, password: String, listener: ResponseListener<UserSession>) {
        val body = SignInRequestModel(username, password.ifBlank { null }, CLIENT_ID)
        post("$AUTH_HOST/login", body, listener) { text ->
            val token = Gson().fromJson(text, SignInResponseModel::class.java).token!!
            UserSession(token.accessToken, token.refreshToken, Utils.getCurrentTimestamp() + token.expiresIn.toLong())
        }
    }

    /** Signs the session out on the server, naming this device's push id so it gets no more pushes. */
    fun signOut(accessToken: String?, pushId: String?, listener: ResponseListener<Boolean>) {
        post("$AUTH_HOST/logout", mapOf("push_id" to pushId), listener, accessToken) { true }
    }

    /** New tokens for the refresh token; expiresIn is the new token's lifetime. */
    fun refreshToken(refreshToken: String?, listener: ResponseListener<TokenResponseModel>) {
        post("$REFRESH_HOST/refresh-token", RefreshTokenRequestModel(refreshToken.orEmpty(), CLIENT_ID), listener) {
            Gson().fromJson(it, RefreshTokenResponseModel::class.java).token
        }
    }

    /** An admin (by their token) signs in as the vendor with this mobile number or e-mail; the data is the server's JSON. */
    fun adminLogin(accessToken: String?, mobileOrEmail: String, listener: ResponseListener<JsonObject>) {
        post("${BaseHosts.defaultBaseHost}/shop_api/api/admin", AdminLoginRequestBody(mobileOrEmail), listener, accessToken) {
            Gson().fromJson(it, JsonObject::class.java)
        }
    }

    /** The signed-in user's username and hash id. */
    fun getUsernameAndHashedUserId(token: String?, listener: ResponseListener<GetReferralDataQuery.Result>) {
        client(token).query(GetReferralDataQuery.builder().build())
            .deliver(listener) { it.result }
    }

    /** A JSON POST outside GraphQL; a non-2xx answer is delivered as an UnknownApiException. */
    private fun <R> post(url: String, body: Any, listener: ResponseListener<R>, token: String? = null, map: (String) -> R?) {
        val builder = Request.Builder()
            .url(url)
            .post(Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType()))
        if (token != null) builder.header("Authorization", "Bearer $token")
        val request = builder.build()
        restClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onResponse(DataWrapper(e, null))
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val text = it.body?.string().orEmpty()
                    val data = if (it.isSuccessful) runCatching { map(text) } else null
                    if (data != null && data.isSuccess) listener.onResponse(DataWrapper(null, data.getOrNull()))
                    else listener.onResponse(DataWrapper(UnknownApiException(), null))
                }
            }
        })
    }

    private fun <D : Operation.Data, R> ApolloCall<D>.deliver(
        listener: ResponseListener<R>,
        map: (D) -> R?
    ) {
        enqueue(object : ApiCallback<D, R>() {
            override fun handleResponseData(data: D) {
                listener.onResponse(DataWrapper(null, map(data)))
            }

            override fun handleApiException(exception: Exception) {
                listener.onResponse(DataWrapper(exception, null))
            }
        })
    }

    /**
     * The X-Creation-Tags header of one call, as ApolloClientProvider builds it for its client.
     */
    private fun creationTags(uri: String?): RequestHeaders {
        val creationTags = JsonObject()
        creationTags.addProperty("app", "android")
        creationTags.addProperty("client", "vendor")
        creationTags.addProperty("os", "android")
        creationTags.addProperty("device", "mobile")
        if (uri != null)
            creationTags.addProperty("uri", uri)
        return RequestHeaders.builder().addHeader("X-Creation-Tags", creationTags.toString()).build()
    }

    /**
     * A call with a token goes through the client that carries that token (kept until
     * ApolloClientProvider.resetApolloClient or another token); one without uses the session client, or a plain one.
     */
    private fun client(token: String?): ApolloClient {
        if (token == null) {
            return ApolloClientHolder.apolloClient ?: build(null).also { ApolloClientHolder.apolloClient = it }
        }
        if (ApolloClientHolder.apolloClientWithToken == null || clientToken != token) {
            ApolloClientHolder.apolloClientWithToken = build(token)
            clientToken = token
        }
        return ApolloClientHolder.apolloClientWithToken!!
    }

    private fun build(token: String?): ApolloClient {
        val networkTimeOut = 60.toLong()
        val builder = OkHttpClient.Builder()
            .readTimeout(networkTimeOut, TimeUnit.SECONDS)
            .writeTimeout(networkTimeOut, TimeUnit.SECONDS)
            .connectTimeout(networkTimeOut, TimeUnit.SECONDS)
            .addInterceptor(BackendOverrideInterceptor)
        if (token != null) {
            builder.addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Authorization", "Bearer $token")
                        .build()
                )
            }
        }
        return ApolloClient.builder()
            .serverUrl(AppConfigRepository.apiUrl())
            .okHttpClient(builder.build())
            .build()
    }

    /** The client of the calls outside GraphQL, with the timeouts of the Apollo clients. */
    private val restClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(BackendOverrideInterceptor)
            .build()
    }

    companion object {
        private var instance: WebApi? = null
        private var clientToken: String? = null
        private const val CLIENT_ID = 13
        private const val AUTH_HOST = "https://auth.shop.example"
        private const val REFRESH_HOST = "https://auth.marketplace.example"

        @JvmStatic
        @Synchronized
        fun getInstance(): WebApi = instance ?: WebApi().also { instance = it }

        /** The older screens pass their context; the one instance serves them all. */
        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: android.content.Context?): WebApi = getInstance()
    }
}
