/*
 * Caches the event validation model from the Khabarchin data source, both in memory and as JSON in
 * SharedPreferences, and refetches it once the stored timestamp is over a day old.
 * getValidationModel runs on the injected dispatcher under a mutex. It serves memory first, then
 * the stored JSON, and otherwise fetches and persists the result. sendValidationError forwards
 * failures to the same source and leaves the cache alone.
 */
package com.bratera.app.eventvalidator.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.IODispatcher
import com.bratera.app.eventvalidator.domain.ValidatorRepository
import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.khabarchin.v1.model.response.GetEventsValidationModel
import com.bratera.app.shared.mapper.toApiModel
import com.bratera.app.shared.model.Event
import com.bratera.app.tracker.di.EventStoreSharedPrefs
import com.bratera.app.tracker.di.TrackerGson
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class ValidatorRepositoryImpl @Inject constructor(
    private val khabarchinDataSource: KhabarchinDataSource,
    @EventStoreSharedPrefs private val sharedPrefs: SharedPreferences,
    @TrackerGson private val gson: Gson,
    @IODispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ValidatorRepository {

    companion object {
        private const val KEY_EVENT_VALIDATION_MODEL = "evtValidationKey"
        private const val KEY_EVENT_VALIDATION_LAST_UPDATE_TIME = "evtUpdateTimeKey"

        /**
         * One day is 86,400,000 ms, so a model saved at noon stays fresh until noon the next day.
         */
        private val CACHE_STALE_DURATION_MS = TimeUnit.DAYS.toMillis(1)
    }

    /**
     * Only read or written inside fetchMutex, in getValidationModel.
     */
    private var inMemoryCachedModel: GetEventsValidationModel? = null
    /**
     * Serializes callers, so concurrent calls that find a stale cache fetch one at a time rather
     * than in parallel.
     */
    private val fetchMutex = Mutex()

    private fun loadValidationModelFromPrefs(): GetEventsValidationModel? {
        val modelStr = sharedPrefs.getString(KEY_EVENT_VALIDATION_MODEL, null)
        if (modelStr.isNullOrEmpty()) return null

        return try {
            gson.fromJson(modelStr, GetEventsValidationModel::class.java)
        } catch (e: JsonSyntaxException) {
            // Drops the unparsable string so later reads return null without parsing it again; the
            // timestamp stays.
            sharedPrefs.edit { remove(KEY_EVENT_VALIDATION_MODEL) }
            null
        }
    }

    private fun saveValidationModelToPrefs(model: GetEventsValidationModel?) {
        if (model != null) {
            val modelStr = gson.toJson(model)
            sharedPrefs.edit {
                putString(KEY_EVENT_VALIDATION_MODEL, modelStr)
                // The timestamp is written only here, so freshness counts from the last save of a
                // non-null model.
                putLong(KEY_EVENT_VALIDATION_LAST_UPDATE_TIME, System.currentTimeMillis())
            }
        } else {
            // A null model clears the JSON but keeps the old timestamp. Within that day the next
            // call then finds nothing in memory or prefs and fetches again.
            sharedPrefs.edit { remove(KEY_EVENT_VALIDATION_MODEL) }
        }
    }

    override suspend fun getValidationModel(): GetEventsValidationModel? =
        withContext(dispatcher) {
            fetchMutex.withLock {
                val lastUpdateTime = sharedPrefs.getLong(KEY_EVENT_VALIDATION_LAST_UPDATE_TIME, 0L)
                // With no stored time the default 0 makes the difference the whole epoch time, so
                // the first call always fetches.
                val isStale = (System.currentTimeMillis() - lastUpdateTime) > CACHE_STALE_DURATION_MS

                if (!isStale) {
                    // Cache is still fresh. Return from RAM or Prefs if RAM is empty.
                    inMemoryCachedModel?.let { return@withLock it }

                    val prefsModel = loadValidationModelFromPrefs()
                    if (prefsModel != null) {
                        inMemoryCachedModel = prefsModel
                        return@withLock prefsModel
                    }
                }

                // Cache is stale or missing: fetch it. On failure the previous in-memory model is kept.
                when (val response = khabarchinDataSource.getEventsValidationModel()) {
                    is DataWrapper.Success -> {
                        saveValidationModelToPrefs(response.data)
                        inMemoryCachedModel = response.data
                    }
                    is DataWrapper.Failure -> {
                        // Reads prefs even when they are stale, so a failed fetch returns the old
                        // stored model instead of null.
                        if (inMemoryCachedModel == null) inMemoryCachedModel = loadValidationModelFromPrefs()
                    }
                }
                // After a failed fetch this is the previous model, else the stored one, or null if none exists.
                inMemoryCachedModel
            }
        }

    /**
     * Neither guarded by fetchMutex nor switched to the dispatcher; it sends the event name, the
     * error type and the event's API model.
     */
    override suspend fun sendValidationError(event: Event, errorType: String) {
        khabarchinDataSource.captureError(
            event.eventName,
            errorType,
            event.toApiModel()
        )
    }
}
