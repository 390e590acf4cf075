/*
 * Checks that GetReferralDataQuery's parse turns a JSON response body into typed data, down to
 * nested objects and lists. It also checks that a body with null data and an errors array parses
 * without throwing and keeps the server's messages.
 */
package ir.bratera.graphql

import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GetReferralDataQueryParseTest {

    @Test
    fun parseReadsTheResponseIntoData() {
        // The leads list holds one entry and customers none, so both a filled list and an empty
        // list are parsed.
        val json = """{"data":{"result":{"__typename":"User","username":"ali_shop","hashId":"h7",
            "vendor":{"__typename":"Vendor","hasSmsContract":true,"smsLimit":40},
            "referredUsers":{"__typename":"ReferredUsers","totalReferralRevenue":1200,"totalReferralPendingRevenue":300,
              "leads":[{"__typename":"User","name":"Sara","avatar":{"__typename":"Image","url":"https://img.example/s.jpg"}}],
              "customers":[]}}}}"""

        // parse takes the body as an okio ByteString, so the JSON string is encoded to UTF-8
        // first.
        val response = GetReferralDataQuery.builder().build().parse(json.encodeUtf8())

        val result = response.data!!.result
        assertEquals("ali_shop", result.username)
        assertEquals(40, result.vendor.smsLimit)
        assertEquals(1200, result.referredUsers.totalReferralRevenue)
        assertEquals("https://img.example/s.jpg", result.referredUsers.leads[0].avatar.url)
        assertTrue(result.referredUsers.customers.isEmpty())
    }

    @Test
    fun parseKeepsTheServerErrors() {
        // Only errors come back here, so the test checks that parse still yields a response with
        // null data and the message kept.
        val json = """{"data":null,"errors":[{"message":"Unauthorized"}]}"""

        val response = GetReferralDataQuery.builder().build().parse(json.encodeUtf8())

        assertNull(response.data)
        assertEquals("Unauthorized", response.errors!![0].message)
    }
}
