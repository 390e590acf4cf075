/*
 * Carries the vendor app's older network calls and reports each outcome to a ResponseListener as a
 * DataWrapper holding either an exception or the data. Calls take one of four paths: generated
 * Apollo operations through a cached ApolloClient (client, build, deliver); hand-written GraphQL
 * text posted by graphql; JSON POSTs and GETs to other hosts through post and get on restClient;
 * and the group-buy product calls of groupBuyProduct. A call given a token sends it as a Bearer
 * header, some calls read the stored session's token instead, and a null token uses the holder's
 * token-less Apollo client. OkHttp's callbacks, and so the listeners of graphql, post and get, run
 * on background threads.
 */
package ir.bratera.bratera.data.source.remote

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import ir.bratera.bratera.auth.data.model.OtpVerificationCodeRequestModel
import ir.bratera.bratera.couponmaker.CouponEntity
import ir.bratera.bratera.data.model.CityChooserItem
import ir.bratera.bratera.data.model.ReferralData
import ir.bratera.bratera.data.model.GetCommentListResult
import ir.bratera.bratera.data.model.entity.Coupon
import ir.bratera.bratera.data.model.entity.Product
import ir.bratera.bratera.data.model.entity.Province
import ir.bratera.bratera.data.model.entity.City
import ir.bratera.bratera.data.model.entity.TrendPost
import ir.bratera.bratera.data.model.feedback.FeedbackDataModel
import ir.bratera.bratera.data.model.userinput.CreateUserInput
import ir.bratera.bratera.data.model.userinput.EditProfileUserInput
import ir.bratera.bratera.data.source.remote.apiexception.ApiErrorHandler
import ir.bratera.bratera.product.data.model.ProductCount
import ir.bratera.bratera.producteditor.ProductData
import ir.bratera.bratera.resetpassword.data.remote.model.CheckVerificationCodeRequestModel
import ir.bratera.bratera.resetpassword.data.remote.model.CheckVerificationCodeResponseModel
import ir.bratera.bratera.resetpassword.data.remote.model.RequestForgotPasswordRequestModel
import ir.bratera.bratera.resetpassword.data.remote.model.ResetForgotPasswordRequestModel
import ir.bratera.bratera.signup.data.remote.model.SignupRequestModel
import ir.bratera.bratera.signup.data.remote.model.SignupResponseModel
import ir.bratera.bratera.view.dashboard.slider.entity.ResultItem
import ir.bratera.bratera.view.productlist.Products
import ir.bratera.bratera.view.productlist.SimpleProductData
import ir.bratera.bratera.viewmodel.customers.CustomerListViewModel
import ir.bratera.graphql.ChagneProductsStockMutation
import ir.bratera.graphql.ChangeProductsOrderMutation
import ir.bratera.graphql.EditUserProfileMutation
import ir.bratera.graphql.GetCustomerListQuery
import ir.bratera.graphql.GetProductReviewListQuery
import ir.bratera.graphql.SetSurveyMutation
import ir.bratera.graphql.SubmitShippingReceiptMutation
import ir.bratera.graphql.CustomizeShippingMethodsMutation
import ir.bratera.graphql.type.PostReceiptInput
import ir.bratera.graphql.type.ShippingMethodInput
import ir.bratera.graphql.type.VendorFreeShippingInput
import ir.bratera.graphql.type.PostReceiptMoreInfoInput
import ir.bratera.graphql.type.UserInput
import ir.bratera.graphql.type.Sex
import ir.bratera.graphql.type.EntityTypeEnum
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.request.RequestHeaders
import com.bratera.api.automation.v1_3.model.RegisterUserToOneSignalRequestModel
import com.bratera.app.api.core.v1.model.response.GetCurrentUserResponseModel
import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.interceptor.BackendOverrideInterceptor
import com.google.gson.Gson
import com.google.gson.JsonArray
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
import ir.bratera.bratera.data.source.remote.apiexception.AuthenticationException
import ir.bratera.bratera.data.source.remote.apiexception.AuthorizationException
import ir.bratera.bratera.data.source.remote.apiexception.BusinessLogicException
import ir.bratera.bratera.data.source.remote.apiexception.InternalServerErrorException
import ir.bratera.bratera.data.source.remote.apiexception.ValidationException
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
import ir.bratera.graphql.GetSettlementReportQuery
import ir.bratera.graphql.GetSettledTransactionsQuery
import ir.bratera.graphql.GetSettledOrdersQuery
import ir.bratera.graphql.GetCanSettleTransactionsQuery
import ir.bratera.graphql.GetCanSettleOrdersQuery
import ir.bratera.graphql.GetCanNotSettleOrdersQuery
import ir.bratera.graphql.GetSettlementListQuery
import ir.bratera.graphql.SendSmsToContactsMutation
import ir.bratera.graphql.type.ClientContact
import ir.bratera.bratera.data.model.entity.Contact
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
import ir.bratera.graphql.SetVendorSignUpJourneyStateMutation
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
import ir.bratera.graphql.type.VendorJourneyStatesEnum
import java.io.IOException
import ir.bratera.bratera.teampurchase.domain.entity.explore.TeamPurchaseExploreModel
import ir.bratera.bratera.teampurchase.domain.entity.product.ProductBody
import ir.bratera.bratera.teampurchase.domain.entity.product.ProductResponse
import ir.bratera.bratera.teampurchase.domain.entity.product.TeamPurchaseProducts
import ir.bratera.bratera.teampurchase.domain.entity.product.Constants
import ir.bratera.bratera.featureflags.data.model.ProvincesResponseModel
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import ir.bratera.bratera.App
import ir.bratera.bratera.dashboard.components.achievements.data.entity.AchievementsResponseModel
import ir.bratera.bratera.dashboard.components.chart.data.entity.ChartResponse
import ir.bratera.bratera.dashboard.components.chart.data.entity.MostSalesProductsResponseModel
import ir.bratera.bratera.dashboard.components.status_info.data.entity.VendorActivationResponseModel
import ir.bratera.bratera.dashboard.components.status_info.data.entity.VendorStatusInfoResponseModel
import ir.bratera.bratera.dashboard.components.trendposts.data.entity.TrendPostResponseModel
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.model.VendorOnboardingSteps
import ir.bratera.bratera.data.model.dashboard.DashboardData
import ir.bratera.graphql.GetDashboardDataQuery

/**
 * The legacy API facade: each method runs one GraphQL operation and hands the outcome to its
 * listener as a [DataWrapper] (the exception, or else the data).
 */
class WebApi @Inject constructor() {

    /**
     * Marks one order as seen through the client of the given token; the data is the mutation's
     * result flag.
     */
    fun setOrderSeenStatus(token: String?, orderId: String, listener: ResponseListener<Boolean>) {
        client(token).mutate(SetOrderSeenStatusMutation(orderId))
            .deliver(listener) { it.result }
    }

    /**
     * Moves the order on to afterOrderStage; on success the data is always null, so callers can
     * only test the wrapper's exception.
     */
    fun processOrder(
        token: String?,
        uri: String?,
        orderId: String,
        afterOrderStage: OrderStageEnum,
        listener: ResponseListener<Void>
    ) {
        // The X-Creation-Tags header is set on this call's copy, because the Apollo client is
        // shared by every call with the same token and must not carry one screen's uri into
        // another's requests.
        client(token).mutate(ProcessOrderMutation(orderId, afterOrderStage))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { null }
    }

    /**
     * Asks for the order's parcel to be collected; the order id is wrapped as a defined input
     * because the operation takes it as optional. Success carries null data.
     */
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

    /**
     * The same call with the stored session's token; with no session the token is null and the
     * call goes through the token-less client.
     */
    fun submitParcelCollection(uri: String?, orderId: String, listener: ResponseListener<Void>) {
        submitParcelCollection(storedToken(), uri, orderId, listener)
    }

    /**
     * Asks for the post gateway's cost for this order at the given weight, with the screen's
     * creation tags; the data is the mutation's result object.
     */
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

    /**
     * Marks every notification of messageType as read with the stored token; the data is the
     * server's flag.
     */
    fun readAllNotifData(messageType: Int, listener: ResponseListener<Boolean>) {
        client(storedToken()).mutate(ReadAllNotifsMutation(messageType))
            .deliver(listener) { it.readAllNotifications }
    }

