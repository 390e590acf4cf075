/*
 * Queues events in the local event table and forwards them to the remote source one at a time.
 * addEvent stores a row and passes config.maxPendingEvents along with it. flushPendingEvent picks
 * a single row in the order set by config.flushOrder, sends it, and then either deletes it or
 * bumps its try count. Every database and remote call runs inside withContext on the injected
 * dispatcher. A caller drains the queue by calling flushPendingEvent until it returns
 * Success(false) or a Failure.
 */
package com.bratera.app.khabarchin.data

import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.IODispatcher
import com.bratera.app.khabarchin.data.datasource.local.dao.EventDao
import com.bratera.app.khabarchin.data.datasource.local.model.DbEvent
import com.bratera.app.khabarchin.data.datasource.local.model.toDomainModel
import com.bratera.app.khabarchin.domain.EventRepository
import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.shared.mapper.toApiModel
import com.bratera.app.shared.model.Event
import com.bratera.app.tracker.domain.TrackerUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class EventRepositoryImpl @Inject constructor(
    private val localDataSource: EventDao,
    private val remoteDataSource: KhabarchinDataSource,
    private val config: EventRepositoryConfig = EventRepositoryConfig(),
    @IODispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : EventRepository {

    companion object {
        private const val TAG = "EventRepository"
    }

    /**
     * Chooses the DAO query by config.flushOrder; flushPendingEvent calls it with limit 1, so only
     * the head of the queue is used.
     */
    private suspend fun fetchPendingEvent(limit: Int) = withContext(dispatcher) {
        when (config.flushOrder) {
            FlushOrder.OLDEST_FIRST -> localDataSource.getOldestEvents(limit)
            FlushOrder.LATEST_FIRST -> localDataSource.getLatestEvents(limit)
        }
    }

    override suspend fun addEvent(event: Event): DataWrapper.Success<Unit> = withContext(dispatcher) {
        localDataSource.insertAndPrune(DbEvent.of(event), config.maxPendingEvents)
        Timber.tag(TAG).d("Add event: name='${event.eventName}' succeed.")
        Timber.tag(TAG).d("Pending event counts: ${localDataSource.getCount()}")
        DataWrapper.Success(Unit)
    }

    /**
     * Wraps deleteAll's Int result in Success; this path never builds a Failure.
     */
    override suspend fun clearPendingEvents(): DataWrapper<Int> = withContext(dispatcher) {
        DataWrapper.Success(localDataSource.deleteAll())
    }

    override suspend fun flushPendingEvent(): DataWrapper<Boolean> = withContext(dispatcher) {
        // Success(false) means nothing was pending; Success(true) means one event was sent and its
        // row deleted.
        val event = fetchPendingEvent(limit = 1).firstOrNull() ?: return@withContext DataWrapper.Success(false)

        // sendTimestamp is replaced with the send time, so the remote side sees when the event was
        // flushed.
        val eventData = event.toDomainModel().toApiModel().copy(sendTimestamp = System.currentTimeMillis())
        Timber.tag(TAG).d("Start flushing event: name='${event.eventName}', eventData='${with(TrackerUtils) { eventData.toJsonObject() }}'")

        when (val result = remoteDataSource.captureEvent(event.eventName, eventData)) {
            is DataWrapper.Success -> {
                Timber.tag(TAG).d("Flush event succeeded: name='${event.eventName}'")
                localDataSource.deleteById(event.id)
                DataWrapper.Success(true)
            }

            is DataWrapper.Failure -> {
                // Only an IOError keeps the row for another attempt; any other error deletes it at
                // once. Both branches return the original Failure.
                when (result.error) {
                    is DataError.API.IOError -> {
                        // tryCount counts earlier failed attempts. With maxFlushAttempts 3, a row
                        // at tryCount 2 fails (2 + 1 >= 3) and is deleted, while a row at tryCount
                        // 1 goes to 2 and is retried on a later flush.
                        if (event.tryCount + 1 >= config.maxFlushAttempts) {
                            Timber.tag(TAG).w("Flush event failed after ${event.tryCount} attempts: name='${event.eventName}'. Deleting.")
                            localDataSource.deleteById(event.id)
                        } else {
                            Timber.tag(TAG).w("Flush event failed: name='${event.eventName}', attempt=${event.tryCount}. Retrying...")
                            localDataSource.incrementTryCount(event.id)
                        }
                        result
                    }

                    else -> {
                        Timber.tag(TAG).e("Flush event failed: name='${event.eventName}', error=${result.error}. Deleting.")
                        localDataSource.deleteById(event.id)
                        result
                    }
                }
            }
        }
    }
}
