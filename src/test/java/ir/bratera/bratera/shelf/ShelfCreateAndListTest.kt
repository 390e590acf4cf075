/*
 * Exercises shelf create, list, reorder and delete through the repositories the shelf screens use,
 * against a MockWebServer whose dispatcher works as a small in-memory backend. Created shelves are
 * kept in `shelves` and returned by the list request for vendor 42, so a create followed by a list
 * checks the round trip. Reorder bodies are recorded in `orders`, and deletes remove by id or
 * answer 404. Each repository call returns a flow that is read with single(), which expects
 * exactly one emission.
 */
package ir.bratera.bratera.shelf

import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.ShelfAddEditRepositoryImpl
import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.ShelfAddRemoveProductsOnShelfDataSource
import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.ShelfCreateDataSource
import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.ShelfEditBasicSpecificationsDataSource
import ir.bratera.bratera.shelf.shelf_list.data.ShelfEndpoint as OneShelfEndpoint
import ir.bratera.bratera.shelf.shelf_list_new.data.datasource.ShelfDataSource
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.ShelfEndpoint
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfProductEndPoint
import ir.bratera.bratera.shelf.shelf_list_new.data.repository.ShelfRepositoryImpl
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.localRetrofit

/**
 * Creating a shelf and listing the vendor's shelves again, through the repositories the shelf screens use,
 * against a local server that keeps the shelves it is sent.
 */
class ShelfCreateAndListTest {
    /**
     * The server's stored shelves: each is the parsed create body plus the id and product_count
     * added by the dispatcher. The list starts empty in each test because each test gets a new
     * instance.
     */
    private val shelves = mutableListOf<JsonObject>()
    private val orders = mutableListOf<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.method == "POST" && request.path == "/api_v2/shelve" -> {
                    // clone() reads a copy, so the recorded body stays readable for takeRequest()
                    // in the tests.
                    val body = Gson().fromJson(request.body.clone().readUtf8(), JsonObject::class.java)
                    // A missing, null or blank title gets the 422 validation shape, which the
                    // repository turns into DomainErrorHolder.Validation carrying "title is
                    // required".
                    if (body.get("title")?.asString.isNullOrBlank()) MockResponse().setResponseCode(422).setBody(
                        """{"http_status":422,"messages":[{"code":1,"fields":["title"],"message":"title is required"}]}""")
                    else {
                        // The id is 100 plus the number of shelves stored, so the first shelf
                        // created in a test gets 100.
                        body.addProperty("id", 100 + shelves.size)
                        body.addProperty("product_count", 0)
                        shelves += body
                        // Only the id comes back; the create test expects it as the success data
                        // 100L.
                        MockResponse().setResponseCode(201).setBody("""{"id":${body["id"]}}""")
                    }
                }
                // Each JsonObject's toString() is JSON, so the list prints as a JSON array of the
                // stored shelves.
                request.method == "GET" && request.path == "/api_v2/shelve/list/42" ->
                    MockResponse().setBody(shelves.toString())
                request.method == "PUT" && request.path == "/api_v2/shelve/order" -> {
                    orders += request.body.clone().readUtf8()
                    MockResponse().setBody("{}")
                }
                // The path must match a stored id exactly; when no shelf has it, removeIf returns
                // false and the answer is 404.
                request.method == "DELETE" && request.path!!.startsWith("/api_v2/shelve/") ->
                    if (shelves.removeIf { "/api_v2/shelve/${it["id"]}" == request.path }) MockResponse().setBody("{}")
                    else MockResponse().setResponseCode(404)
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Started only after the dispatcher is set, so every request goes through it.
        start()
    }

    // The endpoints name absolute https URLs; every host goes to the local server.
    private val retrofit = server.localRetrofit()
    private val oneShelf = retrofit.create(OneShelfEndpoint::class.java)
    private val addEdit = ShelfAddEditRepositoryImpl(
        ShelfCreateDataSource(oneShelf), ShelfEditBasicSpecificationsDataSource(oneShelf),
        ShelfAddRemoveProductsOnShelfDataSource(retrofit.create(ShelfProductEndPoint::class.java))
    )
    private val list = ShelfRepositoryImpl(
        ShelfDataSource(retrofit.create(ShelfEndpoint::class.java), retrofit.create(ShelfProductEndPoint::class.java))
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aCreatedShelfIsInTheListAfterwards() = runBlocking {
        val created = addEdit.createShelf("Summer", "Light clothes", 7L).single()
        assertEquals(100L, (created as DomainData.Success).data)
        // The fields the client sent, in order; the id added on the server goes to the parsed
        // copy, not to the recorded bytes.
        assertEquals("""{"title":"Summer","description":"Light clothes","cover_id":7}""", server.takeRequest().body.readUtf8())

        // The second single() asserts the vendor has exactly one shelf.
        val listed = (list.getShelfList("42").single() as DomainData.Success).data.single()
        assertEquals(100, listed.id)
        assertEquals("Summer", listed.name)
        assertEquals("Light clothes", listed.description)
        // 0 is the product_count that the dispatcher added.
        assertEquals(0, listed.productsCount)
    }

    @Test
    fun aShelfWithoutTitleIsRefusedWithTheServerMessage() = runBlocking {
        // Empty title, so the dispatcher refuses the shelf and stores nothing.
        val created = addEdit.createShelf("", null, null).single()
        val error = (created as DomainData.Failure).error
        assertTrue(error is DomainErrorHolder.Validation)
        assertEquals("title is required", error.message)
        // Nothing was stored, so the list stays empty.
        assertTrue((list.getShelfList("42").single() as DomainData.Success).data.isEmpty())
    }

    @Test
    fun arrangingSendsEachShelfWithItsNewPosition() = runBlocking {
        // linkedMapOf keeps insertion order, so 12 is sent before 7 with the positions given.
        assertTrue(list.updateShelvesOrder(linkedMapOf(12 to 0, 7 to 1)).single() is DomainData.Success)
        // single() also asserts that exactly one reorder request was made.
        assertEquals("""[{"id":12,"order":0},{"id":7,"order":1}]""", orders.single())
    }

    @Test
    fun aDeletedShelfLeavesTheListAndCannotBeDeletedTwice() = runBlocking {
        // The list is empty, so this shelf gets id 100, the one deleted next.
        addEdit.createShelf("Winter", null, null).single()
        assertTrue(list.deleteShelf("100").single() is DomainData.Success)
        assertTrue((list.getShelfList("42").single() as DomainData.Success).data.isEmpty())
        // The shelf is gone, so the dispatcher answers 404, which the repository maps to NotFound.
        val again = list.deleteShelf("100").single()
        assertTrue((again as DomainData.Failure).error is DomainErrorHolder.NotFound)
    }
}
