package ir.bratera.bratera.data.repository

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.bratera.app.network.BaseHosts
import ir.bratera.bratera.common.base.ApolloClientHolder
import ir.bratera.bratera.data.model.entity.BaseShippingMethod
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.concurrent.CountDownLatch

/** The older shipping-method repository asks the GraphQL host for the base methods and keeps only the complete ones. */
class ShippingMethodRepositoryTest {

    private val server = MockWebServer()
    private val host = BaseHosts.apiHost

    @Before
    fun setUp() {
        server.start()
        BaseHosts.apiHost = server.url("/").toString().trimEnd('/')
        ApolloClientHolder.apolloClient = null
        // LiveData's main-thread work runs at once on the calling thread
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun tearDown() {
        server.shutdown()
        BaseHosts.apiHost = host
        ApolloClientHolder.apolloClient = null
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun baseShippingMethodsAreReadAndIncompleteOnesSkipped() {
        server.enqueue(MockResponse().setBody("""{"data":{"items":[
            {"__typename":"BaseShippingMethod","method":{"__typename":"ShippingMethod","id":"1","title":"Post"},
             "methodEnum":"EXPRESS","baseCost":20000,"additionalCost":5000},
            {"__typename":"BaseShippingMethod","method":null,"methodEnum":"COURIER","baseCost":1,"additionalCost":1}]}}"""))

        val live = ShippingMethodRepository(WebApi()).getBaseShippingMethods()
        var result: DataWrapper<List<BaseShippingMethod>>? = null
        val latch = CountDownLatch(1)
        live.observeForever { result = it; latch.countDown() }
        assertTrue(latch.await(10, TimeUnit.SECONDS))

        val body = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body, body.contains("\"operationName\":\"getBaseShippingMethods\""))
        assertNull(result!!.exception)
        val methods = result!!.data!!
        assertEquals(1, methods.size)
        assertEquals("EXPRESS", methods[0].methodEnum)
        assertEquals("Post", methods[0].title)
        assertEquals(20000, methods[0].baseCost)
        assertEquals(5000, methods[0].additionalCost)
    }
}
