/*
 * Checks that a sign-out call rejected with 401 leads to exactly one token refresh and one retry.
 * The test points the auth host at a local MockWebServer, stores an old token pair, and queues
 * three replies: a 401, a refresh reply carrying a new pair, and the sign-out body. It then reads
 * the three recorded requests in arrival order and checks each path and Authorization header, the
 * refresh form body, and that the new pair was saved.
 */
package com.bratera.app.api.auth.source

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.bratera.app.api.auth.di.AuthDIModule
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.TestNetwork
import com.bratera.app.network.auth.AuthToken
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthApiDataSourceImplTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun expiredTokenIsRefreshedOnceAndTheCallRetried() {
        server.start()
        BaseHosts.authHost = server.url("/auth").toString()
        val network = TestNetwork(RuntimeEnvironment.getApplication())
        network.tokenStore.saveToken(AuthToken("old-at", "rt-1"))
        val module = AuthDIModule()
        val dataSource = module.provideRegistrationApiDataSource(
            AuthApiDataSourceImpl(module.provideRegistrationApiV1Service(network.retrofit))
        )
        // The server answers in enqueue order, so the first request gets the 401, the second the
        // refresh reply and the third the sign-out body.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"token":{"access_token":"new-at","refresh_token":"rt-2"}}"""))
        server.enqueue(MockResponse().setBody("""{"message":"signed out"}"""))

        val result = runBlocking { dataSource.signOut() }

        val first = server.takeRequest()
        assertEquals("/auth/logout", first.path)
        assertEquals("Bearer old-at", first.getHeader("Authorization"))
        val refresh = server.takeRequest()
        assertEquals("/auth/refresh-token", refresh.path)
        assertEquals("refresh_token=rt-1&client_id=14", refresh.body.readUtf8())
        // The refresh request must go out without the rejected bearer header.
        assertNull(refresh.getHeader("Authorization"))
        val retry = server.takeRequest()
        assertEquals("/auth/logout", retry.path)
        assertEquals("Bearer new-at", retry.getHeader("Authorization"))
        assertEquals("signed out", (result as DataWrapper.Success).data.message)
        // The store must now hold the pair parsed from the refresh reply, with rt-2 replacing
        // rt-1.
        assertEquals(AuthToken("new-at", "rt-2"), network.tokenStore.getToken())
    }
}