    /**
     * Publishes or hides one product, as isVisible says; the data is the mutation's result flag.
     */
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
        // The cast above only gives deliver a typed Data; when the answer has no result object,
        // the data is null and no exception is set.
        client(token).query(query)
            .deliver(listener) { it.result?.referredUsers }
    }

    /**
     * Posts the survey answers with no explicit token; a null surveyId is still sent, as an
     * explicit null, because Input.fromNullable marks the value as defined.
     */
    fun sendResultQuestion(
        listener: ResponseListener<Boolean>,
        keepMeInTouch: Boolean,
        surveyId: String?,
        questions: List<SurveyQuestionInput>
    ) {
        client(null).mutate(SendResultQuestionMutation(keepMeInTouch, Input.fromNullable(surveyId), questions))
            .deliver(listener) { it.setSurveyResult }
    }

    /**
     * Lists the vendor's bulk actions through the token-less client; the data is the result
     * object.
     */
    fun getBulkActions(vendorId: String?, listener: ResponseListener<GetBulkActionsQuery.Result>) {
        client(null).query(GetBulkActionsQuery(vendorId))
            .deliver(listener) { it.result }
    }

    /**
     * The products that a bulk action could not change; the data is the query's result object.
     */
    fun getBulkActionUnsuccessfulProducts(
        bulkActionId: String?,
        listener: ResponseListener<GetBulkActionUnsuccessfulProductsQuery.Result>
    ) {
        client(null).query(GetBulkActionUnsuccessfulProductsQuery(bulkActionId))
            .deliver(listener) { it.result }
    }

    /**
     * The survey shown to this vendor, or null data when the answer holds none.
     */
    fun getQuestion(listener: ResponseListener<SurveyQuery.Vendor_survey>, vendorId: String?) {
        client(null).query(SurveyQuery(vendorId))
            .deliver(listener) { it.vendor_survey }
    }

    /**
     * One order of the vendor, sent with the screen's creation tags; the data is the result object
     * or null.
     */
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

    /**
     * One page of the vendor's orders. The whole Data is handed back, so the caller reads both the
     * items and anything else the query selects.
     */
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
        // limit and offset come from PagingParams; the other filters pass through to the builder
        // as given, including null ones.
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

    /**
     * One page of a single customer's orders at this vendor, handed back as the full Data.
     */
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
        // An id that matches nobody still succeeds, with null data, so callers must check the data
        // as well as the exception.
        client(token).query(GetCustomerQuery(vendorId, customerId))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.customers?.customer?.firstOrNull() }
    }

    /** The options of the survey's first question. */
    fun getSurvey(token: String?, listener: ResponseListener<List<GetSurveyQuery.Option>>) {
        // A survey with no questions, or a first question with no options, gives null data rather
        // than an error.
        client(token).query(GetSurveyQuery())
            .deliver(listener) { it.survey?.questions?.firstOrNull()?.options }
    }

    /**
     * A user's profile looked up by hash id; the data is the result object.
     */
    fun getUserProfile(token: String?, hashId: String, listener: ResponseListener<GetUserProfileQuery.Result>) {
        client(token).query(GetUserProfileQuery(hashId))
            .deliver(listener) { it.result }
    }

    /**
     * Wraps the current user and the leader board into one VendorReferralData; on success the data
     * is never null, though either part may be.
     */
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

    /**
     * Creates a bulk action: the filter arguments select products, actions say what to do with
     * them, and the data is the new request's status.
     */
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

    /**
     * A page of notices fetched with the stored token and handed back as the full Data.
     */
    fun getNotices(limit: Int, offset: Int, listener: ResponseListener<GetNoticesQuery.Data>) {
        // The checked-in query class implements the raw Query type; its wrapData hands the Data back.
        @Suppress("UNCHECKED_CAST")
        val query = GetNoticesQuery(limit, offset) as Query<GetNoticesQuery.Data, GetNoticesQuery.Data, Operation.Variables>
        client(storedToken()).query(query)
            .deliver(listener) { it }
    }

    /**
     * A page of notifications with the stored token; it needs the same cast as getNotices.
     */
    fun getNotifications(limit: Int, offset: Int, listener: ResponseListener<GetNotificationsQuery.Data>) {
        @Suppress("UNCHECKED_CAST")
        val query = GetNotificationsQuery(limit, offset) as Query<GetNotificationsQuery.Data, GetNotificationsQuery.Data, Operation.Variables>
        client(storedToken()).query(query)
            .deliver(listener) { it }
    }

    /**
     * A given token wins; only a null one falls back to the stored session's token.
     */
    fun readNotification(token: String?, notificationId: String, listener: ResponseListener<Boolean>) {
        client(token ?: storedToken()).mutate(ReadNotificationMutation(notificationId))
            .deliver(listener) { it.readNotification }
    }

    /**
     * The vendor id is sent as text because the query takes a string; the data is the unsettled
     * report or null.
     */
    fun fetchSettlementStatus(
        vendorId: Int,
        listener: ResponseListener<FetchSettlementStatusQuery.AccountingUnsettledReport>
    ) {
        client(null).query(FetchSettlementStatusQuery(vendorId.toString()))
            .deliver(listener) { it.result?.accountingUnsettledReport }
    }

    /** The signed-in vendor's settlements, newest first (the query asks for the last one). */
    fun getSettlementsReport(listener: ResponseListener<List<GetSettlementsReportQuery.Settlement>>) {
        // Sent through the token-less client with no vendor argument; the data is the settlement
        // list, or null when any level of the answer is missing.
        client(null).query(GetSettlementsReportQuery())
            .deliver(listener) { it.result?.vendor?.settlements?.settlement }
    }

    /**
     * One page of items still awaiting review; limit and offset are sent as defined inputs.
     */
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
        // Limit 0 and offset 0 keep the answer's item list empty while totalCount still counts
        // everything; a missing count gives null data.
        client(token).query(GetUnreviewdItemsQuery(vendorId, Input.fromNullable(0), Input.fromNullable(0)))
            .deliver(listener) { it.getUnreviewedItemsList?.totalCount }
    }

    /**
     * The base shipping methods, fetched with no explicit token.
     */
    fun getShippingMethods(listener: ResponseListener<List<GetBaseShippingMethodsQuery.Item>>) {
        client(null).query(GetBaseShippingMethodsQuery())
            .deliver(listener) { it.items }
    }

    /**
     * Every product status the server defines, fetched with no explicit token; the data is the
     * status list.
     */
    fun getProductStatuses(listener: ResponseListener<List<GetProductStatusesQuery.Status>>) {
        client(null).query(GetProductStatusesQuery())
            .deliver(listener) { it.statuses }
    }

    /**
     * Categories under categoryId; a null id is still sent as an explicit null, and isNewCategory
     * is passed through as given.
     */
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
        // The attributes of the category and of the product, with each id sent even when null; the
        // data is the attribute list.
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
        // A page of coupons, with limit and offset wrapped as defined inputs and the screen's
        // creation tags added.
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
        // Example: a price of 120000 with a discountedPrice of 100000 sends price 100000 and
        // primaryPrice 120000; with no discounted price, both are 120000.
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

    /**
     * Asks for a parcel pickup of the order; the listener's type admits null, and on success the
     * data is always null.
     */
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

    /**
     * The stored-token form, with the same null-session fallback as the other stored-token
     * overloads.
     */
    fun requestParcelCollection(uri: String?, orderId: String, listener: ResponseListener<Void?>) {
        requestParcelCollection(storedToken(), uri, orderId, listener)
    }

    /** Posts the collected action logs to Khabarchin; the data is the server's answer text. */
    fun actionLogs(body: ActionLogsData, listener: ResponseListener<String>) {
        // The body text of any 2xx answer is the data, even when it is empty; a refused status
        // goes through refused.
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
        // The tags object is turned into a JSON tree, so the request body nests the tags as an
        // object and not as a string; isCustomerApp is sent as false.
        val gson = Gson()
        val body = RegisterUserToOneSignalRequestModel(
            identifier = identifier,
            tags = gson.toJsonTree(tags).asJsonObject,
            deviceType = deviceType,
            gameVersion = gameVersion,
            deviceModel = deviceModel,
            isCustomerApp = false
        )
        // The answer body is never read: any 2xx answer yields true.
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
        // Malformed tags text makes Gson throw here, on the caller's thread, before any request is
        // made.
        setOneSignalUserInfo(identifier, Gson().fromJson(tags, OneSignalTagsRequestModel::class.java), gameVersion, deviceModel, "1", listener)
    }

    /**
     * Signs in with mobile (or username) and password; the session's expiry is now plus the token's lifetime. The answer
     * names only the tokens, so the user and the shop are then read with the new token (core GET user, as the newer
     * sign-in syncs its current user) into the session.
     */
    fun signIn(username: String, password: String, listener: ResponseListener<UserSession>) {
        // A blank password is sent as null rather than as an empty string.
        val body = SignInRequestModel(username, password.ifBlank { null }, CLIENT_ID)
        // the auth host refuses a wrong mobile or password (4xx): the older screens test for AuthenticationException
        post("$AUTH_HOST/login", body, listener, refused = { code, text -> if (code in 400..499) AuthenticationException() else refused(code, text) }) { text ->
            val token = Gson().fromJson(text, SignInResponseModel::class.java).token!!
            // This map runs inside post's network callback, off the main thread, which is what
            // lets coreRead block. A missing token, a failed read or bad JSON throws, and post
            // turns that into UnknownApiException.
            val user = coreRead(token.accessToken, "/api_v1.0/user", GetCurrentUserResponseModel::class.java)
            // the shop's address (url_alias) and logo come only with the shop's own read, as the newer sign-in keeps them
            val shop = user.vendor?.let { coreRead(token.accessToken, "/api_v2/vendor", ReadVendorResponseModel::class.java) }
            // Every argument is positional, so their order must match UserSession's constructor.
            // The vendor fields stay null for a user without a shop, and the expiry adds expiresIn
            // to the current timestamp: 1000 plus 3600 gives 4600.
            UserSession(token.accessToken, token.refreshToken, user.id.toString(), user.hashId, user.vendor?.id?.toString(),
                user.name, user.vendor?.title, user.vendor?.identifier, user.vendor?.createdAt, shop?.logo?.medium, user.city?.id?.toString(),
                Utils.getCurrentTimestamp() + token.expiresIn.toLong()).apply { mobileNumber = user.mobile; vendorUrl = shop?.vendorUrl }
        }
    }

    /** The core host's [path] (the signed-in user, the shop) for [accessToken], read at once (on the caller's thread); a failed read throws. */
    private fun <T> coreRead(accessToken: String?, path: String, type: Class<T>): T {
        // Uses a blocking execute, so it must run off the main thread, as it does inside the
        // sign-in and sign-up maps.
        val request = Request.Builder().url("$CORE_HOST$path").header("Authorization", "Bearer $accessToken").build()
        return restClient.newCall(request).execute().use {
            // A non-2xx read fails the whole sign-in or sign-up rather than leaving parts of the
            // session empty.
            if (!it.isSuccessful) throw IOException("$path: HTTP ${it.code}")
            gson.fromJson(it.body?.string(), type)
        }
    }

    /** Signs the session out on the server, naming this device's push id so it gets no more pushes. */
    fun signOut(accessToken: String?, pushId: String?, listener: ResponseListener<Boolean>) {
        // The body is a one-entry JSON object holding push_id, and the admin-style token goes in
        // the header; any 2xx answer gives true.
        post("$AUTH_HOST/logout", mapOf("push_id" to pushId), listener, accessToken) { true }
    }

    /** New tokens for the refresh token; expiresIn is the new token's lifetime. */
    fun refreshToken(refreshToken: String?, listener: ResponseListener<TokenResponseModel>) {
        // A null refresh token is sent as an empty string. An answer without a token object still
        // counts as success, with null data, because post accepts a null from map.
        post("$REFRESH_HOST/refresh-token", RefreshTokenRequestModel(refreshToken.orEmpty(), CLIENT_ID), listener) {
            Gson().fromJson(it, RefreshTokenResponseModel::class.java).token
        }
    }

    /** An admin (by their token) signs in as the vendor with this mobile number or e-mail; the data is the server's JSON. */
    fun adminLogin(accessToken: String?, mobileOrEmail: String, listener: ResponseListener<JsonObject>) {
        // The admin's token goes in the header and the target's mobile number or e-mail goes in
        // the body; the data is the whole answer parsed as a JSON object.
        post("${BaseHosts.defaultBaseHost}/shop_api/api/admin", AdminLoginRequestBody(mobileOrEmail), listener, accessToken) {
            Gson().fromJson(it, JsonObject::class.java)
        }
    }

    /** The signed-in user's username and hash id. */
    fun getUsernameAndHashedUserId(token: String?, listener: ResponseListener<GetReferralDataQuery.Result>) {
        // A builder with no arguments set; the data is the result object.
        client(token).query(GetReferralDataQuery.builder().build())
            .deliver(listener) { it.result }
    }

    /**
     * One page of product reviews with the screen's creation tags; the data is the productReviews
     * object or null.
     */
    fun getProductReviewList(
        token: String?,
        uri: String?,
        vendorId: String,
        pagingParams: PagingParams,
        listener: ResponseListener<GetProductReviewListQuery.ProductReviews>
    ) {
        // The checked-in query class implements the raw Query type; its wrapData hands the Data back.
        @Suppress("UNCHECKED_CAST")
        val query = GetProductReviewListQuery.builder()
            .vendorId(vendorId).limit(pagingParams.limit).offset(pagingParams.offset).build()
            as Query<GetProductReviewListQuery.Data, GetProductReviewListQuery.Data, Operation.Variables>
        client(token).query(query)
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.result?.productReviews }
    }

    fun getCustomerList(
        token: String?,
        uri: String?,
        vendorId: String,
        invoicesCount: RangeInput?,
        productIds: List<String>?,
        isSameCity: CustomerListViewModel.SameCityEnum?,
        invoicesDate: DateRangeInput?,
        limit: Int,
        offset: Int,
        nameSearch: String?,
        sort: Sort?,
        listener: ResponseListener<GetCustomerListQuery.Customers>
    ) {
        // Both cities (or no choice) is no filter: the query takes a yes/no.
        val sameCity = when (isSameCity) {
            // Example: IN_SAME_CITY sends true and IN_DIFFERENT_CITY sends false; any other
            // choice, or null, leaves the argument unset.
            CustomerListViewModel.SameCityEnum.IN_SAME_CITY -> true
            CustomerListViewModel.SameCityEnum.IN_DIFFERENT_CITY -> false
            else -> null
        }
        // An empty product id list and a blank name search are turned into null, so clearing
        // either field is the same as not filtering by it.
        @Suppress("UNCHECKED_CAST")
        val query = GetCustomerListQuery.builder()
            .vendorId(vendorId)
            .invoicesCount(invoicesCount)
            .productIds(productIds?.ifEmpty { null })
            .isSameCity(sameCity)
            .invoicesDate(invoicesDate)
            .limit(limit)
            .offset(offset)
            .nameSearch(nameSearch?.ifBlank { null })
            .sort(sort)
            .build() as Query<GetCustomerListQuery.Data, GetCustomerListQuery.Data, Operation.Variables>
        // The data is the customers object, with the page items and whatever counts the query
        // selects.
        client(token).query(query)
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.customers }
    }

    /** One page of the comments on the vendor's products, with their total count. */
    fun getCommentList(
        token: String?,
        uri: String?,
        vendorId: String,
        pagingParams: PagingParams,
        listener: ResponseListener<GetCommentListResult>
    ) {
        // The aliases totalCommentsCount and comments are the names Gson reads into
        // GetCommentListResult, so changing either alias leaves that field empty.
        graphql(token, uri, "query getCommentList(\$vendorId: ID!, \$limit: Int, \$offset: Int) " +
                "{ result: vendorComments(vendorId: \$vendorId, limit: \$limit, offset: \$offset) { totalCommentsCount: totalCount " +
                "comments: items { id author authorProfilePictureUrl text reply date productName productPictureUrl } } }",
            mapOf("vendorId" to vendorId, "limit" to pagingParams.limit, "offset" to pagingParams.offset), listener) {
            gson.fromJson(it.get("result"), GetCommentListResult::class.java)
        }
    }

    /**
     * Replies to one comment with the screen's creation tags; on success the data is null.
     */
    fun replyToComment(token: String?, uri: String?, commentId: String, replyText: String, listener: ResponseListener<Void>) {
        graphql(token, uri, "mutation replyToComment(\$commentId: ID!, \$reply: String!) " +
                "{ result: replyToComment(commentId: \$commentId, reply: \$reply) }",
            mapOf("commentId" to commentId, "reply" to replyText), listener) { null }
    }

    /** A message about a problem with an order, sent into the conversation with its buyer. */
    fun sendMessageToConversationWithVendorProblemOrder(
        token: String?,
        referenceOrderId: String,
        referenceName: String,
        conversationId: String,
        entityType: EntityTypeEnum,
        entityId: String?,
        listener: ResponseListener<Boolean>
    ) {
        // The unknown entity type is mapped to null, and graphql leaves null variables out, so the
        // optional entityType and entityId arguments are then simply absent from the call.
        graphql(token, null, "mutation sendMessageToConversationWithVendorProblemOrder(\$referenceOrderId: ID!, " +
                "\$referenceName: String!, \$conversationId: String!, \$entityType: EntityTypeEnum, \$entityId: ID) " +
                "{ result: sendMessageToConversationWithVendorProblemOrder(referenceOrderId: \$referenceOrderId, " +
                "referenceName: \$referenceName, conversationId: \$conversationId, entityType: \$entityType, entityId: \$entityId) }",
            mapOf("referenceOrderId" to referenceOrderId, "referenceName" to referenceName, "conversationId" to conversationId,
                "entityType" to entityType.takeUnless { it == EntityTypeEnum.`$UNKNOWN` }, "entityId" to entityId), listener) {
            // A JSON null result makes asBoolean throw, which graphql reports as
            // UnknownApiException; a missing result gives null data.
            it.get("result")?.asBoolean
        }
    }

    /**
     * Reports the conversation with the given status; success carries null data.
     */
    fun reportConversation(token: String?, conversationId: Int, status: String, listener: ResponseListener<Void>) {
        graphql(token, null, "mutation reportConversation(\$conversationId: Int!, \$status: String!) " +
                "{ result: reportConversation(conversationId: \$conversationId, status: \$status) }",
            mapOf("conversationId" to conversationId, "status" to status), listener) { null }
    }

    /** The answer of sendBulkMessageToCustomers: whether the messages were queued. */
    class SendBulkMessageResult(val sendBulkMessageToCustomers: Boolean?)

    fun sendBulkMessageToCustomers(
        token: String?,
        uri: String?,
        customerIds: List<String>,
        message: String,
        listener: ResponseListener<SendBulkMessageResult>
    ) {
        /**
         * The field has no alias, so the answer is read under the operation's own field name.
         */
        graphql(token, uri, "mutation sendBulkMessageToCustomers(\$customerIds: [ID!]!, \$message: String!) " +
                "{ sendBulkMessageToCustomers(customerIds: \$customerIds, message: \$message) }",
            mapOf("customerIds" to customerIds, "message" to message), listener) {
            // A JSON null is read as a null flag inside a non-null result, instead of failing the
            // call the way asBoolean would.
            SendBulkMessageResult(it.get("sendBulkMessageToCustomers")?.takeUnless { e -> e.isJsonNull }?.asBoolean)
        }
    }

    /** The customer id behind a customer's hashed id. */
    fun getCustomerId(token: String?, uri: String?, customerHashId: String, listener: ResponseListener<String>) {
        // The id is read as text from the aliased customer object.
        graphql(token, uri, "query getCustomerId(\$hashId: String!) { customer: customerByHashId(hashId: \$hashId) { id } }",
            mapOf("hashId" to customerHashId), listener) { it.getAsJsonObject("customer")?.get("id")?.asString }
    }

    fun getNewOrdersCount(token: String?, uri: String?, vendorId: String, listener: ResponseListener<Int>) {
        // Reads the vendor's newOrdersCount as an int.
        graphql(token, uri, "query getNewOrdersCount(\$vendorId: ID!) { vendor(id: \$vendorId) { newOrdersCount } }",
            mapOf("vendorId" to vendorId), listener) { it.getAsJsonObject("vendor")?.get("newOrdersCount")?.asInt }
    }

    /**
     * Submits the shipping receipt; extraInfo is sent even when null, as an explicit null.
     */
    fun submitShippingReceipt(
        token: String?,
        uri: String?,
        info: PostReceiptInput,
        extraInfo: PostReceiptMoreInfoInput?,
        listener: ResponseListener<Boolean>
    ) {
        client(token).mutate(SubmitShippingReceiptMutation(info, Input.fromNullable(extraInfo)))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.result }
    }

    /** Creates the coupon; the data is the new coupon's id. */
    fun createCoupon(token: String?, uri: String?, coupon: Coupon, listener: ResponseListener<String>) {
        // The coupon goes through writeValue's catch-all: Gson turns it into a map, so its
        // variable fields carry Gson's names for the Coupon properties. The data is the new id.
        graphql(token, uri, "mutation createCoupon(\$coupon: CouponInput!) { result: createCoupon(coupon: \$coupon) { id } }",
            mapOf("coupon" to coupon), listener) { it.getAsJsonObject("result")?.get("id")?.asString }
    }

    /** The coupon maker's form for the vendor; the data is the new coupon's id. */
    fun createCouponNewVersion(
        token: String?,
        vendorId: String?,
        uri: String?,
        coupon: CouponEntity,
        listener: ResponseListener<String>
    ) {
        // The coupon maker's entity is sent under the vendor's id by the same Gson-map path; the
        // data is the created coupon's id.
        graphql(token, uri, "mutation createCouponNewVersion(\$vendorId: ID!, \$coupon: VendorCouponInput!) " +
                "{ result: createVendorCoupon(vendorId: \$vendorId, coupon: \$coupon) { id } }",
            mapOf("vendorId" to vendorId, "coupon" to coupon), listener) { it.getAsJsonObject("result")?.get("id")?.asString }
    }

    /** Saves the edited form and (de)activates the coupon; the data is its id. */
    fun editCoupon(
        token: String?,
        vendorId: String?,
        uri: String?,
        coupon: CouponEntity,
        active: Boolean?,
        listener: ResponseListener<String>
    ) {
        // A null active is left out of the variables, so that argument is then absent from the
        // call.
        graphql(token, uri, "mutation editVendorCoupon(\$vendorId: ID!, \$coupon: VendorCouponInput!, \$active: Boolean) " +
                "{ result: editVendorCoupon(vendorId: \$vendorId, coupon: \$coupon, active: \$active) { id } }",
            mapOf("vendorId" to vendorId, "coupon" to coupon, "active" to active), listener) {
            it.getAsJsonObject("result")?.get("id")?.asString
        }
    }

    fun getSliderDashboard(
        token: String?,
        uri: String?,
        userId: String?,
        limit: Int,
        listener: ResponseListener<List<ResultItem>>
    ) {
        // The slider entries come back with raw metadata; the TypeToken keeps the element type,
        // which a plain List class would lose to erasure.
        graphql(token, uri, "query getSliderDashboard(\$userId: ID!, \$limit: Int) " +
                "{ result: dashboardSlider(userId: \$userId, limit: \$limit) { id metadata } }",
            mapOf("userId" to userId, "limit" to limit), listener) {
            gson.fromJson(it.get("result"), object : TypeToken<List<ResultItem>>() {}.type)
        }
    }

    /** Reports a tap on a slider entry at its placement. */
    fun setSliderClickCallback(
        uri: String?,
        id: String?,
        placementId: Int,
        token: String?,
        userId: String?,
        listener: ResponseListener<Boolean>
    ) {
        // The tap is recorded by entry id and placement; a null userId drops that argument.
        graphql(token, uri, "mutation setSliderClick(\$id: ID!, \$placementId: Int!, \$userId: ID) " +
                "{ result: setSliderClick(id: \$id, placementId: \$placementId, userId: \$userId) }",
            mapOf("id" to id, "placementId" to placementId, "userId" to userId), listener) { it.get("result")?.asBoolean }
    }

    /**
     * The GraphQL form of the trend posts, taking an explicit token; the REST form of the same
     * name further down takes no token and answers with a different model.
     */
    fun getTrendPosts(token: String?, userId: String?, size: Int, listener: ResponseListener<List<TrendPost>>) {
        graphql(token, null, "query getTrendPosts(\$userId: ID!, \$size: Int) { result: trendPosts(userId: \$userId, size: \$size) " +
                "{ userAvatarUrl userName text likeCount commentCount } }",
            mapOf("userId" to userId, "size" to size), listener) {
            gson.fromJson(it.get("result"), object : TypeToken<List<TrendPost>>() {}.type)
        }
    }

    fun setSurvey(token: String?, feedback: FeedbackDataModel, listener: ResponseListener<Boolean>) {
        // The feedback's option, message, photo ids and device info go in one mutation; the data
        // is the result flag.
        val mutation = SetSurveyMutation.builder()
            .optionID(feedback.optionID)
            .userMessage(feedback.message)
            .photoID(feedback.photoIDs)
            .mobileInfo(feedback.mobileInfo)
            .build()
        client(token).mutate(mutation)
            .deliver(listener) { it.result }
    }

    /** The remote config as the JSON array of {key, value} that RemoteConfigSharedPrefs keeps. */
    fun getRemoteConfig(listener: ResponseListener<String>) {
        // The remoteConfig array is handed back as its JSON text; when the field is absent, the
        // data is null.
        graphql(null, null, "query getRemoteConfig { remoteConfig { key value } }", emptyMap(), listener) {
            it.get("remoteConfig")?.toString()
        }
    }

    fun getRemoteConfigCategoryVersion(listener: ResponseListener<String>) {
        // Only the first entry's value is kept; an answer that is not an array gives null data.
        graphql(null, null, "query getRemoteConfigCategoryVersion { remoteConfig(key: \"product_category_version\") { key value } }",
            emptyMap(), listener) { data ->
            data.get("remoteConfig")?.takeIf { it.isJsonArray }?.asJsonArray?.firstOrNull()?.asJsonObject?.get("value")?.asString
        }
    }

    /** The provinces enumeration: every province, its cities as children. */
    private val provincesUrl get() = "${BaseHosts.featureFlagHost}/api_v1.0/enumerations/provinces"

    /**
     * Each province's id is turned into text for Province, and its cities are dropped here.
     */
    fun getProvinces(listener: ResponseListener<List<Province>>) {
        get(provincesUrl, listener) { text ->
            gson.fromJson(text, ProvincesResponseModel::class.java).map { Province(it.id.toString(), it.title) }
        }
    }

    /** The cities of one province, each naming its province. */
    fun getCities(provinceId: String, listener: ResponseListener<List<City>>) {
        get(provincesUrl, listener) { text ->
            gson.fromJson(text, ProvincesResponseModel::class.java).firstOrNull { it.id.toString() == provinceId }
                ?.cities.orEmpty().map { City(it.id.toString(), provinceId, it.title) }
        }
    }

    /**
     * Creates a product from the editor's form; the answer selects the SIMPLE_PRODUCT fields and
     * is read as SimpleProductData.
     */
    fun addProduct(token: String?, productData: ProductData, isNewCategoryLevel: Boolean, listener: ResponseListener<SimpleProductData>) {
        graphql(token, null, "mutation addProduct(\$product: ProductInput!, \$isNewCategory: Boolean) " +
                "{ result: addProduct(product: \$product, isNewCategory: \$isNewCategory) { $SIMPLE_PRODUCT } }",
            mapOf("product" to productData, "isNewCategory" to isNewCategoryLevel), listener) {
            gson.fromJson(it.get("result"), SimpleProductData::class.java)
        }
    }

    /**
     * Saves the form onto the existing product, with the same selection and result type as
     * addProduct.
     */
    fun editProduct(
        token: String?,
        productId: String,
        productData: ProductData,
        isNewCategoryLevel: Boolean,
        listener: ResponseListener<SimpleProductData>
    ) {
        graphql(token, null, "mutation editProduct(\$id: ID!, \$product: ProductInput!, \$isNewCategory: Boolean) " +
                "{ result: editProduct(id: \$id, product: \$product, isNewCategory: \$isNewCategory) { $SIMPLE_PRODUCT } }",
            mapOf("id" to productId, "product" to productData, "isNewCategory" to isNewCategoryLevel), listener) {
            gson.fromJson(it.get("result"), SimpleProductData::class.java)
        }
    }

    /**
     * Loads a product's editable form as its three parts: general info, features and shipping
     * info.
     */
    fun getProductData(token: String?, productId: String, isNewCategoryLevel: Boolean, listener: ResponseListener<ProductData>) {
        graphql(token, null, "query getProductData(\$id: ID!, \$isNewCategory: Boolean) " +
                "{ result: productData(id: \$id, isNewCategory: \$isNewCategory) { generalInfo features shippingInfo } }",
            mapOf("id" to productId, "isNewCategory" to isNewCategoryLevel), listener) {
            gson.fromJson(it.get("result"), ProductData::class.java)
        }
    }

    /** Checks the form before it is saved; errors come back as the wrapper's exception. */
    fun validateProductData(token: String?, isEditMode: Boolean, productData: ProductData, listener: ResponseListener<Void>) {
        // Success carries null data.
        graphql(token, null, "mutation validateProductData(\$isEditMode: Boolean, \$product: ProductInput!) " +
                "{ result: validateProduct(isEditMode: \$isEditMode, product: \$product) }",
            mapOf("isEditMode" to isEditMode, "product" to productData), listener) { null }
    }

    /**
     * Every filter is optional: graphql leaves the null ones out, so only the chosen filters reach
     * the server.
     */
    fun getProductList(
        token: String?,
        query: String?,
        vendorId: String,
        pagingParams: PagingParams,
        filters: List<Filters>?,
        sort: Sort?,
        categories: List<Int>?,
        statuses: List<ProductStatus>?,
        reviewStatuses: List<ProductRevisionStatus>?,
        stock: RangeInput?,
        preparationDays: RangeInput?,
        price: RangeInput?,
        isNewCategoryLevel: Boolean,
        listener: ResponseListener<Products>
    ) {
        graphql(token, null, "query getProductList(\$vendorId: ID!, \$query: String, \$limit: Int, \$offset: Int, " +
                "\$filters: [Filters], \$sort: Sort, \$categories: [Int], \$statuses: [ProductStatus], " +
                "\$reviewStatuses: [ProductRevisionStatus], \$stock: RangeInput, \$preparationDays: RangeInput, " +
                "\$price: RangeInput, \$isNewCategory: Boolean) { result: vendorProducts(vendorId: \$vendorId, query: \$query, " +
                "limit: \$limit, offset: \$offset, filters: \$filters, sort: \$sort, categories: \$categories, " +
                "statuses: \$statuses, reviewStatuses: \$reviewStatuses, stock: \$stock, preparationDays: \$preparationDays, " +
                "price: \$price, isNewCategory: \$isNewCategory) { totalCount productList { $SIMPLE_PRODUCT } } }",
            mapOf("vendorId" to vendorId, "query" to query, "limit" to pagingParams.limit, "offset" to pagingParams.offset,
                "filters" to filters, "sort" to sort, "categories" to categories, "statuses" to statuses,
                "reviewStatuses" to reviewStatuses, "stock" to stock, "preparationDays" to preparationDays, "price" to price,
                "isNewCategory" to isNewCategoryLevel), listener) {
            // Gson reads totalCount and productList into Products.
            gson.fromJson(it.get("result"), Products::class.java)
        }
    }

    /**
     * The same vendorProducts field, trimmed to ids, names, stock and variants; the productName
     * alias must match ProductCount's field.
     */
    fun getProductCountList(token: String?, vendorId: String, pagingParams: PagingParams, listener: ResponseListener<List<ProductCount>>) {
        graphql(token, null, "query getProductCountList(\$vendorId: ID!, \$limit: Int, \$offset: Int) " +
                "{ result: vendorProducts(vendorId: \$vendorId, limit: \$limit, offset: \$offset) " +
                "{ productList { id productName: name stock variants { id stock price primary_price } } } }",
            mapOf("vendorId" to vendorId, "limit" to pagingParams.limit, "offset" to pagingParams.offset), listener) {
            // A missing result makes getAsJsonObject return null, and so the data is null; the
            // TypeToken keeps the list's element type.
            gson.fromJson(it.getAsJsonObject("result")?.get("productList"), object : TypeToken<List<ProductCount>>() {}.type)
        }
    }

    /**
     * The price list for the price editor; productName is again an alias for name.
     */
    fun getProductPriceList(token: String?, vendorId: String, pagingParams: PagingParams, listener: ResponseListener<List<ProductPrice>>) {
        graphql(token, null, "query getProductPriceList(\$vendorId: ID!, \$limit: Int, \$offset: Int) " +
                "{ result: vendorProducts(vendorId: \$vendorId, limit: \$limit, offset: \$offset) " +
                "{ productList { id productName: name price discountedPrice } } }",
            mapOf("vendorId" to vendorId, "limit" to pagingParams.limit, "offset" to pagingParams.offset), listener) {
            gson.fromJson(it.getAsJsonObject("result")?.get("productList"), object : TypeToken<List<ProductPrice>>() {}.type)
        }
    }

    /**
     * Sorted by the order field, so the list comes back in the vendor's current arrangement.
     */
    fun getProductsForOrderEditing(token: String?, vendorId: String, pagingParams: PagingParams, listener: ResponseListener<List<Product>>) {
        graphql(token, null, "query getProductsForOrderEditing(\$vendorId: ID!, \$limit: Int, \$offset: Int) " +
                "{ result: vendorProducts(vendorId: \$vendorId, limit: \$limit, offset: \$offset, sort: {field: \"order\"}) " +
                "{ productList { id name order thumbnailUrl } } }",
            mapOf("vendorId" to vendorId, "limit" to pagingParams.limit, "offset" to pagingParams.offset), listener) {
            gson.fromJson(it.getAsJsonObject("result")?.get("productList"), object : TypeToken<List<Product>>() {}.type)
        }
    }

    fun changeProductsCount(token: String?, products: List<ProductCount>, listener: ResponseListener<List<ChagneProductsStockMutation.Result>>) {
        // Only id and stock are set on each input; a null stock stays null.
        val input = products.map { MinimalProductInput.builder().id(it.id).stock(it.stock?.toInt()).build() }
        @Suppress("UNCHECKED_CAST")
        val mutation = ChagneProductsStockMutation(input)
            as Mutation<ChagneProductsStockMutation.Data, ChagneProductsStockMutation.Data, Operation.Variables>
        client(token).mutate(mutation)
            .deliver(listener) { it.result }
    }

    /** Each product keeps the place it has in the list. */
    fun changeProductsOrder(token: String?, products: List<Product>, listener: ResponseListener<List<ChangeProductsOrderMutation.Result>>) {
        // Each product sends its own order field, as an int, alongside its id.
        val input = products.map { MinimalProductInput.builder().id(it.id).order(it.order.toInt()).build() }
        @Suppress("UNCHECKED_CAST")
        val mutation = ChangeProductsOrderMutation(input)
            as Mutation<ChangeProductsOrderMutation.Data, ChangeProductsOrderMutation.Data, Operation.Variables>
        client(token).mutate(mutation)
            .deliver(listener) { it.result }
    }

    /**
     * Asks for a product's quantity to be changed to requestedQuantity; the data is the result
     * flag.
     */
    fun requestQuantityChange(token: String?, productId: String, requestedQuantity: Int, listener: ResponseListener<Boolean>) {
        graphql(token, null, "mutation requestQuantityChange(\$productId: ID!, \$quantity: Int!) " +
                "{ result: requestProductQuantityChange(productId: \$productId, quantity: \$quantity) }",
            mapOf("productId" to productId, "quantity" to requestedQuantity), listener) { it.get("result")?.asBoolean }
    }

    /**
     * Sets the avatar to an image id that has already been uploaded; success carries null data.
     */
    fun setUserAvatar(token: String?, avatarImageId: String, listener: ResponseListener<Void>) {
        graphql(token, null, "mutation setUserAvatar(\$imageId: ID!) { result: setUserAvatar(imageId: \$imageId) }",
            mapOf("imageId" to avatarImageId), listener) { null }
    }

    fun editUserProfile(token: String?, uri: String?, input: EditProfileUserInput, listener: ResponseListener<Void>) {
        // The profile's gender ids: the form's first choice (3265) and its second.
        val userInput = UserInput.builder()
            .mobile(input.mobileNumber)
            .name(input.fullName)
            .bio(input.bio)
            .gender(if (input.gender == "3265") Sex.MALE else Sex.FEMALE)
            .birthday(input.birthDate)
            .build()
        // Any gender other than that first id, null included, goes as FEMALE. The mutation's
        // answer is dropped, so success carries null data.
        client(token).mutate(EditUserProfileMutation(Input.fromNullable(userInput)))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { null }
    }

    /**
     * Both user lists select the same REFERRED_USER fields; Gson reads the aliased result into
     * ReferralData.
     */
    fun getReferralData(token: String?, listener: ResponseListener<ReferralData>) {
        graphql(token, null, "query getReferralData { result: referralData { hasSmsContract smsLimit totalReferredUsersCount " +
                "referralRevenue referralPendingRevenue leads { $REFERRED_USER } customers { $REFERRED_USER } username hashedUserId } }",
            emptyMap(), listener) { gson.fromJson(it.get("result"), ReferralData::class.java) }
    }

    /**
     * Sent with no token, so it can run before sign-in.
     */
    fun checkMobileNumberExistence(mobileNumber: String, listener: ResponseListener<Boolean>) {
        graphql(null, null, "query checkMobileNumberExistence(\$mobile: String!) { result: mobileNumberExists(mobile: \$mobile) }",
            mapOf("mobile" to mobileNumber), listener) { it.get("result")?.asBoolean }
    }

    /** Sends the sign-up code by SMS (the auth host's OTP request). */
    fun sendVerificationCode(mobileNumber: String, listener: ResponseListener<Boolean>) {
        // Any 2xx answer gives true; the body is not read.
        post("$AUTH_HOST/otp-request", OtpVerificationCodeRequestModel(mobileNumber, CLIENT_ID), listener) { true }
    }

    fun checkVerificationCode(mobileNumber: String, verificationCode: Int, listener: ResponseListener<Boolean>) {
        // The code is sent as text; the data is the answer's result flag.
        post("$AUTH_HOST/check-verification-code",
            CheckVerificationCodeRequestModel(mobileNumber, verificationCode.toString(), CLIENT_ID), listener) {
            Gson().fromJson(it, CheckVerificationCodeResponseModel::class.java).result
        }
    }

    /** Registers the user with the code sent to the mobile and the chosen password; the session is the new account's, its user read as [signIn] reads it. */
    fun createUser(input: CreateUserInput, listener: ResponseListener<UserSession>) {
        // The password is added to the serialized body as its own property after the model has
        // been built.
        val body = Gson().toJsonTree(SignupRequestModel(input.mobileNumber, input.verificationCode.toString(), input.fullName, CLIENT_ID))
            .asJsonObject.apply { addProperty("password", input.password) }
        post("$AUTH_HOST/register", body, listener) { text ->
            val token = Gson().fromJson(text, SignupResponseModel::class.java).token
            val user = coreRead(token.accessToken, "/api_v1.0/user", GetCurrentUserResponseModel::class.java)
            // The new account's session gets user fields but no vendor fields; as in signIn, the
            // expiry is the current timestamp plus expiresIn.
            UserSession(token.accessToken, token.refreshToken, Utils.getCurrentTimestamp() + token.expiresIn.toLong()).apply {
                userId = user.id.toString()
                hashId = user.hashId
                fullName = user.name
                mobileNumber = user.mobile
            }
        }
    }

    fun sendResetPasswordCode(mobileNumber: String, listener: ResponseListener<Boolean>) {
        // Any 2xx answer gives true.
        post("$AUTH_HOST/request-forgot-password", RequestForgotPasswordRequestModel(mobileNumber, CLIENT_ID), listener) { true }
    }

    fun resetPassword(mobileNumber: String, verificationCode: Int, newPassword: String, listener: ResponseListener<Boolean>) {
        // The code is sent as text together with the new password; any 2xx answer gives true.
        val body = ResetForgotPasswordRequestModel(mobileNumber, verificationCode.toString(), newPassword, CLIENT_ID)
        post("$AUTH_HOST/reset-forgot-password", body, listener) { true }
    }

    /**
     * A GraphQL operation that has no generated class: its text and variables are posted to the
     * API as Apollo would, with the token and the call's X-Creation-Tags; [map] reads the answer's
     * data. A reported error is delivered as ApiErrorHandler names it.
     */
    private fun <R> graphql(
        token: String?,
        uri: String?,
        operation: String,
        variables: Map<String, Any?>,
        listener: ResponseListener<R>,
        map: (JsonObject) -> R?
    ) {
        // Null values are skipped, so an optional argument left null is absent from the variables
        // rather than sent as null.
        val vars = object : Operation.Variables() {
            override fun marshaller() = InputFieldMarshaller { writer ->
                variables.forEach { (name, value) -> if (value != null) writer.writeValue(name, value) }
            }
        }.marshal()
        // Gson escapes the query text as a JSON string; vars is already JSON text. The request
        // goes to the API URL as read at call time.
        val body = "{\"query\":${gson.toJson(operation)},\"variables\":$vars}"
        val builder = Request.Builder()
            .url(AppConfigRepository.apiUrl())
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
        // The creation-tags header built for Apollo calls is copied onto this plain request.
        val tags = creationTags(uri)
        tags.headers().forEach { name -> builder.header(name, tags.headerValue(name).orEmpty()) }
        // A call with no token sends no Authorization header from here.
        if (token != null) builder.header("Authorization", "Bearer $token")
        restClient.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onResponse(DataWrapper(e, null))
            }

            override fun onResponse(call: Call, response: Response) {
                // An unreadable or non-object body leaves answer null, which ends as
                // UnknownApiException below.
                val answer = response.use { runCatching { JsonParser.parseString(it.body?.string()).asJsonObject }.getOrNull() }
                val errors = answer?.get("errors")?.takeIf { it.isJsonArray }?.asJsonArray
                // Errors win over data: when any error is reported, only the first one is passed
                // on, even if data came with it.
                if (errors != null && errors.size() > 0) {
                    val error = errors[0].asJsonObject
                    @Suppress("UNCHECKED_CAST")
                    val attributes = gson.fromJson(error, Map::class.java) as Map<String, Any?>
                    val message = error.get("message")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
                    listener.onResponse(DataWrapper(ApiErrorHandler().getApiException(Error(message, emptyList(), attributes)), null))
                    return
                }
                val data = answer?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
                // A non-2xx status with no errors, a missing data object, or a map that throws all
                // end as UnknownApiException. A map that returns null succeeds with null data,
                // which the Void calls rely on.
                val result = if (response.isSuccessful && data != null) runCatching { map(data) } else null
                if (result != null && result.isSuccess) listener.onResponse(DataWrapper(null, result.getOrNull()))
                else listener.onResponse(DataWrapper(UnknownApiException(), null))
            }
        })
    }

    /** Apollo's input types write themselves, enums their raw value; other objects go as their JSON fields. */
    private fun InputFieldWriter.writeValue(name: String, value: Any) {
        // Boolean is tested before Number and InputType before Enum, so an Apollo input writes
        // itself through its marshaller. Lists are written item by item, and any other object is
        // round-tripped through Gson into a map.
        when (value) {
            is String -> writeString(name, value)
            is Boolean -> writeBoolean(name, value)
            is Number -> writeNumber(name, value)
            is InputType -> writeObject(name, value.marshaller())
            is Enum<*> -> writeString(name, rawValue(value))
            is List<*> -> writeList(name) { items -> value.forEach { items.writeItem(it) } }
            else -> @Suppress("UNCHECKED_CAST") writeMap(name, gson.fromJson(gson.toJson(value), Map::class.java) as Map<String, Any?>)
        }
    }

    /**
     * Makes the same choice for list items; a null item is written as a null string.
     */
    private fun InputFieldWriter.ListItemWriter.writeItem(value: Any?) {
        when (value) {
            null, is String -> writeString(value as String?)
            is Boolean -> writeBoolean(value)
            is Number -> writeNumber(value)
            is InputType -> writeObject(value.marshaller())
            is Enum<*> -> writeString(rawValue(value))
            else -> @Suppress("UNCHECKED_CAST") writeMap(gson.fromJson(gson.toJson(value), Map::class.java) as Map<String, Any?>)
        }
    }

    /**
     * Apollo's generated enums have a rawValue method, so their raw value is sent; other enums
     * fall back to their Kotlin name.
     */
    private fun rawValue(value: Enum<*>): String =
        runCatching { value.javaClass.getMethod("rawValue").invoke(value) as String }.getOrDefault(value.name)

    /**
     * A default Gson shared by the variable-writing and parsing steps; some methods still build
     * their own.
     */
    private val gson = Gson()

    /** A JSON POST outside GraphQL; a non-2xx answer is delivered as [refused] names it. */
    private fun <R> post(url: String, body: Any, listener: ResponseListener<R>, token: String? = null,
                         refused: (Int, String) -> Exception = ::refused, map: (String) -> R?) {
        // Gson serializes the body; a JsonObject body goes as it was built.
        val builder = Request.Builder()
            .url(url)
            .post(Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType()))
        // An absent token sends no Authorization header.
        if (token != null) builder.header("Authorization", "Bearer $token")
        val request = builder.build()
        restClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onResponse(DataWrapper(e, null))
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response after the body is read, on every path.
                response.use {
                    val text = it.body?.string().orEmpty()
                    // The body is read even on a refused status, so refused can see the server's
                    // messages.
                    val data = if (it.isSuccessful) runCatching { map(text) } else null
                    // Unlike get, a null from map counts as success here, with null data.
                    if (data != null && data.isSuccess) listener.onResponse(DataWrapper(null, data.getOrNull()))
                    else listener.onResponse(DataWrapper(if (it.isSuccessful) UnknownApiException() else refused(it.code, text), null))
                }
            }
        })
    }

    /**
     * A refused answer as the older screens test it, in ApiErrorHandler's categories: 401 Authentication, 403
     * Authorization, 5xx Internal, 400/422 Validator (each message under its first field) or BusinessLogic (when no
     * message names a field). The body is the servers' {"http_status", "messages": [{"code", "fields", "message"}]}.
     */
    private fun refused(code: Int, text: String): Exception {
        // A body that is not JSON, or has no messages array, gives an empty list.
        val messages = runCatching { JsonParser.parseString(text).asJsonObject.getAsJsonArray("messages").map { it.asJsonObject } }
            .getOrDefault(emptyList())
        val first = messages.firstOrNull()?.get("message")?.asString
        // The status is checked before the body: 401, 403 and 5xx never look at the messages. Any
        // other status apart from 400 and 422, or either of those with no messages, becomes
        // UnknownApiException.
        return when {
            code == 401 -> AuthenticationException()
            code == 403 -> AuthorizationException(first)
            code in 500..599 -> InternalServerErrorException()
            (code != 400 && code != 422) || messages.isEmpty() -> UnknownApiException()
            // Example: a 422 with the message "required" for field title gives {"title":
            // ["required"]}. Once any message names a field, a message without one is gathered
            // under an empty key. A 400 whose messages name no field gives BusinessLogicException
            // with the first message.
            messages.any { (it.getAsJsonArray("fields")?.size() ?: 0) > 0 } -> ValidationException(JsonObject().apply {
                messages.forEach { m ->
                    val field = m.getAsJsonArray("fields")?.firstOrNull()?.asString.orEmpty()
                    (get(field)?.asJsonArray ?: JsonArray().also { array -> add(field, array) }).add(m.get("message")?.asString)
                }
            })
            else -> BusinessLogicException(first)
        }
    }

    /**
     * ApiCallback sorts the outcome into data or exception; map picks the part of the data the
     * listener wants, and a null from map is delivered as success with null data.
     */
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
        // Built per call, so each call carries its own uri. The four tags are fixed and uri is
        // added only when given: a uri of "orders" gives app, client, os, device and uri in one
        // JSON text.
        val creationTags = JsonObject()
        creationTags.addProperty("app", "android")
        creationTags.addProperty("client", "vendor")
        creationTags.addProperty("os", "android")
        creationTags.addProperty("device", "mobile")
        if (uri != null)
            creationTags.addProperty("uri", uri)
        return RequestHeaders.builder().addHeader("X-Creation-Tags", creationTags.toString()).build()
    }

    /** The stored session's access token, or null with no session. */
    private fun storedToken() = runCatching { UserSessionSharedPrefs(App.context).getUserSession()?.accessToken }.getOrNull()

    /**
     * A call with a token goes through the client that carries that token (kept until
     * ApolloClientProvider.resetApolloClient or another token); one without uses the session client, or a plain one.
     */
    private fun client(token: String?): ApolloClient {
        // A null token reuses the holder's plain client, building one without an Authorization
        // interceptor when the slot is empty.
        if (token == null) {
            return ApolloClientHolder.apolloClient ?: build(null).also { ApolloClientHolder.apolloClient = it }
        }
        // Only one token-bearing client is kept, so a call with another token rebuilds it and
        // replaces the stored token. Example: tokens a, a, b build twice, and a following a builds
        // a third time.
        if (ApolloClientHolder.apolloClientWithToken == null || clientToken != token) {
            ApolloClientHolder.apolloClientWithToken = build(token)
            clientToken = token
        }
        return ApolloClientHolder.apolloClientWithToken!!
    }

    /**
     * Each client reads the API URL at build time, so a changed URL reaches only clients built
     * afterwards.
     */
    private fun build(token: String?): ApolloClient {
        val networkTimeOut = 60.toLong()
        val builder = OkHttpClient.Builder()
            .readTimeout(networkTimeOut, TimeUnit.SECONDS)
            .writeTimeout(networkTimeOut, TimeUnit.SECONDS)
            .connectTimeout(networkTimeOut, TimeUnit.SECONDS)
            .addInterceptor(BackendOverrideInterceptor)
        if (token != null) {
            // header replaces any Authorization the request already had, so this client's token
            // always wins.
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
        // Built on first use and shared by graphql, post, get, coreRead and the group-buy calls;
        // its own builder adds no Authorization header.
        OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(BackendOverrideInterceptor)
            .build()
    }

    companion object {
        /**
         * Kept by getInstance; the injectable constructor can still make other instances, and they
         * all share clientToken because it lives here.
         */
        private var instance: WebApi? = null
        /**
         * The token the holder's token-bearing client was built with; client compares against it
         * to decide whether to rebuild.
         */
        private var clientToken: String? = null
        /**
         * Sent as the client id in every auth-host request body.
         */
        private const val CLIENT_ID = 13
        private const val AUTH_HOST = "https://auth.shop.example"
        private const val CORE_HOST = "https://core.marketplace.example"
        private const val REFRESH_HOST = "https://auth.marketplace.example"
        /**
         * A field selection spliced into the product queries, so addProduct, editProduct and
         * getProductList read the same SimpleProductData shape.
         */
        private const val SIMPLE_PRODUCT = "id name thumbnailUrl pictureUrl viewCount saleCount ratingValue ratingCount statusId " +
            "statusTitle primaryPrice priceByToman price preparationDays quantity isUnderReview rejectedAt published"
        /**
         * The fields of each referred user in getReferralData's two lists.
         */
        private const val REFERRED_USER = "name avatarUrl"

        /**
         * Synchronized so that two threads cannot each create an instance on first use.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): WebApi = instance ?: WebApi().also { instance = it }

        /** The older screens pass their context; the one instance serves them all. */
        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: android.content.Context?): WebApi = getInstance()
    }

    /** The dashboard's achievement card (the latest level and its next task). */
    fun getAchievementsMinimal(listener: ResponseListener<AchievementsResponseModel>) {
        get("${BaseHosts.apiHost}/api_v1.0/vendor/achievements/minimal", listener) {
            // The achievement card is read with the stored token through get; a body that parses
            // to null fails the call.
            gson.fromJson(it, AchievementsResponseModel::class.java)
        }
    }

    /** The daily sales and visits of the dashboard chart; the caller trims them to its range. */
    fun getChartData(listener: ResponseListener<ChartResponse>) {
        get("${BaseHosts.apiHost}/api_v1.0/vendor/stats/chart", listener) { gson.fromJson(it, ChartResponse::class.java) }
    }

    /**
     * days goes straight into the query string as a number.
     */
    fun getMostSalesProducts(days: Int, listener: ResponseListener<MostSalesProductsResponseModel>) {
        get("${BaseHosts.apiHost}/api_v1.0/vendor/stats/most-sales-products?days=$days", listener) {
            gson.fromJson(it, MostSalesProductsResponseModel::class.java)
        }
    }

    /** The latest activities (user and post) of the user's trend posts. */
    fun getTrendPosts(userId: String?, size: Int, listener: ResponseListener<TrendPostResponseModel>) {
        get("${BaseHosts.apiHost}/api_v1.0/user/$userId/trend-posts?size=$size", listener) {
            // The REST form, with the user id in the path and the stored session's token.
            gson.fromJson(it, TrendPostResponseModel::class.java)
        }
    }

    /**
     * The vendor status card, read as its response model.
     */
    fun getVendorStatusInfoData(listener: ResponseListener<VendorStatusInfoResponseModel>) {
        get("${BaseHosts.apiHost}/api_v1.0/vendor/status-info", listener) {
            // A 2xx answer that Gson reads as null is reported as UnknownApiException by get.
            gson.fromJson(it, VendorStatusInfoResponseModel::class.java)
        }
    }

    /** Asks the platform to activate the signed-in vendor's shop. */
    fun sendActivationRequest(listener: ResponseListener<VendorActivationResponseModel>) {
        // The token is read here and passed in explicitly because post does not read the session
        // itself; the body is an empty JSON object.
        val token = runCatching { UserSessionSharedPrefs(App.context).getUserSession()?.accessToken }.getOrNull()
        post("${BaseHosts.apiHost}/api_v1.0/vendor/activation-request", JsonObject(), listener, token) {
            gson.fromJson(it, VendorActivationResponseModel::class.java)
        }
    }

    /** A GET outside GraphQL with the session's token; a non-2xx answer is delivered as [refused] names it. */
    private fun <R> get(url: String, listener: ResponseListener<R>, map: (String) -> R?) {
        // The token is read from the session on every call, so a newer token is used at once; with
        // no session the request goes without one.
        val builder = Request.Builder().url(url).get()
        runCatching { UserSessionSharedPrefs(App.context).getUserSession()?.accessToken }.getOrNull()
            ?.let { builder.header("Authorization", "Bearer $it") }
        restClient.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onResponse(DataWrapper(e, null))
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val text = it.body?.string().orEmpty()
                    val data = if (it.isSuccessful) runCatching { map(text) } else null
                    // Unlike post, a null from map is treated as failure: a 2xx answer that parses
                    // to nothing gives UnknownApiException.
                    if (data != null && data.isSuccess && data.getOrNull() != null) listener.onResponse(DataWrapper(null, data.getOrNull()))
                    else listener.onResponse(DataWrapper(if (it.isSuccessful) UnknownApiException() else refused(it.code, text), null))
                }
            }
        })
    }

    /** One page of the vendor's settlements, newest first. */
    fun getSettlementList(token: String?, uri: String?, vendorId: String, pagingParams: PagingParams,
                          listener: ResponseListener<List<GetSettlementListQuery.Item>>) {
        // The checked-in query class implements the raw Query type; its wrapData hands the Data back.
        @Suppress("UNCHECKED_CAST")
        val query = GetSettlementListQuery(vendorId, Input.fromNullable(pagingParams.limit), Input.fromNullable(pagingParams.offset))
            as Query<GetSettlementListQuery.Data, GetSettlementListQuery.Data, Operation.Variables>
        // A page of settlements with creation tags; the data is the items, or null when any level
        // is missing.
        client(token).query(query).toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.result?.settlements?.items }
    }

    fun getCanNotSettleOrders(token: String?, uri: String?, vendorId: String, pagingParams: PagingParams,
                              listener: ResponseListener<List<GetCanNotSettleOrdersQuery.Item>>) {
        // Orders that cannot be settled yet; only the page's items are handed over.
        client(token).query(GetCanNotSettleOrdersQuery(vendorId, Input.fromNullable(pagingParams.limit), Input.fromNullable(pagingParams.offset)))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.result?.orders?.items }
    }

    fun getCanSettleOrders(token: String?, uri: String?, vendorId: String, pagingParams: PagingParams,
                           listener: ResponseListener<List<GetCanSettleOrdersQuery.Item>>) {
        // Orders ready to settle; only the page's items are handed over.
        client(token).query(GetCanSettleOrdersQuery(vendorId, Input.fromNullable(pagingParams.limit), Input.fromNullable(pagingParams.offset)))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.result?.orders?.items }
    }

    fun getCanSettleTransactions(token: String?, uri: String?, vendorId: String,
                                 listener: ResponseListener<List<GetCanSettleTransactionsQuery.ReportItem>>) {
        // The finance report rows of what can be settled now.
        client(token).query(GetCanSettleTransactionsQuery(vendorId))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.result?.financeReport?.reportItems }
    }

    /** The orders of one settlement (siteName is the settlement's id). */
    fun getSettledOrders(token: String?, uri: String?, vendorId: String, settlementId: String?, pagingParams: PagingParams,
                         listener: ResponseListener<List<GetSettledOrdersQuery.Item>>) {
        // The settlement id is optional; a null one is still sent, as an explicit null.
        client(token).query(GetSettledOrdersQuery(vendorId, Input.fromNullable(settlementId),
            Input.fromNullable(pagingParams.limit), Input.fromNullable(pagingParams.offset)))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.result?.orders?.items }
    }

    fun getSettledTransactions(token: String?, uri: String?, vendorId: String, settlementId: String?,
                               listener: ResponseListener<List<GetSettledTransactionsQuery.ReportItem>>) {
        // The finance report rows of one settlement, or null data when any level is missing.
        client(token).query(GetSettledTransactionsQuery(vendorId, Input.fromNullable(settlementId)))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.result?.settlement?.financeReport?.reportItems }
    }

    fun getSettlementReport(token: String?, uri: String?, vendorId: String, listener: ResponseListener<GetSettlementReportQuery.Report>) {
        // The report whose three sections ApiResponseMapper turns into SettlementInfo.
        client(token).query(GetSettlementReportQuery(vendorId))
            .toBuilder().requestHeaders(creationTags(uri)).build()
            .deliver(listener) { it.result?.report }
    }

    /** Asks for the vendor's settleable credit to be paid out. */
    fun requestSettlement(token: String?, uri: String?, vendorId: String, listener: ResponseListener<Void>) {
        // Success carries null data.
        graphql(token, uri, "mutation requestSettlement(\$vendorId: ID!) { result: requestSettlement(vendorId: \$vendorId) }",
            mapOf("vendorId" to vendorId), listener) { null }
    }

    /** Whether the vendor has a contract with the post's gateway (parcel collection). */
    fun hasPostGatewayContract(token: String?, vendorId: String, listener: ResponseListener<Boolean>) {
        // Reads the vendor's flag as a Boolean; a missing vendor object gives null data.
        graphql(token, null, "query hasPostGatewayContract(\$vendorId: ID!) { vendor(id: \$vendorId) { hasPostGatewayContract } }",
            mapOf("vendorId" to vendorId), listener) { it.getAsJsonObject("vendor")?.get("hasPostGatewayContract")?.asBoolean }
    }

    /** Sends the referral SMS to the chosen contacts. */
    fun sendSmsToContacts(token: String?, contacts: List<Contact>, listener: ResponseListener<Void>) {
        client(token).mutate(SendSmsToContactsMutation(contacts.map {
            // Each contact is sent as its mobile, name and extra data.
            ClientContact.builder().mobile(it.phoneNumber).name(it.name).extra(it.extraData).build()
        })).deliver(listener) { null }
    }

    /** The team-purchase landing: the explore rows of the "team_purchase" category for the user. */
    fun getTeamPurchaseData(userId: String?, block: (DataWrapper<TeamPurchaseExploreModel>) -> Unit) {
        get("${BaseHosts.defaultBaseHost}/explore/api_v1.0/user/team_purchase/$userId?tab=team_purchase_landing", ResponseListener(block)) {
            // The user id is part of the path; the data is the explore model read by Gson.
            gson.fromJson(it, TeamPurchaseExploreModel::class.java)
        }
    }

    /**
     * One page of the vendor's products for team purchase: those in a group buy or those that may join one; asked of
     * Constants.TP_PRODUCT_API, which the landing points at its product_url.
     */
    fun getTeamPurchaseProductData(search: String, isGroupBuy: Boolean, userId: Int, size: Int, offset: Int,
                                   block: (DataWrapper<TeamPurchaseProducts>) -> Unit) {
        // HttpUrl percent-encodes each query value, so a search for red shoes is sent as
        // red%20shoes.
        val url = Constants.TP_PRODUCT_API.toHttpUrl().newBuilder()
            .addQueryParameter("search", search).addQueryParameter("is_group_buy", isGroupBuy.toString())
            .addQueryParameter("user_id", userId.toString()).addQueryParameter("size", size.toString())
            .addQueryParameter("offset", offset.toString()).build().toString()
        get(url, ResponseListener(block)) { gson.fromJson(it, TeamPurchaseProducts::class.java) }
    }

    /** Puts a product in a group buy with its discount and group size. */
    fun setTeamPurchaseProduct(productId: Int, productBody: ProductBody, block: (DataWrapper<ProductResponse>) -> Unit) =
        groupBuyProduct("POST", productId, productBody, block)

    /**
     * Updates an existing group buy by sending the body with PUT.
     */
    fun editTeamPurchaseProduct(productId: Int, productBody: ProductBody, block: (DataWrapper<ProductResponse>) -> Unit) =
        groupBuyProduct("PUT", productId, productBody, block)

    /** Takes a product out of its group buy. */
    fun deleteTeamPurchaseProduct(productId: Int, block: (DataWrapper<ProductResponse>) -> Unit) =
        groupBuyProduct("DELETE", productId, null, block)

    /**
     * Shared by the three group-buy calls: the product id is appended to the product API path, and
     * a null body is sent only for DELETE.
     */
    private fun groupBuyProduct(method: String, productId: Int, body: ProductBody?, block: (DataWrapper<ProductResponse>) -> Unit) {
        val builder = Request.Builder().url("${Constants.TP_PRODUCT_API}/$productId")
            .method(method, body?.let { gson.toJson(it).toRequestBody("application/json; charset=utf-8".toMediaType()) })
        // The token is read from the session on each call, and none is sent without a session.
        runCatching { UserSessionSharedPrefs(App.context).getUserSession()?.accessToken }.getOrNull()
            ?.let { builder.header("Authorization", "Bearer $it") }
        restClient.newCall(builder.build()).enqueue(object : Callback {
            // A connection failure reaches block with the IOException.
            override fun onFailure(call: Call, e: IOException) = block(DataWrapper(e, null))

            override fun onResponse(call: Call, response: Response) = response.use {
                // Unlike get and post, a refused status is not passed through refused: any non-2xx
                // answer or unreadable body becomes UnknownApiException.
                val data = if (it.isSuccessful) runCatching { gson.fromJson(it.body?.string(), ProductResponse::class.java) }.getOrNull() else null
                block(if (data != null) DataWrapper(null, data) else DataWrapper(UnknownApiException(), null))
            }
        })
    }

    /** Marks a step of the seller's sign-up journey as passed; [journeyIsDone] is sent only when given. */
    fun setVendorSignUpJourneyState(state: VendorJourneyStatesEnum, journeyIsDone: Boolean?, listener: ResponseListener<Boolean>) {
        // Input.optional with null leaves the argument undefined, so it is not sent, unlike
        // Input.fromNullable elsewhere, which sends an explicit null.
        client(null).mutate(SetVendorSignUpJourneyStateMutation(state, Input.optional(journeyIsDone)))
            .deliver(listener) { it.setVendorSignUpJourneyState }
    }

    /** The legacy dashboard's header: the vendor, its owner and the onboarding steps. */
    fun getDashboardData(token: String?, vendorId: String, listener: ResponseListener<DashboardData>) {
        @Suppress("UNCHECKED_CAST")
        val query = GetDashboardDataQuery(vendorId) as Query<GetDashboardDataQuery.Data, GetDashboardDataQuery.Data, Operation.Variables>
        // No result gives null data; otherwise every field of DashboardData is filled by position,
        // so the argument order must match that constructor.
        client(token).query(query).deliver(listener) { data ->
            data.result?.let { vendor ->
                val owner = vendor.owner
                val journey = data.checkJourneyStatus
                // Steps are built only when vendorOnBoard is present; each missing flag reads as
                // false, and a missing reward state reads as 0.
                val steps = journey?.vendorOnBoard?.let {
                    VendorOnboardingSteps(it.addYourFirstProduct == true, it.completeShippingSetting == true,
                        it.completeVendorInfo == true, it.completeProfile == true, it.publishSocialPost == true,
                        it.inviteFriends == true, it.reward?.state ?: 0, it.reward?.coupon?.title, it.reward?.coupon?.code)
                }
                // Several arguments are fixed: the null, the 0 after the unseen message count, and
                // the two false values. A missing onBoarded counts as true, so a vendor without
                // journey data is treated as onboarded.
                DashboardData(owner?.username, owner?.id, owner?.hashId, null, owner?.name, owner?.avatar?.url,
                    vendor.name, vendor.identifier, vendor.status?.id, vendor.unreadNotificationsCount ?: 0,
                    vendor.totalSalesCount?.value ?: 0, vendor.notice, owner?.unseenMessageCount ?: 0, 0,
                    false, false, journey?.onBoarded ?: true, steps, vendor.hasSmsContract == true, vendor.smsLimit ?: 0,
                    vendor.vendorScore?.customerSatisfaction, vendor.vendorScore?.shippingResponsibility,
                    owner?.conversationRespondTime, vendor.activatedAt, vendor.hasWarehouseProduct == true)
            }
        }
    }

    /**
     * One page of the legacy dashboard's cards for a schema ("dashboard", "chart"...), each with
     * its content parsed by its ui: an explore answer (tabs, items, meta) of the signed-in user's "vendor" category,
     * the schema as its tab, as the vendor menu and credit screens ask for theirs.
     */
    fun getExploreData(schema: String, limit: Int, offset: Int, from: String?, to: String?,
                       listener: ResponseListener<List<ir.bratera.bratera.view.dashboard.model.DashboardItem>>) {
        // The date range is added only when both ends are given; one end alone is ignored.
        val range = if (from != null && to != null) "&from=$from&to=$to" else ""
        // The user id comes from the stored session, read at call time.
        val userId = runCatching { UserSessionSharedPrefs(App.context).getUserSession()?.userId }.getOrNull()
        get("${BaseHosts.apiHost}/explore/api_v1.0/user/vendor/$userId?tab=$schema&size=$limit$range", listener) {
            // parseContent runs before the items are taken; a missing item list gives an empty
            // list rather than null data.
            gson.fromJson(it, ir.bratera.bratera.view.dashboard.model.DashboardResult::class.java)
                .apply { parseContent() }.items.orEmpty()
        }
    }

    /** Every city, each with its province's title, for the shipping-area chooser: the provinces enumeration, cities as children. */
    fun getAllCities(listener: ResponseListener<List<CityChooserItem>>) {
        get(provincesUrl, listener) { text ->
            gson.fromJson(text, ProvincesResponseModel::class.java).flatMap { province ->
                province.cities.orEmpty().map { CityChooserItem(it.id.toString(), province.title, it.title) }
            }
        }
    }

    /** Saves the vendor's shipping methods (customized or back to the base costs) and free-shipping thresholds. */
    fun customizeShippingMethods(token: String?, shippingMethods: List<ShippingMethodInput>, freeShipping: VendorFreeShippingInput,
                                 listener: ResponseListener<CustomizeShippingMethodsMutation.Result>) {
        // Both inputs are sent as defined values; the data is the mutation's result.
        client(token).mutate(CustomizeShippingMethodsMutation(Input.fromNullable(shippingMethods), Input.fromNullable(freeShipping)))
            .deliver(listener) { it.result }
    }
}
