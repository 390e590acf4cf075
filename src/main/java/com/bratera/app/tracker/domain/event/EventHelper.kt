/*
 * Sends one validated analytics event to each enabled destination: WebEngage, Firebase, Metrix, a
 * Yandex hook and the Khabarchin log service. `send` is the entry point. It runs the validator
 * first, then checks both the event's own opt-in flag and a remote feature-flag config for each
 * destination. For Khabarchin, it builds system attributes: order count, user type, comes-from
 * data and any held deep-link UTM values. It then either queues the log in `EventStore` (bulk
 * mode) or submits it at once, using the tokened or tokenless endpoint. The UTM state is set by
 * `addDeepLinkUtmItems` and cleared by `destroyDeepLinkUtmItems`, and every Khabarchin event built
 * in between carries it.
 */
package com.bratera.app.tracker.domain.event

import android.net.Uri
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.khabarchin.v1.model.request.SubmitEventDataRequestModel
import com.bratera.app.network.auth.store.AuthTokenStore
import com.bratera.app.tracker.domain.RemoteConfigData
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.tools.AnalyticTools
import com.bratera.app.tracker.domain.tools.TrackerToolsConfig
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.webengage.sdk.android.WebEngage
import io.sentry.Sentry
import ir.metrix.Metrix
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventHelper @Inject constructor(
        private val khabarchinDataSource: KhabarchinDataSource,
        private val analyticTools: AnalyticTools,
        private val featureFlagHelper: FeatureFlagHelper,
        private val eventStore: EventStore,
        private val eventValidator: EventValidator,
        private val currentUserManager: CurrentUserManager,
        private val authTokenStore: AuthTokenStore
) {

    /**
     * While non-null, every Khabarchin event's system attributes include its non-null UTM fields;
     * as a singleton member it is shared by all callers.
     */
    private var deepLinkUtmItems: DeepLinkUtmItems? = null

    /**
     * An unknown (null) order count is reported as 0, the same as a user with no orders.
     */
    private fun getCurrentUserOrderCount(): Int = currentUserManager.userOrderCount ?: 0

    private fun getEventValidatorErrorLoggerFlag(): Boolean {
        // A missing feature, a null value or malformed JSON all end in false, so Sentry reporting
        // stays off unless the flag parses as true.
        val feature = featureFlagHelper.growthBookSDK?.getFeature("event-validation-error-logger")
        val valueString = feature?.value?.toString()
        var flag: Boolean? = null
        if (valueString != null) {
            try {
                flag = featureFlagHelper.gson.fromJson(
                        valueString,
                        object : TypeToken<Boolean>() {

                        }.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return flag ?: false
    }

    private fun getKhabarChinConfig(): RemoteConfigData.KhabarchinConfig {
        val feature = featureFlagHelper.growthBookSDK?.getFeature("khabarchin_configs")
        val valueString = feature?.value?.toString()
        var config: RemoteConfigData.KhabarchinConfig? = null
        if (valueString != null) {
            try {
                config = featureFlagHelper.gson.fromJson(
                        valueString,
                        object : TypeToken<RemoteConfigData.KhabarchinConfig>() {
                        }.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        // When the feature is absent or unparseable, `isBulk` and `newLogs` come from
        // `defaultConfig`.
        return config ?: RemoteConfigData.KhabarchinConfig.defaultConfig()
    }

    private fun getKhabarchinActionLogs(
            eventName: String,
            eventData: JsonObject,
            sysAttributes: JsonObject
    ): SubmitEventDataRequestModel {
        return SubmitEventDataRequestModel().apply {
            // Both timestamps are taken at build time in milliseconds, because this model is
            // submitted immediately after the event occurs.
            sendTimestamp = Date().time
            logs.add(SubmitEventDataRequestModel.Logs().apply {
                this.eventName = eventName
                this.eventData = eventData
                occurrenceTimestamp = Date().time
                this.sysAttributes = sysAttributes
            })
        }
    }

    private fun getSystemAttributeJsonObject(event: Event): JsonObject {
        val userOrderCount = getCurrentUserOrderCount()
        return with(TrackerUtils) {
            String.toJsonObject().apply {
                // Sent as a string, so an order count of 3 becomes "3"; `user_type` is derived
                // from the same count.
                addProperty("user_order_count", userOrderCount.toString())
                addProperty("user_type", getUserType(userOrderCount))
                event.systemAttr?.comesFrom?.let { comesFrom ->
                    addProperty("comes_from_page", comesFrom.comesFromPage)
                    addProperty("comes_from_component", comesFrom.comesFromComponent)
                    addProperty("comes_from_meta", comesFrom.comesFromMeta)
                }
                // Each UTM field is added only when non-null, so query parameters missing from the
                // deep link do not appear.
                deepLinkUtmItems?.let { utmItems ->
                    utmItems.utmSource?.let { addProperty("utm_source", it) }
                    utmItems.utmMedium?.let { addProperty("utm_medium", it) }
                    utmItems.utmCampaign?.let { addProperty("utm_campaign", it) }
                    utmItems.utmTerm?.let { addProperty("utm_term", it) }
                    utmItems.utmContent?.let { addProperty("utm_content", it) }
                }
            }
        }
    }

    private fun getToolsConfig(): TrackerToolsConfig? {
        val feature = featureFlagHelper.growthBookSDK?.getFeature("trackers_tools")
        // Null here means no tool counts as active in `send`; a parse failure below also yields
        // null.
        val value = feature?.value ?: return null
        val jsonString = value.toString()
        return try {
            val type = object : TypeToken<TrackerToolsConfig>() {

            }.type
            featureFlagHelper.gson.fromJson(jsonString, type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }


    private suspend fun handleKhabarchinEvent(event: Event) {
        val sys = getSystemAttributeJsonObject(event)
        try {
            val eventData = event.khabarchinValidatedData
            // In bulk mode the log goes into `eventStore` together with a lambda that `eventStore`
            // can invoke with a request model to submit. Otherwise the single log is wrapped in
            // its own request model.
            if (getKhabarChinConfig().isBulk) {
                storeEvent(event.name, eventData, sys) { rqModel ->
                    sendEventToKhabarchin(rqModel)
                }
            } else {
                sendEventToKhabarchin(getKhabarchinActionLogs(event.name, eventData, sys))
            }
        } catch (any: Throwable) {
            any.printStackTrace()
            if (getEventValidatorErrorLoggerFlag()) {
                Sentry.captureException(any)
            }
        }
    }

    private fun logMetrix(
            eventSlug: String,
            params: Map<String, String>?
    ) {
        // Without params, the event is recorded by slug only.
        if (params != null) {
            Metrix.newEvent(eventSlug, params)
        } else {
            Metrix.newEvent(eventSlug)
        }
    }


    private suspend fun sendEventToKhabarchin(rqModel: SubmitEventDataRequestModel) {
        // With no stored token, logs go to the tokenless endpoint, so events from users who are
        // not signed in are still submitted.
        if (authTokenStore.getToken() == null){
            khabarchinDataSource.submitEventLogsWithoutTokenV1(rqModel)
        }else{
            khabarchinDataSource.submitEventLogsV1(rqModel)
        }
    }

    private fun sendEventToMetrix(event: Event) {
        try {
            (getMapStringData(event.metrixValidatedData) as? HashMap<String, String>)?.let {
                logMetrix(
                        eventSlug = event.name,
                        params = it
                )
            } ?: logMetrix(
                    eventSlug = event.name,
                    params = null
            )
        } catch (any: Exception) {
            // This path catches `Exception` only, and reports to Sentry under the same flag as the
            // Khabarchin path.
            if (getEventValidatorErrorLoggerFlag()) {
                Sentry.captureException(any)
            }
        }
    }

    private fun sendEventToWebEngage(event: Event) {
        getEventHashMapData(event.webEngageValidatedData).let {
            // Null data tracks the event name alone; otherwise the map goes along as attributes.
            if (it == null) {
                WebEngage.get().analytics().track(event.name)
            } else {
                WebEngage.get().analytics().track(event.name, it)
            }
        }
    }

    private fun sendEventToYandex(event: Event) {
        event.yandexValidatedData?.let {

        }
    }

    private fun sentEventToFireBase(event: Event) {
        val eventData = event.firebaseValidatedData
        // If `firebaseAnalytics` is null, nothing is logged; the validated JSON is converted to a
        // `Bundle` first.
        analyticTools.firebaseAnalytics?.logEvent(event.name, with(TrackerUtils) { eventData.toBundle() })
    }


    private suspend fun storeEvent(
            eventName: String,
            eventData: JsonObject,
            sysAttributes: JsonObject,
            onEventStorageLimitCallBack: suspend (SubmitEventDataRequestModel) -> Unit,)
    {
        eventStore.addEvents(SubmitEventDataRequestModel.Logs().apply {
            this.eventName = eventName
            this.eventData = eventData
            // The occurrence time is recorded when the log is queued, so it reflects when the
            // event happened rather than when a batch is sent.
            occurrenceTimestamp = Date().time
            this.sysAttributes = sysAttributes
        }, onEventStorageLimitCallBack)
    }

    fun addDeepLinkUtmItems(uri: Uri) {
        val utmSource = uri.getQueryParameter("utm_source")
        val utmMedium = uri.getQueryParameter("utm_medium")
        val utmCampaign = uri.getQueryParameter("utm_campaign")
        val utmTerm = uri.getQueryParameter("utm_term")
        val utmContent = uri.getQueryParameter("utm_content")
        // Each call replaces the held set. A link with no non-empty UTM parameter clears it to
        // null. An empty value next to a non-empty one is kept, e.g. `utm_source=` with
        // `utm_medium=x` stores "" as the source, which is later sent because only null is
        // skipped.
        deepLinkUtmItems = if (
                !utmSource.isNullOrEmpty() || !utmMedium.isNullOrEmpty() || !utmCampaign.isNullOrEmpty()
                || !utmTerm.isNullOrEmpty() || !utmContent.isNullOrEmpty()
        ) {
            DeepLinkUtmItems(utmSource, utmMedium, utmCampaign, utmTerm, utmContent)
        } else {
            null
        }
    }

    fun destroyDeepLinkUtmItems() {
        // After this call, events carry no UTM attributes until another deep link supplies them.
        deepLinkUtmItems = null
    }

    suspend fun send(event: Event) {
        // The flag is read once and passed to the validator; an invalid event reaches no
        // destination.
        val handleError = getEventValidatorErrorLoggerFlag()
        if (!eventValidator.isValidEvent(event, handleError)) {
            return
        }

        // `getToolsConfig` is re-read and re-parsed for each check, so one event can parse it up
        // to four times. A tool runs only when the event opts in and its remote `isActive` is
        // exactly true.
        if (event.sendToWebEngage && getToolsConfig()?.webEngage?.isActive == true) {
            sendEventToWebEngage(event)
        }


        if (event.sendToFirebase && getToolsConfig()?.firebase?.isActive == true) {
            sentEventToFireBase(event)
        }


        if (event.sendToYandex && getToolsConfig()?.yandex?.isActive == true) {
            sendEventToYandex(event)
        }

        if (event.sendToMetrix && getToolsConfig()?.metrix?.isActive == true) {
            sendEventToMetrix(event)
        }

        // Khabarchin is gated by `newLogs` rather than the tools config; if that feature is
        // missing, the default config decides.
        if (event.sendToKhabarchin && getKhabarChinConfig().newLogs) {
            handleKhabarchinEvent(event)
        }

    }


}
