/*
 * Builds one analytics Event from a trackable event plus the current user, session, deep-link and
 * navigation context, then sends it to several analytics backends on an application-wide
 * coroutine. Every public trackEvent overload funnels into the one taking a TrackableEvent. That
 * overload stamps the model on the caller's thread, then, inside a launched coroutine, checks the
 * schema, gets a per-backend field set from the validator and sends to each target enabled in
 * TrackingTargets. Yandex and Metrix sends are also gated by a remote feature config, which is
 * read again for each event. The companion's init must run before any tracking, because building
 * the model reads clientInfo.
 */
package com.bratera.app.tracker.common

import android.content.Context
import com.bratera.app.common.ApplicationScope
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.eventvalidator.common.EventValidator
import com.bratera.app.khabarchin.common.Khabarchin
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.shared.model.ClientInfo
import com.bratera.app.shared.model.Event
import com.bratera.app.shared.model.SystemAttributes
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider
import com.bratera.app.tracker.core.session.SessionProvider
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.TrackerUtils.toBundle
import com.bratera.app.tracker.domain.TrackerUtils.toJsonObject
import com.bratera.app.tracker.domain.TrackerUtils.toObjectMap
import com.bratera.app.tracker.domain.TrackerUtils.toStringMap
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.event.TrackingTargets
import com.bratera.app.tracker.domain.model.RawEvent
import com.bratera.app.tracker.domain.model.SimpleEvent
import com.bratera.app.tracker.domain.model.TrackableEvent
import com.bratera.app.tracker.domain.tools.TrackerToolsConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.metrix.Metrix
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class EventHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val khabarchin: Khabarchin,
    private val currentUserManager: CurrentUserManager,
    private val sessionManager: SessionProvider,
    private val deepLinkDataProvider: DeepLinkDataProvider,
    private val eventValidator: EventValidator,
    private val featureFlagHelper: FeatureFlagHelper,
    @ApplicationScope private val coroutineScope: CoroutineScope
) {
    companion object {
        const val TAG = "EventHelper"

        /**
         * Shared across instances; reading it before init has assigned it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var clientInfo: ClientInfo

        @JvmStatic
        fun init(clientInfo: ClientInfo) {
            this.clientInfo = clientInfo
        }
    }

    /**
     * A missing user gives userId 0, and a null order count becomes 0, which feeds both userType
     * and userOrderCount. Missing deep-link or comes-from data leaves the matching system
     * attributes null. The two timestamps come from separate clock reads, so they can differ
     * slightly.
     */
    private fun createEventModel(
        event: TrackableEvent,
        comesFromData: ComesFromData? = null
    ): Event {
        val deepLinkData = deepLinkDataProvider.getCurrentDeepLinkData()
        val userType = currentUserManager.userOrderCount ?: 0

        return Event(
            eventName = event.eventName,
            eventData = event.eventData(),
            occurrenceTimestamp = System.currentTimeMillis(),
            sendTimestamp = System.currentTimeMillis(),
            userId = currentUserManager.getCurrentUser()?.currentUserId ?: 0,
            sessionId = sessionManager.getSessionId(),
            sequenceNumber = sessionManager.getSequenceNumber(),
            clientInfo = clientInfo,
            systemAttributes = SystemAttributes(
                url = deepLinkData?.url,
                utmSource = deepLinkData?.source,
                utmMedium = deepLinkData?.medium,
                utmCampaign = deepLinkData?.campaign,
                utmTerm = deepLinkData?.term,
                utmContent = deepLinkData?.content,
                referrer = deepLinkData?.referrer,
                comesFromPage = comesFromData?.comesFromPage,
                comesFromComponent = comesFromData?.comesFromComponent,
                comesFromMeta = comesFromData?.comesFromMeta,
                userType = TrackerUtils.getUserType(userType),
                userOrderCount = userType
            )
        )
    }

    /**
     * Parses the string form of the trackers_tools feature value into TrackerToolsConfig. The
     * return inside let exits the whole function with the parsed result. An absent feature or
     * value yields null, and malformed JSON is logged and also yields null, which disables the
     * gated targets.
     */
    private fun getTrackerConfig(): TrackerToolsConfig? {
        return featureFlagHelper.growthBookSDK.getFeature(
            "trackers_tools"
        )?.value?.let {
            try {
                val listType = object : TypeToken<TrackerToolsConfig>() {}.type
                return featureFlagHelper.gson.fromJson(it.toString(), listType)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Event data is converted to a Bundle; null data logs the event with no parameters.
     */
    private fun trackOnFirebase(eventName: String, eventData: JsonObject? = null) {
        FirebaseAnalytics.getInstance(context).logEvent(
            eventName,
            eventData?.toBundle()
        )
    }

    private fun trackOnYandex(eventName: String, eventData: JsonObject? = null) {
        // TODO: Track on yandex
    }

    /**
     * Unlike the other targets, Khabarchin receives the whole Event model, not just a name and
     * data.
     */
    private suspend fun trackOnKhabarchin(eventModel: Event) {
        khabarchin.trackEvent(eventModel)
    }

    /**
     * Metrix takes string values, so the data is flattened with toStringMap; null data uses the
     * name-only call.
     */
    private fun trackOnMatrix(eventName: String, eventData: JsonObject? = null) {
        if (eventData == null) {
            Metrix.newEvent(eventName)
        } else {
            Metrix.newEvent(eventName, eventData.toStringMap())
        }
    }

    /**
     * WebEngage takes an object map; null data uses the name-only track call.
     */
    private fun trackOnWebEngage(eventName: String, eventData: JsonObject? = null) {
        if (eventData == null) {
            WebEngage.get().analytics().track(eventName)
        } else {
            WebEngage.get().analytics().track(eventName, eventData.toObjectMap())
        }
    }

    /**
     * A non-null map becomes a RawEvent, and a null map becomes a SimpleEvent carrying only the
     * name; both are forwarded to the TrackableEvent overload.
     */
    fun trackEvent(
        eventName: String,
        eventData: Map<String, Any>? = null,
        comesFromData: ComesFromData? = null,
        trackingTargets: TrackingTargets = TrackingTargets.DEFAULT
    ) {
        trackEvent(
            event = if (eventData != null) {
                RawEvent(
                    eventName = eventName,
                    eventData = eventData
                )
            } else {

                SimpleEvent(
                    eventName = eventName
                )
            },
            comesFromData = comesFromData,
            trackingTargets = trackingTargets
        )
    }

    /**
     * The JsonObject is always wrapped as a RawEvent, then forwarded.
     */
    fun trackEvent(
        eventName: String,
        eventData: JsonObject,
        comesFromData: ComesFromData? = null,
        trackingTargets: TrackingTargets = TrackingTargets.DEFAULT
    ) {
        trackEvent(
            event = RawEvent(
                eventName = eventName,
                eventData = eventData
            ),
            comesFromData = comesFromData,
            trackingTargets = trackingTargets
        )
    }

    /**
     * This returns before any backend is contacted. Because the model is built before launch, its
     * timestamps, session and deep link reflect the moment of the call, not when the coroutine
     * runs.
     */
    fun trackEvent(
        event: TrackableEvent,
        comesFromData: ComesFromData? = null,
        trackingTargets: TrackingTargets = TrackingTargets.DEFAULT
    ) {
        Timber.tag(TAG)
            .d("Tracking event: name=${event.eventName}, eventData=${event.toJsonObject()}")

        val eventModel = createEventModel(event, comesFromData)

        coroutineScope.launch {
            // A failed schema check drops the event for every target.
            if (!eventValidator.validateSchema(eventModel)) {
                return@launch
            }

            // The result holds a separate data set per backend. Khabarchin gets a copy of the
            // model with only eventData replaced.
            val eventData = eventValidator.validateFields(eventModel)

            if (trackingTargets.khabarchin) {
                trackOnKhabarchin(eventModel.copy(eventData = eventData.khabarchinData))
            }

            if (trackingTargets.webEngage) {
                trackOnWebEngage(event.eventName, eventData.webEngageData)
            }

            if (trackingTargets.firebase) {
                trackOnFirebase(event.eventName, eventData.firebaseData)
            }

            if (trackingTargets.yandex) {
                // Each gated target re-reads and re-parses the flag. For example, with yandex and
                // metrix both requested and only metrix active in the config, only the Metrix send
                // happens; a null config skips both.
                val config = getTrackerConfig()
                if (config?.yandex?.isActive == true) {
                    trackOnYandex(event.eventName, eventData.yandexData)
                }
            }

            if (trackingTargets.metrix) {
                val config = getTrackerConfig()
                if (config?.metrix?.isActive == true) {
                    trackOnMatrix(event.eventName, eventData.metrixData)
                }
            }
        }
    }
}
