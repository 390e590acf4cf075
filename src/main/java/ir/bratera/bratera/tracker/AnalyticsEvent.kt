/*
 * Sends named events to three analytics backends. send fans one event out to Firebase Analytics
 * and then Yandex Metrica, adding the current user's id under "UserId" to each payload.
 * onKhabarchinTracker wraps an event in a single-entry batch and submits it through the Khabarchin
 * data source, which suspends. The user id is read once and then cached for the life of the
 * instance.
 */
package ir.bratera.bratera.tracker

import android.content.Context
import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.khabarchin.v1.model.request.SubmitEventDataRequestModel
import com.bratera.app.khabarchin.v1.model.request.SubmitWebviewPageStatisticsRequestModel
import com.google.gson.JsonObject
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.bratera.bratera.App
import ir.bratera.bratera.common.extension.toBundle
import ir.bratera.bratera.common.extension.toJSONObject
import ir.bratera.bratera.user.UserRepository
import java.util.Date
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class AnalyticsEvent @Inject constructor(
    private val userRepository: UserRepository,
    @ApplicationContext private val applicationContext: Context,
    private val khabarchinDataSource: KhabarchinDataSource
) {

    /**
     * Computed on first use and never refreshed, so a later change of user is not seen by this
     * instance. It is empty when no user is set.
     */
    val userId by lazy {
        userRepository.currentUser?.currentUserId?.toString() ?: ""
    }

    private fun getKhabarchinActionLogs(
        eventName: String,
        data: JsonObject
    ): SubmitEventDataRequestModel {
        // Both timestamps are taken as current milliseconds, so the send time and the occurrence
        // time are nearly equal.
        val sentAt = Date().time
        val eventTime = Date().time
        return SubmitEventDataRequestModel(
            sendTimestamp = sentAt,
            logs = arrayListOf(
                SubmitEventDataRequestModel.Logs(
                    eventName = eventName,
                    eventData = data,
                    occurrenceTimestamp = eventTime
                )
            )
        )
    }

    @Throws(JSONException::class)
    private fun onFireBaseTracker(eventName: String, `object`: Any?) {
        if (`object` != null) {
            var jsonObject = `object`
            // Any other payload, such as the HashMap from TrackerEvent.sendEvent, is converted
            // first. A JSONObject passed in is changed in place by the put below.
            if (jsonObject !is JSONObject) {
                jsonObject = `object`.toJSONObject()
            }
            // Overwrites any UserId key already in the payload.
            jsonObject.put("UserId", userId)
            App.getFirebaseAnalytics(applicationContext)
                .logEvent(eventName, jsonObject.toBundle())
        } else {
            val jsonObject = JSONObject().put("UserId", userId)
            App.getFirebaseAnalytics(applicationContext)
                .logEvent(eventName, jsonObject.toBundle())
        }
    }

    @Throws(JSONException::class)
    private fun onYandexTracker(eventName: String, `object`: Any?) {
        if (`object` != null) {
            var jsonObject = `object`
            if (jsonObject !is JSONObject) {
                jsonObject = `object`.toJSONObject()
            }
            jsonObject.put("UserId", userId)
            // Yandex receives the payload as a JSON string rather than a Bundle.
            YandexMetrica.reportEvent(eventName, jsonObject.toString())
        } else {
            val jsonObject = JSONObject().put("UserId", userId)
            YandexMetrica.reportEvent(eventName, jsonObject.toString())
        }
    }

    suspend fun actionLogs(request: SubmitEventDataRequestModel) {
        khabarchinDataSource.submitEventLogsV1(request)
    }

    suspend fun onKhabarchinTracker(eventName: String, data: JsonObject?) {
        // Unlike the Firebase and Yandex paths, a non-null payload is sent without adding UserId.
        // Only the null case gets a payload holding the id.
        return if (data != null) {
            actionLogs(getKhabarchinActionLogs(eventName = eventName, data = data))
        } else {
            actionLogs(
                getKhabarchinActionLogs(
                    eventName = eventName,
                    data = JsonObject().apply { addProperty("UserId", userId) })
            )
        }
    }

    suspend fun submitWebviewPageStatisticsLogs(request: SubmitWebviewPageStatisticsRequestModel) {
        khabarchinDataSource.submitWebViewPageStatisticsLogsV1(request)
    }

    /**
     * JvmOverloads lets Java call send with the event name alone. Firebase is called before
     * Yandex, so if the Firebase step throws, Yandex is not reached.
     */
    @JvmOverloads
    @Throws(JSONException::class)
    fun send(eventName: String, `object`: Any? = null) {
        onFireBaseTracker(eventName, `object`)
        onYandexTracker(eventName, `object`)
    }

}
