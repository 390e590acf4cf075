/*
 * Gathers the shop's data calls: reading and creating the shop, saving its settings tabs, and
 * fetching settlement, dashboard and chart data. Shop reads and settings saves go through the
 * injected VendorFetcher and answer through LiveData or a Listener. The settlement and dashboard
 * calls first load the user session through the session repository, then call the web API with its
 * token and vendor id. The logo and cover ids are shared state: readVendor and the two setters
 * fill them, and the general and combined settings saves send them, so a save made before any read
 * or set sends both as null. Reading or creating a shop also writes the stored session, and
 * reading also fills the vendor category table.
 */
package ir.bratera.bratera.data.repository

import ir.bratera.bratera.data.model.entity.VendorCategory
import ir.bratera.bratera.dashboard.components.vendor_event_summary.entity.EventSummary
import ir.bratera.bratera.dashboard.components.vendor_event_summary.view.DashboardEventSummary
import ir.bratera.bratera.data.model.dashboard.DashboardData
import ir.bratera.bratera.data.source.remote.ApiResponseMapper
import ir.bratera.bratera.view.dashboard.chart.entity.Chart
import ir.bratera.bratera.view.dashboard.chart.entity.ChartData
import ir.bratera.bratera.view.dashboard.model.DashboardItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.model.userinput.CreateVendorInput
import ir.bratera.bratera.data.model.vendor.create.CreateVendorRequestModel
import ir.bratera.bratera.data.model.vendor.create.CreateVendorResponseModel
import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel
import ir.bratera.bratera.data.model.vendor.update.UpdateVendorRequestModel
import ir.bratera.bratera.data.model.vendorsettings.GeneralSettings
import ir.bratera.bratera.data.model.vendorsettings.LicensesSettings
import ir.bratera.bratera.data.model.vendorsettings.LogisticsSettings
import ir.bratera.bratera.data.model.vendorsettings.SocialSettings
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.settings.communication_settings.domain.model.CommunicationSettings

import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.source.local.database.AppDatabase
import ir.bratera.bratera.data.source.local.database.dao.VendorCategoryDao
import ir.bratera.bratera.data.source.remote.ResponseListener
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.bratera.data.source.remote.vendor.VendorEndPoint
import ir.bratera.graphql.CustomizeShippingMethodsMutation
import ir.bratera.graphql.GetCanNotSettleOrdersQuery
import ir.bratera.graphql.type.ShippingMethodInput
import ir.bratera.graphql.type.VendorFreeShippingInput
import ir.bratera.graphql.GetCanSettleOrdersQuery
import ir.bratera.graphql.GetCanSettleTransactionsQuery
import ir.bratera.graphql.GetSettledOrdersQuery
import ir.bratera.graphql.GetSettledTransactionsQuery
import ir.bratera.graphql.GetSettlementListQuery
import ir.bratera.graphql.GetSettlementReportQuery
import ir.bratera.graphql.type.VendorJourneyStatesEnum
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * The injected constructor uses only the fetcher and prefs. The secondary constructors also swap
 * in a given web API and session repository for the settlement and dashboard calls.
 */
