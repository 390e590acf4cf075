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
import ir.bratera.bratera.data.model.onesignal.OneSignalTagsRequestModel
import ir.bratera.bratera.data.repository.AppConfigRepository
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.graphql.GetBulkActionUnsuccessfulProductsQuery
import ir.bratera.graphql.GetBulkActionsQuery
import ir.bratera.graphql.GetReferralLinkUsageCountQuery
import ir.bratera.graphql.PostGatewayInquiryPostCostMutation
import ir.bratera.graphql.ProcessOrderMutation
import ir.bratera.graphql.ReadAllNotifsMutation
import ir.bratera.graphql.SendResultQuestionMutation
import ir.bratera.graphql.SetOrderSeenStatusMutation
import ir.bratera.graphql.SetProductPublishStatusMutation
import ir.bratera.graphql.SubmitParcelCollectionMutation
import ir.bratera.graphql.SurveyQuery
import ir.bratera.graphql.type.OrderStageEnum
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
        val body = gson.toJson(
            RegisterUserToOneSignalRequestModel(
                identifier = identifier,
                tags = gson.toJsonTree(tags).asJsonObject,
                deviceType = deviceType,
                gameVersion = gameVersion,
                deviceModel = deviceModel,
                isCustomerApp = false
            )
        ).toRequestBody("application/json".toMediaType())
        val request = Request.Builder()
            .url("${BaseHosts.automationHost}/api/api_v1.3/onesignal/add_player")
            .post(body)
            .build()
        RetrofitBuilder.getRetrofitClient().callFactory().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onResponse(DataWrapper(e, null))
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) listener.onResponse(DataWrapper(null, true))
                    else listener.onResponse(DataWrapper(UnknownApiException(it.message), null))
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

    companion object {
        private var instance: WebApi? = null
        private var clientToken: String? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): WebApi = instance ?: WebApi().also { instance = it }

        /** The older screens pass their context; the one instance serves them all. */
        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: android.content.Context?): WebApi = getInstance()
    }
}
