/*
 * Keeps tracker events in SharedPreferences as one JSON list and hands them off in batches.
 * addEvents appends each event and, once the list reaches the bulkCount from the remote feature
 * config, passes the whole batch to a caller-supplied callback and then clears the store. It also
 * persists a validation model and the time it was last refreshed, which callers read back through
 * the getters.
 */
package com.bratera.app.tracker.domain.event

import android.content.SharedPreferences
import androidx.core.content.edit
import com.bratera.app.khabarchin.v1.model.request.SubmitEventDataRequestModel
import com.bratera.app.khabarchin.v1.model.response.GetEventsValidationModel
import com.bratera.app.tracker.di.EventStoreSharedPrefs
import com.bratera.app.tracker.di.TrackerGson
import com.bratera.app.tracker.domain.RemoteConfigData
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventStore @Inject constructor(
    private val featureFlagHelper: FeatureFlagHelper,
    @TrackerGson private val gson: Gson,
    @EventStoreSharedPrefs private val prefs: SharedPreferences
) {

    companion object {
        /**
         * These strings are the stored preference keys, so renaming any of them leaves data saved
         * under the old key unreadable.
         */
        const val EVENT_LIST_KEY = "evtListKey"
        const val EVENT_LAST_UPDATE_TIME = "evtUpdateTimeKey"
        const val EVENT_VALIDATION_MODEL_KEY = "evtValidatonKey"
    }

    // Read from the feature flags on every access, falling back to the default config
    private val khabarChinConfig: RemoteConfigData.KhabarchinConfig
        get() {
            // This is re-read and re-parsed on every access, so addEvents always sees the current
            // flag value.
            val value = featureFlagHelper.growthBookSDK.getFeature("khabarchin_configs")?.value
            var config: RemoteConfigData.KhabarchinConfig? = null
            if (value != null) {
                try {
                    config = featureFlagHelper.gson.fromJson(
                        value.toString(),
                        object : TypeToken<RemoteConfigData.KhabarchinConfig>() {}.type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
            return config ?: RemoteConfigData.KhabarchinConfig.defaultConfig()
        }

    /**
     * With no saved list, getString returns null and Gson returns null for it, so the fallback
     * yields an empty list.
     */
    private fun getAllEvents(): ArrayList<SubmitEventDataRequestModel.Logs> =
        gson.fromJson(
            prefs.getString(EVENT_LIST_KEY, null), java.util.ArrayList::class.java
        ) as? ArrayList<SubmitEventDataRequestModel.Logs> ?: ArrayList()

    suspend fun addEvents(
        event: SubmitEventDataRequestModel.Logs,
        onEventStorageLimitCallBack: suspend (SubmitEventDataRequestModel) -> Unit
    ) {
        val batchCount = khabarChinConfig.bulkCount
        // Kotlin's toMutableList copies into an ArrayList, which is what makes the cast below
        // hold.
        val logs = getAllEvents().toMutableList()
        logs.add(event)
        // A send happens when the count reaches or exceeds bulkCount, with the new event
        // included. With bulkCount 10, nine stored events plus this one trigger a send.
        if (logs.size >= batchCount) {
            // The store is cleared only after the callback returns, so if it throws, the
            // previously saved list stays in place.
            onEventStorageLimitCallBack(
                SubmitEventDataRequestModel().also { result ->
                    result.sendTimestamp = Date().time
                    result.logs = logs as ArrayList<SubmitEventDataRequestModel.Logs>
                }
            )
            clearStoredEvent()
        } else {
            // Below the threshold, the whole list, new event included, is re-serialized and
            // overwrites the previous value.
            prefs.edit {
                val modJson = gson.toJson(logs)
                putString(EVENT_LIST_KEY, modJson)
            }
        }
    }

    fun clearStoredEvent() {
        prefs.edit {
            remove(EVENT_LIST_KEY)
        }
    }

    fun getEventsValidationModel(): GetEventsValidationModel? = prefs.getString(
        EVENT_VALIDATION_MODEL_KEY,
        null
    )?.run { gson.fromJson(this, GetEventsValidationModel::class.java) }

    /**
     * A missing key and a stored zero both read as 0 and are reported as never refreshed.
     */
    fun getLastValidationRefreshTime(): Date? {
        return prefs.getLong(
            EVENT_LAST_UPDATE_TIME, 0
        ).run { if (this == 0L) null else Date(this) }
    }

    /**
     * Returns a snapshot stamped with the current time and leaves the stored list in place.
     */
    fun getStoredEventsModel(): SubmitEventDataRequestModel {
        return SubmitEventDataRequestModel().also { result ->
            result.sendTimestamp = Date().time
            result.logs = getAllEvents()
        }
    }

    fun saveEventsValidationModel(model: GetEventsValidationModel) {
        // apply() writes asynchronously, while the in-memory preferences update at once.
        gson.toJson(model).also { prefs.edit().putString(EVENT_VALIDATION_MODEL_KEY, it).apply() }
    }

    fun updateLastValidationRefreshTime() {
        Date().time.also { prefs.edit().putLong(EVENT_LAST_UPDATE_TIME, it).apply() }
    }
}
