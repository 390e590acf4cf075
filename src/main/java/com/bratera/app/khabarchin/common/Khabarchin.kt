/*
 * Stores each tracked event through EventRepository and then asks WorkManager to run
 * EventFlushWorker once the device is connected to a network. The event is added before the flush
 * is scheduled. Because of KEEP, repeated calls while a flush is pending do not add further
 * requests.
 */
package com.bratera.app.khabarchin.common

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bratera.app.khabarchin.domain.EventRepository
import com.bratera.app.khabarchin.worker.EventFlushWorker
import com.bratera.app.shared.model.Event
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class Khabarchin @Inject constructor(
    private val eventRepo: EventRepository,
    private val workManager: WorkManager
) {
    companion object {
        const val TAG = "Khabarchin"
    }

    private fun scheduleFlush() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(EventFlushWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .build()

        // This unique name is shared by every call, so at most one flush request is queued or
        // running.
        workManager.enqueueUniqueWork(
            "EventFlushWorker",
            ExistingWorkPolicy.KEEP,
            workRequest
        )
    }

    suspend fun trackEvent(event: Event) {
        Timber.tag(TAG).d("Tracking event: ${event.eventName}")
        eventRepo.addEvent(event)
        scheduleFlush()
    }
}
