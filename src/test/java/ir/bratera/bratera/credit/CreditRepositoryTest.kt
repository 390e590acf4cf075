/*
 * Tests CreditRepositoryImpl against a MockWebServer through its real remote data source and
 * mapper. The balance and card calls go through a Retrofit CreditRetrofitService. The cash-out
 * request goes through an Apollo client posting to the server's /graphql. Both use a client that
 * sends every host to the local server. Each test enqueues replies, takes the first value of the
 * repository's flow inside runBlocking, and checks the ApiResponse type with its data or message
 * along with the recorded request.
 */
package ir.bratera.bratera.credit

import com.apollographql.apollo.ApolloClient
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.data.api.apollo.mutation.ApiHelperApolloMutationImpl
import ir.bratera.bratera.credit.data.entity.request.BankInfoBody
import ir.bratera.bratera.credit.data.remote.CreditApolloService
import ir.bratera.bratera.credit.data.remote.CreditRetrofitService
import ir.bratera.bratera.credit.data.repository.CreditRepositoryImpl
import ir.bratera.bratera.credit.data.source.CreditRemoteDataSourceImp
import ir.bratera.bratera.credit.domain.entity.DomainUserCredit
import ir.bratera.bratera.credit.domain.entity.mapper.UserCreditMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.localClient
import testing.localRetrofit

/** Wallet: the balance, saving the payout card and asking for a cash-out, against a local server. */
@RunWith(RobolectricTestRunner::class)
class CreditRepositoryTest {
    private val server = MockWebServer().apply { start() }

    // The service names wallet.shop.example and core.shop.example; the client sends them to the local server.
    private val client = server.localClient()

    /**
     * One MockWebServer backs both transports, so replies are served in the order they were
     * enqueued, whichever transport asks.
     */
    private val repository = CreditRepositoryImpl(
        CreditRemoteDataSourceImp(
            server.localRetrofit().create(CreditRetrofitService::class.java),
            CreditApolloService(
                ApiHelperApolloMutationImpl(
                    ApolloClient.builder().serverUrl(server.url("/graphql")).okHttpClient(client).build()
                )
            ),
            UserCreditMapper()
        )
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun balanceIsReadFromTheWallet() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"total":50000,"non_cash":20000}"""))

        // The reply carries total and non_cash only, so the third field of DomainUserCredit has no
        // value to read.
        val response = repository.getUserCredit().first()

        // A missing balance reads as zero.
        assertEquals(DomainUserCredit(50000, 20000, 0), (response as ApiResponse.Success).data)
        assertEquals("/public/balance", server.takeRequest().path)
    }

    @Test
    fun thePayoutCardIsSentToTheUserAccount() = runBlocking {
        server.enqueue(MockResponse().setBody("true"))

        val response = repository.setUserBankInfo(BankInfoBody(7, "6037991234567890", "Sara")).first()

        assertEquals(true, (response as ApiResponse.Success).data)
        val request = server.takeRequest()
        // Saving the card is a PATCH to the bank_info path, and the plain true body maps to
        // Success(true).
        assertEquals("PATCH", request.method)
        assertEquals("/api_v1.0/user/bank_info", request.path)
        val body = request.body.readUtf8()
        // Checked by substring, so field order and any other fields in the body do not matter.
        assertTrue(body, body.contains("\"credit_card_number\":\"6037991234567890\"") && body.contains("\"credit_card_owner\":\"Sara\""))
    }

    @Test
    fun aRefusedCashOutShowsTheServersFirstMessage() = runBlocking {
        // A GraphQL error whose messages.message list has two entries; only the first becomes the
        // Failure's exception message.
        server.enqueue(MockResponse().setBody(
            """{"data":null,"errors":[{"message":"bad request","messages":{"message":["Below the minimum cash-out","other"]}}]}"""))

        val response = repository.getCashCreditRequest().first()

        assertEquals("Below the minimum cash-out", (response as ApiResponse.Failure).exception.message)
        // The GraphQL request body names the operation, which shows the cash-out query was the
        // call sent.
        assertTrue(server.takeRequest().body.readUtf8().contains("getCashCreditRequest"))
    }

    @Test
    fun aCashOutThatGetsNoAnswerIsAFailure() = runBlocking {
        // the connection drops before an answer (twice, should the client try again)
        repeat(2) { server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)) }

        // A dropped connection with no answer ends as a Failure value from the flow rather than an
        // exception thrown out of first().
        assertTrue(repository.getCashCreditRequest().first() is ApiResponse.Failure)
    }

    @Test
    fun anAcceptedCashOutIsASuccess() = runBlocking {
        // data.getCashCreditRequest set to true maps to Success carrying true.
        server.enqueue(MockResponse().setBody("""{"data":{"getCashCreditRequest":true}}"""))

        assertEquals(true, (repository.getCashCreditRequest().first() as ApiResponse.Success).data)
    }
}