class VendorRepository @Inject constructor(val fetcher: VendorFetcher,
                                           val userSessionSharedPrefs: UserSessionSharedPrefs) {

    /**
     * Logo id sent by the general and combined settings saves. It is replaced on each successful
     * readVendor and by setVendorLogo, and turned into a Long with toLongOrNull, so a non-numeric
     * value is sent as null.
     */
    private var logoID: String? = null
    /**
     * Cover id, kept the same way as logoID: readVendor and setVendorCover write it, and the two
     * settings saves read it.
     */
    private var coverID: String? = null

    private companion object {
        /** One worker shared by all instances, for storing the shop's categories off the main thread. */
        val categoryExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    }

    /**
     * A failed read is posted at once. A successful read first refreshes the logo and cover ids,
     * then stores the categories and posts from the worker thread, so observers see the answer
     * only after the category insert has run.
     */
    fun readVendor(): LiveData<DataWrapper<ReadVendorResponseModel>> {
        val result = MutableLiveData<DataWrapper<ReadVendorResponseModel>>()
        fetcher.readVendor {
            // On failure the logo and cover ids keep their earlier values.
            if (it.hasException())
                result.postValue(it)
            else {
                // A missing logo or cover in the answer resets the id to null, so the next general
                // save clears nothing it did not read.
                logoID = (it.data as? ReadVendorResponseModel)?.logo?.id?.toString()
                coverID = (it.data as? ReadVendorResponseModel)?.cover?.id?.toString()
                // The shop's categories join the stored vendor categories that the settings screens list (nothing in
                // the app names a source of the whole list); stored before the answer is handed on, off the main thread.
                categoryExecutor.execute {
                    // Here it is still the fetcher's wrapper, captured by the lambda and read on
                    // the worker thread.
                    val categories = (it.data as? ReadVendorResponseModel)?.categoryType
                    // no context (as the prefs have none): nothing is stored, as the prefs store nothing
                    if (categories != null) userSessionSharedPrefs.context?.let { context ->
                        AppDatabase.getInstance(context).vendorCategoryDao()
                            .insertVendorCategories(categories.map { category -> VendorCategory(category.id.toString(), category.title) })
                    }
                    // postValue is the LiveData call meant for background threads, so posting from
                    // the executor is allowed.
                    result.postValue(it)
                }
            }
        }
        return result
    }

    /**
     * Answers whether the user already owns a shop. On a yes, it also builds and saves a full
     * session from the shop data before posting true.
     */
    fun hasVendor(userSession: UserSession): LiveData<DataWrapper<Boolean>> {
        val result = MutableLiveData<DataWrapper<Boolean>>()

        fetcher.readVendor {
            // Every failure answers false. Only non-validation errors carry their exception, so
            // callers see a validation error as "no shop yet" rather than as an error.
            if (it.hasException()) {

                if (it.exception is DomainErrorHolder.Validation) {
                    result.postValue(DataWrapper(null, false))
                } else {
                    result.postValue(DataWrapper(it.exception, false))
                }

            } else {
                // An answer without data also means no shop, with no exception.
                val vendorResponse = it.data
                // Stays 0 if expiresIn cannot be parsed, so the expiry then equals the current
                // timestamp.
                var sessionExpireTime: Long = 0

                if (vendorResponse == null) {
                    result.postValue(DataWrapper(null, false))

                } else {

                    if (it.data != null) {
                        try {
                            // For example, expiresIn "3600" gives 3600, and adding the timestamp T
                            // below gives T + 3600.
                            sessionExpireTime = userSession.expiresIn.toLong()
                        } catch (e: NumberFormatException) {
                            "getSession : convert  to long exception = $e"
                        }

                        sessionExpireTime += Utils.getCurrentTimestamp()
                    }

                    // The new session keeps the old tokens and takes the owner, shop, logo and
                    // city from the answer. A missing owner name, logo or city becomes an empty
                    // string.
                    val session = UserSession(userSession.accessToken,
                            userSession.refreshToken,
                            vendorResponse.owner?.id.toString(),
                            vendorResponse.owner?.hashId,
                            vendorResponse.id.toString(),
                            (if (vendorResponse.owner == null) "" else vendorResponse.owner?.name),
                            vendorResponse.title,
                            vendorResponse.identifier,
                            vendorResponse.createdAt,
                            (if (vendorResponse.logo == null) "" else vendorResponse.logo?.medium),
                            (if (vendorResponse.city == null) "" else vendorResponse.city?.id.toString()),
                            sessionExpireTime).apply { vendorUrl = vendorResponse.vendorUrl }

                    // The ban state is stored before the session is saved, and both happen before
                    // true is posted.
                    userSessionSharedPrefs.updateUserBanInfo(vendorResponse.owner?.userBanState)

                    userSessionSharedPrefs.saveUserSession(session)

                    result.postValue(DataWrapper<Boolean>(null, true))
                }
            }
        }

        return result
    }

    /**
     * Opens the shop with its name, web name, city and the referrer the older form asks for; the
     * form asks no category, so none (0) is sent and the general settings set it later.
     */
    fun createVendor(input: CreateVendorInput): LiveData<DataWrapper<CreateVendorResponseModel>> {
        // Error or not, the fetcher's answer is posted unchanged after the session step.
        val result = MutableLiveData<DataWrapper<CreateVendorResponseModel>>()
        // A missing or non-numeric city id is sent as 0, like the category.
        fetcher.createVendor(
            CreateVendorRequestModel(input.name, input.identifier, 0, input.cityId?.toIntOrNull() ?: 0, input.referrerUser)
        ) {
            // the new shop joins the stored session, so the host that follows opens on it
            val shop = it.data
            // Only an answer with data changes the session, and only when a session is already
            // stored. Otherwise nothing is saved and the answer is still posted.
            if (shop != null) userSessionSharedPrefs.getUserSession()?.apply {
                vendorId = shop.id?.toString()
                vendorName = shop.title
                vendorIdentifier = input.identifier
                vendorCreatedAt = shop.createdDate
                vendorCityId = shop.cityID?.toString()
                vendorUrl = shop.vendorUrl
            }?.let { session -> userSessionSharedPrefs.saveUserSession(session) }
            result.postValue(it)
        }
        return result
    }

    /**
     * Called after a logo upload so that the next general or combined settings save sends this id.
     */
    fun setVendorLogo(id: String) {
        logoID = id
    }

    /**
     * Same as setVendorLogo, for the cover picture.
     */
    fun setVendorCover(id: String) {
        coverID = id
    }

    /** Sign-up journey steps, by the names the feature flags list them under. */
    enum class VendorJourneyStates(val title: String) {
        SURVEY("SURVEY")
    }

    /**
     * Callback for the settings saves. The fetcher's wrapper is passed through unchanged.
     */
    interface Listener<T> {
        fun onResponse(dataWrapper: DataWrapper<T>)
    }

    /** Saves the general settings with the logo and cover ids last read or set. */
    fun updateVendorGeneralSettings(settings: GeneralSettings, listener: Listener<Boolean>) {
        // Only the general tab's fields and the stored logo and cover ids are filled; the rest are
        // null. A non-numeric category id or video id is sent as null.
        fetcher.updateVendor(UpdateVendorRequestModel(
            title = settings.name, identifier = settings.identifier,
            categoryType = settings.categoryId?.toIntOrNull(), city = null,
            summary = settings.summary, description = settings.description, address = null,
            secondaryTel = null, postalCode = null, logoID = logoID?.toLongOrNull(),
            coverID = coverID?.toLongOrNull(), videoID = settings.videoID?.toLongOrNull(),
            aboutYourLife = null, aboutYourPlace = null, aboutYourProducts = settings.aboutYourProducts,
            freeShippingToSameCity = null, freeShippingToIran = null, notice = settings.notice,
            telegramID = null, telegramChannel = null, instagram = null, email = null,
            availableCities = null, licenses = null
        )) { listener.onResponse(it) }
    }

    /**
     * Saves the address, postal code, secondary phone and city. A non-numeric city id is sent as
     * null.
     */
    fun updateVendorCommunicationSettings(settings: CommunicationSettings, listener: Listener<Boolean>) {
        fetcher.updateVendor(UpdateVendorRequestModel(
            title = null, identifier = null, categoryType = null, city = settings.cityId?.toIntOrNull(),
            summary = null, description = null, address = settings.postalAddress,
            secondaryTel = settings.secondaryPhoneNumber, postalCode = settings.postalCode,
            logoID = null, coverID = null, videoID = null, aboutYourLife = null, aboutYourPlace = null,
            aboutYourProducts = null, freeShippingToSameCity = null, freeShippingToIran = null,
            notice = null, telegramID = null, telegramChannel = null, instagram = null, email = null,
            availableCities = null, licenses = null
        )) { listener.onResponse(it) }
    }

    /** Saves the business-licence pictures by their uploaded ids. */
    fun updateVendorLicenseSettings(settings: LicensesSettings, listener: Listener<Boolean>) {
        // Only licenses is filled, from the ids the settings object collects.
        fetcher.updateVendor(UpdateVendorRequestModel(
            title = null, identifier = null, categoryType = null, city = null, summary = null,
            description = null, address = null, secondaryTel = null, postalCode = null, logoID = null,
            coverID = null, videoID = null, aboutYourLife = null, aboutYourPlace = null,
            aboutYourProducts = null, freeShippingToSameCity = null, freeShippingToIran = null,
            notice = null, telegramID = null, telegramChannel = null, instagram = null, email = null,
            availableCities = null, licenses = settings.getLicensesIds()
        )) { listener.onResponse(it) }
    }

    /** Saves the shipping areas: the cities the vendor ships to. */
    fun updateVendorShippingSettings(settings: LogisticsSettings, listener: Listener<Boolean>) {
        // A null area list sends null, while an empty list sends an empty list of city ids.
        fetcher.updateVendor(UpdateVendorRequestModel(
            title = null, identifier = null, categoryType = null, city = null, summary = null,
            description = null, address = null, secondaryTel = null, postalCode = null, logoID = null,
            coverID = null, videoID = null, aboutYourLife = null, aboutYourPlace = null,
            aboutYourProducts = null, freeShippingToSameCity = null, freeShippingToIran = null,
            notice = null, telegramID = null, telegramChannel = null, instagram = null, email = null,
            availableCities = settings.shippingAreas?.map { it.id }, licenses = null
        )) { listener.onResponse(it) }
    }

    /** The older screens' calls go to the web API with the session's token and vendor id. */
    private var webApi: WebApi = WebApi.getInstance()
    /**
     * Built from the default web API while the object is created. The secondary constructor
     * replaces both fields after this initializer has run.
     */
    private var sessionRepository = UserSessionRepository(webApi, userSessionSharedPrefs)

    /** The older screens build the repository by hand from the web API and the session repository. */
    constructor(webApi: WebApi, sessionRepository: UserSessionRepository,
                @Suppress("UNUSED_PARAMETER") remoteConfigRepository: RemoteConfigRepository) : this(
        VendorFetcher(RetrofitBuilder.getRetrofitClient(true).create(VendorEndPoint::class.java), sessionRepository.sharedPrefs),
        sessionRepository.sharedPrefs) {
        // Runs after the property initializers, so these assignments replace the default web API
        // and session repository for every later call.
        this.webApi = webApi
        this.sessionRepository = sessionRepository
    }

    /**
     * Keeps the older call signature. The executor and DAO are ignored, and the rest is handed to
     * the three-argument constructor.
     */
    constructor(@Suppress("UNUSED_PARAMETER") executorService: ExecutorService, webApi: WebApi,
                @Suppress("UNUSED_PARAMETER") vendorCategoryDao: VendorCategoryDao,
                sessionRepository: UserSessionRepository, remoteConfigRepository: RemoteConfigRepository) :
            this(webApi, sessionRepository, remoteConfigRepository)

    /** Runs [call] with the session's token and vendor id; a session failure gives an UnknownApiException. */
    private fun <T> withSession(listener: ResponseListener<T>, call: (token: String?, vendorId: String, listener: ResponseListener<T>) -> Unit) =
        sessionRepository.getSession(object : UserSessionRepository.Listener {
            // The wrapped call runs only once the session is loaded, and a missing vendor id is
            // passed as an empty string.
            override fun onSuccess(userSession: UserSession) = call(userSession.accessToken, userSession.vendorId.orEmpty(), listener)

            override fun onFailure() = listener.onResponse(DataWrapper(UnknownApiException(), null))
        })

    /**
     * LiveData form of withSession: each response the call reports is posted to a new LiveData
     * returned at once, including the session failure.
     */
    private fun <T> withSession(call: (token: String?, vendorId: String, listener: ResponseListener<T>) -> Unit): LiveData<DataWrapper<T>> =
        MutableLiveData<DataWrapper<T>>().also { result -> withSession(ResponseListener { result.postValue(it) }, call) }

    /**
     * Unlike the other settlement calls, this one answers through a Listener and returns nothing
     * the caller needs.
     */
    fun getSettlementList(uri: String, pagingParams: PagingParams, listener: Listener<List<GetSettlementListQuery.Item>>) =
        withSession(ResponseListener { listener.onResponse(it) }) { token, vendorId, l -> webApi.getSettlementList(token, uri, vendorId, pagingParams, l) }

    fun getCanNotSettleOrders(uri: String, pagingParams: PagingParams): LiveData<DataWrapper<List<GetCanNotSettleOrdersQuery.Item>>> =
        withSession { token, vendorId, l -> webApi.getCanNotSettleOrders(token, uri, vendorId, pagingParams, l) }

    fun getCanSettleOrders(uri: String, pagingParams: PagingParams): LiveData<DataWrapper<List<GetCanSettleOrdersQuery.Item>>> =
        withSession { token, vendorId, l -> webApi.getCanSettleOrders(token, uri, vendorId, pagingParams, l) }

    fun getCanSettleTransactions(uri: String): LiveData<DataWrapper<List<GetCanSettleTransactionsQuery.ReportItem>>> =
        withSession { token, vendorId, l -> webApi.getCanSettleTransactions(token, uri, vendorId, l) }

    fun getSettledOrders(uri: String, siteName: String?, pagingParams: PagingParams): LiveData<DataWrapper<List<GetSettledOrdersQuery.Item>>> =
        withSession { token, vendorId, l -> webApi.getSettledOrders(token, uri, vendorId, siteName, pagingParams, l) }

    fun getSettledTransactions(uri: String, siteName: String?): LiveData<DataWrapper<List<GetSettledTransactionsQuery.ReportItem>>> =
        withSession { token, vendorId, l -> webApi.getSettledTransactions(token, uri, vendorId, siteName, l) }

    fun getSettlementReport(uri: String): LiveData<DataWrapper<GetSettlementReportQuery.Report>> =
        withSession { token, vendorId, l -> webApi.getSettlementReport(token, uri, vendorId, l) }

    /**
     * On success the data is Void, so callers can check only the exception.
     */
    fun requestSettlement(uri: String): LiveData<DataWrapper<Void>> =
        withSession { token, vendorId, l -> webApi.requestSettlement(token, uri, vendorId, l) }

    fun hasPostGatewayContract(): LiveData<DataWrapper<Boolean>> =
        withSession { token, vendorId, l -> webApi.hasPostGatewayContract(token, vendorId, l) }

    /** Saves the shop's notice; the result is the notice as saved. */
    fun setVendorNotice(noticeText: String): LiveData<DataWrapper<String>> {
        // On success the posted data is the text that was sent, not a value read back from the
        // server; on failure it is null with the exception.
        val result = MutableLiveData<DataWrapper<String>>()
        // Only notice is filled, so the other fields are null in this call.
        fetcher.updateVendor(UpdateVendorRequestModel(
            title = null, identifier = null, categoryType = null, city = null, summary = null,
            description = null, address = null, secondaryTel = null, postalCode = null, logoID = null,
            coverID = null, videoID = null, aboutYourLife = null, aboutYourPlace = null,
            aboutYourProducts = null, freeShippingToSameCity = null, freeShippingToIran = null,
            notice = noticeText, telegramID = null, telegramChannel = null, instagram = null, email = null,
            availableCities = null, licenses = null
        )) { result.postValue(DataWrapper(it.exception, if (it.hasException()) null else noticeText)) }
        return result
    }

    /** Marks a step of the sign-up journey as passed; the result is the server's answer. */
    fun setVendorSignUpJourneyState(state: VendorJourneyStatesEnum, journeyIsDone: Boolean?): LiveData<DataWrapper<Boolean>> =
        MutableLiveData<DataWrapper<Boolean>>().also { result ->
            webApi.setVendorSignUpJourneyState(state, journeyIsDone, ResponseListener { result.postValue(it) })
        }

    /** The legacy dashboard's header data of the session's vendor. */
    fun getDashboardData(@Suppress("UNUSED_PARAMETER") uri: String): LiveData<DataWrapper<DashboardData>> =
        withSession { token, vendorId, l -> webApi.getDashboardData(token, vendorId, l) }

    /** One page of the legacy dashboard's cards of the schema [uri]. */
    fun getExploreData(uri: String, pagingParams: PagingParams): LiveData<DataWrapper<List<DashboardItem>>> =
        withSession { _, _, l -> webApi.getExploreData(uri, pagingParams.limit, pagingParams.offset, null, null, l) }

    /** The chart card of the schema [uri] over the given dates. */
    fun getChartDataRestApi(uri: String, fromDate: String?, toDate: String?): LiveData<DataWrapper<DashboardItem>> =
        withSession { _, _, l -> webApi.getExploreData(uri, 1, 0, fromDate, toDate, ResponseListener { l.onResponse(DataWrapper(it.exception, it.data?.firstOrNull())) }) }

    /**
     * Asks for one card (limit 1, offset 0) and converts the first card's content into chart data.
     * With no card, or a card without content, the data is null and any exception is passed on.
     */
    @Suppress("UNCHECKED_CAST")
    fun getChartData(uri: String, fromDate: String?, toDate: String?): LiveData<DataWrapper<ChartData>> =
        withSession { _, _, l -> webApi.getExploreData(uri, 1, 0, fromDate, toDate, ResponseListener {
            // The content is cast unchecked to a list of Chart, so content of another type fails
            // only when the mapper reads it.
            l.onResponse(DataWrapper(it.exception, it.data?.firstOrNull()?.content?.let { charts -> ApiResponseMapper.getChartData(charts as List<Chart>) }))
        }) }

    /**
     * Asks for one card of the schema and flattens the content of every card returned into a
     * single list before mapping.
     */
    @Suppress("UNCHECKED_CAST")
    fun getVendorEventSummary(uri: String): LiveData<DataWrapper<List<DashboardEventSummary>>> =
        withSession { _, _, l -> webApi.getExploreData(uri, 1, 0, null, null, ResponseListener {
            // A card with null content adds nothing, and a null answer gives null data along with
            // the exception.
            l.onResponse(DataWrapper(it.exception, it.data?.let { items -> ApiResponseMapper.getVendorEventSummary(items.flatMap { item -> item.content.orEmpty() as List<EventSummary> }) }))
        }) }

    /**
     * The older settings screen saves its tabs together: the shop's details, address and contact, shipping areas,
     * free-shipping thresholds and social pages, with the logo and cover last read or set.
     */
    fun updateVendorSettings(general: GeneralSettings, logistics: LogisticsSettings, social: SocialSettings, listener: Listener<Boolean>) {
        // Every field of the older screen is sent in one request. The telegram channel, email and
        // licenses are null; a non-numeric category, city or video id is sent as null; and the
        // free-shipping amounts are converted with toLong.
        fetcher.updateVendor(UpdateVendorRequestModel(
            title = general.name, identifier = general.identifier, categoryType = general.categoryId?.toIntOrNull(),
            city = general.cityId?.toIntOrNull(), summary = general.summary, description = general.description,
            address = general.postalAddress, secondaryTel = general.secondaryPhoneNumber, postalCode = general.postalCode,
            logoID = logoID?.toLongOrNull(), coverID = coverID?.toLongOrNull(), videoID = general.videoID?.toLongOrNull(),
            aboutYourLife = general.aboutYourLife, aboutYourPlace = general.aboutYourPlace,
            aboutYourProducts = general.aboutYourProducts,
            freeShippingToSameCity = logistics.freeShippingMinimumAmountForCity?.toLong(),
            freeShippingToIran = logistics.freeShippingMinimumAmountForCountry?.toLong(), notice = general.notice,
            telegramID = social.telegramId, telegramChannel = null, instagram = social.instagramPage, email = null,
            availableCities = logistics.shippingAreas?.map { it.id }, licenses = null
        )) { listener.onResponse(it) }
    }

    /** Saves the shop's shipping methods and free-shipping thresholds; the data is the server's notice about them, if any. */
    fun saveShippingMethods(shippingMethods: List<ShippingMethodInput>, freeShipping: VendorFreeShippingInput,
                            listener: Listener<CustomizeShippingMethodsMutation.Result>) =
        withSession(ResponseListener { listener.onResponse(it) }) { token, _, l -> webApi.customizeShippingMethods(token, shippingMethods, freeShipping, l) }
}
