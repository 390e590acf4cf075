/*
 * Exercises WebApi's product-side GraphQL reads against a local server: the vendor's bulk action
 * history, the products one bulk action could not change, and the seller survey, plus a read that
 * fails. Each test enqueues one JSON answer and calls WebApi through awaitResponse. It then checks
 * the operation name or variables in the sent body, and the typed data or the exception in the
 * wrapper.
 */
package ir.bratera.bratera.data.source.remote

import ir.bratera.graphql.GetBulkActionsQuery
import ir.bratera.graphql.type.ProductBulkActionField
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import testing.LocalGraphQl
import testing.awaitResponse

/** The product part's GraphQL reads through WebApi: bulk action history (job 45) and the seller survey (job 29). */
class WebApiProductsTest {

    /**
     * Provides the local server, whose queued answers are served in order.
     */
    @get:Rule
    val graphQl = LocalGraphQl()
    private val server = graphQl.server

    @Test
    fun theBulkActionHistoryOfTheVendorIsReadAndARowSurvivesFragmentArguments() {
        // A vendor with one bulk action on one field, three successes and one failure.
        server.enqueue(MockResponse().setBody("""{"data":{"result":{"__typename":"Vendor","productBulkActions":{
            "__typename":"ProductBulkActions","bulkActions":[{"__typename":"ProductBulkAction","id":"12",
            "action":[{"__typename":"BulkActionItem","field":"PREPARATION_DAYS"}],"successfulCount":3,
            "unsuccessfulCount":1,"endedAt":"2026-12-01 10:00:00","status":{"__typename":"Status","id":"4044"}}]}}}}"""))

        // The vendor id "77" is the only input.
        val wrapper = awaitResponse<GetBulkActionsQuery.Result> { WebApi().getBulkActions("77", it) }

        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"operationName\":\"getBulkActions\""))
        // The whole variables object is matched, so any extra variable would fail this.
        assertTrue(body, body.contains("\"variables\":{\"vendorId\":\"77\"}"))
        assertNull(wrapper.exception)
        // single() also asserts that the history holds exactly one row.
        val row = wrapper.data!!.productBulkActions!!.bulkActions!!.single()
        assertEquals(ProductBulkActionField.PREPARATION_DAYS, row.action!!.single().field)
        assertEquals(1, row.unsuccessfulCount)
        assertEquals("4044", row.status!!.id)
        // BulkActionHolder hands a row to the history product list through a Bundle as a Serializable.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(row) }.toByteArray()
        // The row must be Serializable and compare equal to the copy read back.
        assertEquals(row, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
    }

    @Test
    fun theProductsThatOneBulkActionCouldNotChangeAreRead() {
        // The answer's root is the bulk action itself, holding only its unsuccessful products.
        server.enqueue(MockResponse().setBody("""{"data":{"result":{"__typename":"ProductBulkAction","unsuccessfulProducts":[
            {"__typename":"Product","id":"501","name":"Mug","price":120000,"preparationDays":31,
             "thumbnail":{"__typename":"Photo","url":"https://img.example/m.jpg"}}]}}}"""))

        // The listener's type is inferred from the call, so no type argument is given.
        val wrapper = awaitResponse { WebApi().getBulkActionUnsuccessfulProducts("12", it) }

        assertTrue(server.takeRequest().body.readUtf8().contains("\"variables\":{\"bulkActionId\":\"12\"}"))
        val product = wrapper.data!!.unsuccessfulProducts!!.single()
        assertEquals("Mug", product.name)
        assertEquals(31, product.preparationDays)
        // The nested thumbnail url is kept exactly as sent.
        assertEquals("https://img.example/m.jpg", product.thumbnail!!.url)
    }

    @Test
    fun theSellerSurveyIsReadWithItsQuestionsAndOptions() {
        // The survey sits under the root key vendor_survey, and the wrapper's data is the survey
        // itself.
        server.enqueue(MockResponse().setBody("""{"data":{"vendor_survey":{"__typename":"Survey","id":"35","questions":[
            {"__typename":"Question","id":"1","text":"How did you find us?","isMultiSelect":true,"options":[
              {"__typename":"Option","id":"11","text":"A friend"},{"__typename":"Option","id":"12","text":"Search"}]}]}}}"""))

        // Here the listener comes first and the vendor id second.
        val wrapper = awaitResponse { WebApi().getQuestion(it, "77") }

        assertTrue(server.takeRequest().body.readUtf8().contains("\"operationName\":\"survey\""))
        // The survey id is read from the top of the data, with no result wrapper.
        assertEquals("35", wrapper.data!!.id)
        val question = wrapper.data!!.questions!!.single()
        assertEquals(true, question.isMultiSelect)
        // Options keep the order they were sent in.
        assertEquals(listOf("11", "12"), question.options!!.map { it.id })
    }

    @Test
    fun aServerErrorBecomesTheWrapperException() {
        // An HTTP 500 whose plain text body is not GraphQL JSON.
        server.enqueue(MockResponse().setResponseCode(500).setBody("oops"))

        // A null vendor id is accepted and still sent.
        val wrapper = awaitResponse { WebApi().getBulkActions(null, it) }

        // The null goes out as a JSON null rather than being left out.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"variables\":{\"vendorId\":null}"))
        assertTrue(wrapper.hasException())
        // On failure, data stays null alongside the exception.
        assertNull(wrapper.data)
    }
}
