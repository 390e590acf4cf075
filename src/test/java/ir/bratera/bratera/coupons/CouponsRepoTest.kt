/*
 * Runs CouponsRepositoryImpl, with its real fetcher and mappers, against a MockWebServer whose
 * dispatcher keeps each created coupon as JSON in stored. A create followed by getCoupons
 * therefore returns the sent values after both mappings. The dispatcher answers three routes: POST
 * creates a coupon and refuses a repeated code with 400, the vendor list returns every stored
 * coupon, and PUT enable sets the coupon's rule 3730. Tests run the repository's flows with
 * runBlocking and single(), and cast the result to ApiResponse Success or Failure.
 */
package ir.bratera.bratera.coupons

import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.coupons.data.mapper.CouponMapper
import ir.bratera.bratera.coupons.data.mapper.CouponsMapper
import ir.bratera.bratera.coupons.data.mapper.CreateCouponMapper
import ir.bratera.bratera.coupons.data.remote.api.CouponEndpoint
import ir.bratera.bratera.coupons.data.remote.api.CouponFetcher
import ir.bratera.bratera.coupons.data.repository.CouponsRepositoryImpl
import ir.bratera.bratera.coupons.domain.entity.Coupons
import ir.bratera.bratera.coupons.domain.entity.CreateCoupon
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.localRetrofit

/**
 * The seller's coupons: creating one, listing it again and enabling it, through the repository the coupons screen
 * uses, against a local server that keeps the coupons it was sent.
 */
@RunWith(RobolectricTestRunner::class)
class CouponsRepoTest {
    /**
     * Coupons as received, in creation order. Ids are 1-based positions, because each new coupon
     * gets size + 1 before it is added.
     */
    private val stored = mutableListOf<JsonObject>()
    /**
     * The dispatcher is set before start() so that no request can reach the default queue-based
     * dispatcher.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The !! is taken as given here; a null path would end the dispatch with an
                // exception.
                val path = request.path!!
                return when {
                    path == "/api_v1.0/coupon" && request.method == "POST" -> {
                        val coupon = Gson().fromJson(request.body.readUtf8(), JsonObject::class.java)
                        // The code match is exact and case-sensitive. A duplicate returns before
                        // it is added, so stored keeps its size.
                        if (stored.any { it["code"].asString == coupon["code"].asString })
                            return MockResponse().setResponseCode(400).setBody("""{"errors":[{"message":"duplicate code"}]}""")
                        // Example: with two coupons stored, the third gets id 3 and the reply
                        // {"id":3}.
                        coupon.addProperty("id", stored.size + 1)
                        stored += coupon
                        MockResponse().setBody("""{"id":${stored.size}}""")
                    }
                    // Any page number after the prefix gets the whole list; the route applies no
                    // paging.
                    path.startsWith("/api_v1.0/coupon/all_of_vendor/") ->
                        MockResponse().setBody("""{"coupons":${Gson().toJson(stored)},"total_count":${stored.size}}""")
                    // Only enable is routed. The regex needs digits in the id segment, so a PUT
                    // with a non-numeric id falls to 404.
                    path.matches(Regex("/api_v1.0/coupon/\\d+/enable")) && request.method == "PUT" -> {
                        // Example: "/api_v1.0/coupon/1/enable" splits into "", "api_v1.0",
                        // "coupon", "1", "enable", so index 3 is the id 1.
                        val coupon = stored.firstOrNull { it["id"].asInt == path.split('/')[3].toInt() }
                            ?: return MockResponse().setResponseCode(404)
                        // first throws if the coupon has no rule with id 3730, so this relies on
                        // the create mapping having sent that rule. Its value becomes ["true"],
                        // which the listing then reports as isActive.
                        coupon.getAsJsonArray("rules").map { it.asJsonObject }.first { it["id"].asInt == 3730 }
                            .add("value", Gson().toJsonTree(listOf("true")))
                        MockResponse().setBody("{}")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        start()
    }

    // The endpoints name absolute https URLs; every host goes to the local server.
    private val endpoint = server.localRetrofit().create(CouponEndpoint::class.java)
    /**
     * Real mappers on both sides: CreateCouponMapper shapes the POST body and CouponsMapper reads
     * the vendor list back.
     */
    private val repo = CouponsRepositoryImpl(CouponFetcher(endpoint, CreateCouponMapper()), CouponsMapper(CouponMapper()))

    @After
    fun tearDown() = server.shutdown()

    /**
     * One fixed payload. Tests vary only the code, so a repeated code can be sent on purpose; copy
     * gives the fixed-amount variant.
     */
    private fun coupon(code: String) = CreateCoupon(
        title = "Yalda", code = code, startTime = "2026-12-20 10:00:00", endTime = "2026-12-22 23:59:00",
        productDiscountAmount = null, productDiscountPercent = 20, shippingDiscountPercent = null,
        maxDiscountAmount = 50000, maxUsableCount = 100, minPurchaseProductLimit = null,
        minPurchaseAmountLimit = 300000, isOneTimeUsable = true
    )

    /**
     * Always asks for page 1. The cast and the !! make a Failure or a null coupon list fail the
     * test with an exception.
     */
    private fun list(): List<Coupons.Coupon> =
        (runBlocking { repo.getCoupons(1).single() } as ApiResponse.Success).data.coupons!!

    @Test
    fun createdCouponIsListedInactiveThenEnabled() {
        assertTrue(runBlocking { repo.createCoupon(coupon("YALDA20")).single() } is ApiResponse.Success)

        val listed = list().single()
        assertEquals("YALDA20", listed.code)
        assertEquals(20, listed.productDiscountPercent)
        // Int fields sent come back as Long fields: 50000 is read as 50000L, as is the minimum
        // purchase amount.
        assertEquals(50000L, listed.maxDiscountAmount)
        assertEquals(100, listed.maxUsableCount)
        assertEquals(300000L, listed.minPurchaseAmountLimit)
        assertTrue(listed.isOneTimeUsable)
        // The end time must come back exactly as the text sent in endTime.
        assertEquals("2026-12-22 23:59:00", listed.endTimeEn)
        // A new coupon goes out inactive; enabling is its own call.
        assertFalse(listed.isActive)

        // listed.id is the id the dispatcher assigned, 1 here, which becomes the number in the
        // enable path.
        assertTrue(runBlocking { repo.changeCouponActivation(listed.id, true).single() } is ApiResponse.Success)
        assertTrue(list().single().isActive)
    }

    @Test
    fun aFixedAmountCouponKeepsItsEndTime() {
        // A fixed amount replaces the percent, and the cap is dropped with it.
        val fixed = coupon("FIXED50").copy(productDiscountAmount = 500000, productDiscountPercent = null, maxDiscountAmount = null)
        assertTrue(runBlocking { repo.createCoupon(fixed).single() } is ApiResponse.Success)

        val listed = list().single()
        assertEquals(500000L, listed.productDiscountAmount)
        assertEquals("2026-12-22 23:59:00", listed.endTimeEn)
    }

    @Test
    fun refusedCreateIsAFailure() {
        // The first create's result is not checked; it only puts the code in place.
        runBlocking { repo.createCoupon(coupon("SAME")).single() }
        // The same code gets a 400 from the dispatcher, which must come back as Failure.
        assertTrue(runBlocking { repo.createCoupon(coupon("SAME")).single() } is ApiResponse.Failure)
        // The refused coupon was never stored, so the list still holds one.
        assertEquals(1, list().size)
    }
}
