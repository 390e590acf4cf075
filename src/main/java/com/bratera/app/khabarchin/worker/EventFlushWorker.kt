/*
 * Drains pending events through EventRepository as a background WorkManager job. It waits a random
 * 0–10 seconds and flushes once. It then keeps flushing after short random pauses for as long as
 * the repository reports that more remain. An IOError at any step ends the job with a retry. Other
 * failures count as "continue" and keep the loop going.
 */
package com.bratera.app.khabarchin.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.khabarchin.domain.EventRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.delay
import timber.log.Timber

@HiltWorker
class EventFlushWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val eventRepository: EventRepository,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = try {
        Timber.tag(TAG).d("Start of flush worker")
        // nextLong(until) returns 0 to 9999 ms, so concurrent starts are spread across the first
        // ten seconds.
        val randomDelay = Random.nextLong(TimeUnit.SECONDS.toMillis(10))
        Timber.tag(TAG).d("Applying random delay of ${TimeUnit.MILLISECONDS.toSeconds(randomDelay)}s")
        delay(randomDelay)

        // On Success the Boolean data decides whether to flush again; true means more pending
        // events remain.
        var shouldContinue = eventRepository.flushPendingEvent().let {
            when (it) {
                is DataWrapper.Failure -> {
                    when (it.error) {
                        is DataError.API.IOError -> {
                            // This non-local return leaves doWork at once with retry, and
                            // WorkManager reschedules the whole job under its backoff policy.
                            return Result.retry()
                        }
                        else -> true
                    }
                }
                is DataWrapper.Success -> it.data
            }
        }

        while (shouldContinue) {
            // The pause between batches is between 100 and 999 ms, which is much shorter than the
            // initial delay.
            val randomDelay = Random.nextLong(100, TimeUnit.SECONDS.toMillis(1))
            delay(randomDelay)
            shouldContinue = eventRepository.flushPendingEvent().let {
                when (it) {
                    is DataWrapper.Failure -> {
                        when (it.error) {
                            is DataError.API.IOError -> {
                                return Result.retry()
                            }
                            else -> true
                        }
                    }
                    is DataWrapper.Success -> it.data
                }
            }
        }

        // Reached only once a flush succeeds and reports false.
        Result.success()
    } catch (error: CancellationException) {
        Timber.tag(TAG).d("Flush worker was stopped and cancelled.")
        throw error // No need to fail or retry the worker if it has been manually cancelled
    }

    companion object {
        const val WORKER_NAME = "EventFlushWorker"
        const val TAG = "EventFlushWorker"
    }
}
