/*
 * Thin facade over AnalyticsEvent. sendEvent forwards to the Firebase and Yandex path and prints
 * any exception instead of rethrowing it. The Khabarchin calls suspend and let failures reach the
 * caller. getInstance takes the instance from the singleton graph through a Hilt entry point.
 */
package ir.bratera.bratera.tracker

import com.bratera.app.khabarchin.v1.model.request.SubmitWebviewPageStatisticsRequestModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import ir.bratera.bratera.App
import ir.bratera.bratera.common.extension.toJsonObject
import javax.inject.Inject

class TrackerEvent @Inject constructor(
    private val analyticsEvent: AnalyticsEvent
) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TrackerEventEntryPoint {
        fun trackerEvent(): TrackerEvent
    }

    companion object {
        /** For code that Hilt does not inject: built from the application's singleton component. */
        @JvmStatic
        fun getInstance(): TrackerEvent =
            EntryPointAccessors.fromApplication(App.context, TrackerEventEntryPoint::class.java).trackerEvent()
    }

    fun sendEvent(key: String, map: HashMap<String, out Any?>) {
        // Catching Exception covers the declared JSONException and any exception from the tracker
        // SDKs, so a failed event does not propagate to the caller.
        try {
            analyticsEvent.send(key, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun sendKhabarchinEvent(eventName: String, map: Map<String, Any?>) {
        // The map is converted to a Gson JsonObject before it reaches the Khabarchin path, which
        // is not wrapped in a try.
        analyticsEvent.onKhabarchinTracker(eventName, map.toJsonObject())
    }

    suspend fun submitWebviewPageStatisticsLogs(requestModel: SubmitWebviewPageStatisticsRequestModel) {
        analyticsEvent.submitWebviewPageStatisticsLogs(requestModel)
    }
}
