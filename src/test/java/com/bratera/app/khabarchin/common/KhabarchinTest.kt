/*
 * Covers event tracking from start to finish: trackEvent stores the event in EventDatabase and
 * enqueues unique work named EventFlushWorker.WORKER_NAME. The test then runs EventFlushWorker
 * itself, built by the same factory the WorkManager uses, and checks that it posts the event to
 * the MockWebServer and empties the table. The collaborators are built from the DI modules and
 * from the generated worker factories, the same way the modules wire them.
 */
package com.bratera.app.khabarchin.common

import android.app.Application
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.bratera.app.khabarchin.data.EventRepositoryImpl
import com.bratera.app.khabarchin.data.datasource.local.EventConverters
import com.bratera.app.khabarchin.data.datasource.local.EventDatabase
import com.bratera.app.khabarchin.di.KhabarchinDIModule
import com.bratera.app.khabarchin.source.KhabarchinDataSourceImpl
import com.bratera.app.khabarchin.worker.EventFlushWorker
import com.bratera.app.khabarchin.worker.EventFlushWorker_AssistedFactory_Impl
import com.bratera.app.khabarchin.worker.EventFlushWorker_Factory
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.TestNetwork
import com.bratera.app.shared.model.ClientInfo
import com.bratera.app.shared.model.Event
import com.bratera.app.shared.model.SystemAttributes
import com.bratera.app.tracker.di.TrackerDIModule
import com.google.gson.JsonObject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KhabarchinTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The database is built inside the test from TrackerDIModule, so it is assigned there and
     * closed in tearDown.
     */
    private lateinit var database: EventDatabase

    @Before
    fun setUp() {
        server.start()
        // server.url("/") ends in a slash, which is trimmed here. The request path asserted below
        // starts with /v1/, so the client adds that segment after this host.
        BaseHosts.khabarchinHost = server.url("/").toString().trimEnd('/')
    }

    @After
    fun tearDown() {
        database.close()
        server.shutdown()
    }

    @Test
    fun trackedEventIsStoredThenFlushedByTheHiltWorkerAndRemoved() = runTest {
        // wired the way TrackerDIModule, KhabarchinDIModule and androidx.hilt's generated worker module wire them
        val tracker = TrackerDIModule()
        val khabarchinModule = KhabarchinDIModule()
        database = tracker.provideEventDatabase(context, EventConverters(tracker.provideTrackerGson()))
        val dao = tracker.provideEventDao(database)
        val dataSource = khabarchinModule.provideKhabarchinRepository(
            KhabarchinDataSourceImpl(khabarchinModule.provideKhabarchinApiService(TestNetwork(context).retrofit))
        )
        val repository = tracker.provideEventRepository(
            EventRepositoryImpl(dao, dataSource, tracker.provideEventRepositoryConfig(), Dispatchers.IO)
        )
        // The generated assisted factory wraps EventFlushWorker_Factory, and that factory gets the
        // same repository the tracker writes to through a Provider.
        val flushWorker = EventFlushWorker_AssistedFactory_Impl.create(EventFlushWorker_Factory.create(Provider { repository }))
        // Maps the worker's class name to its assisted factory, so the WorkManager and the test
        // builder can both create EventFlushWorker with the repository injected.
        val workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
            mapOf(EventFlushWorker::class.java.name to Provider<WorkerAssistedFactory<out ListenableWorker>> { flushWorker.get() })
        )
        // SynchronousExecutor runs WorkManager's internal bookkeeping on the calling thread, so
        // the enqueued work can be read right after trackEvent returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setWorkerFactory(workerFactory).setExecutor(SynchronousExecutor()).build()
        )
        // There is one response because the single stored event goes out as one capture request.
        server.enqueue(MockResponse().setBody("OK"))

        Khabarchin(repository, WorkManager.getInstance(context)).trackEvent(
            Event(
                eventName = "product_viewed",
                eventData = JsonObject().apply { addProperty("product_id", 7) },
                occurrenceTimestamp = 1_000L,
                userId = 42,
                sessionId = "s-1",
                sequenceNumber = 3,
                clientInfo = ClientInfo("vendor", "4.8.1", "device-1", "vendor", "android", 35),
                systemAttributes = SystemAttributes(utmSource = "sms", comesFromPage = "home"),
            )
        )

        // trackEvent returns with the event already stored, before any flush has run.
        assertEquals(listOf("product_viewed"), dao.getAll().map { it.eventName })
        // single() also checks that exactly one unique work entry exists. It is still ENQUEUED
        // because nothing has run it yet.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(EventFlushWorker.WORKER_NAME).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)

        // Runs the worker directly through the same factory, outside the queue. doWork therefore
        // does the flush in this coroutine.
        val worker = TestListenableWorkerBuilder<EventFlushWorker>(context).setWorkerFactory(workerFactory).build()
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // The event name "product_viewed" becomes a segment of the capture path.
        assertEquals("/v1/organizations/khabarchin/events/product_viewed/capture", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals(7, body.getJSONObject("event_data").getInt("product_id"))
        assertEquals(1_000L, body.getLong("occurrence_timestamp"))
        assertEquals("s-1", body.getString("session_id"))
        assertEquals("device-1", body.getJSONObject("client_info").getString("device_id"))
        assertEquals("sms", body.getJSONObject("system_attributes").getString("utm_source"))
        assertEquals("home", body.getJSONObject("system_attributes").getString("comes_from_page"))
        // Only the one response was enqueued, so a count of 1 shows there was no retry or second
        // send.
        assertEquals(1, server.requestCount)
        // A count of 0 after the successful flush shows the sent event was deleted from the table.
        assertEquals(0, dao.getCount())
    }
}
