/*
 * Supplies the event validation model, reading a cached copy from the event store while the stored
 * time is not yet past and otherwise fetching it from the remote data source. A successful fetch
 * saves the model and updates the stored time, while a failed fetch falls back to whatever the
 * store already holds.
 */
package com.bratera.app.tracker.data

import com.bratera.app.common.DataWrapper
import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.khabarchin.v1.model.response.GetEventsValidationModel
import com.bratera.app.tracker.domain.event.EventStore
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KhabarchinEventValidatorRepository @Inject constructor(
    private val khabarchinDataSource: KhabarchinDataSource,
    private val eventStore: EventStore
) {
    /**
     * Returns null only when the fetch fails and no model has been stored before.
     */
    private suspend fun refreshValidationDataFromApi(): GetEventsValidationModel? {
        return when (val result = khabarchinDataSource.getEventsValidationModel()) {
            is DataWrapper.Success -> {
                eventStore.saveEventsValidationModel(result.data)
                eventStore.updateLastValidationRefreshTime()

                result.data
            }

            is DataWrapper.Failure -> {
                eventStore.getEventsValidationModel()
            }
        }
    }

    suspend fun getValidationModel(): GetEventsValidationModel? {
        val currentTime = Date()
        val nextUpdateTime = eventStore.getLastValidationRefreshTime()

        if (nextUpdateTime != null) {
            return if (nextUpdateTime < currentTime) {
                refreshValidationDataFromApi()
            } else {
                eventStore.getEventsValidationModel()
            }
        }

        return refreshValidationDataFromApi()
    }
}
