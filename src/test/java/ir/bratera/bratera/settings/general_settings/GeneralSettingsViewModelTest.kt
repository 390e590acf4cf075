/*
 * Checks that the general-settings view model reads the shop's settings from a MockWebServer and
 * then saves an edited copy with a PUT that keeps the logo and cover ids from that read. Real
 * repositories share one VendorFetcher and one shared-prefs session, so the session stored in init
 * is the one the view model reads and updates. Responses are queued in the order the view model
 * asks for them: the read first, then the save. A save the server rejects must come back as an
 * exception and leave the cached shop name as it was.
 */
package ir.bratera.bratera.settings.general_settings

import com.google.gson.JsonParser
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.model.entity.VendorCategory
import ir.bratera.bratera.data.model.vendorsettings.GeneralSettings
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.local.database.AppDatabase
import ir.bratera.bratera.data.source.remote.vendor.VendorEndPoint
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.settings.general_settings.presentation.GeneralSettingsViewModel
import ir.bratera.bratera.usersession.UserSessionRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.awaitMain
import testing.initChat
import testing.localRetrofit

/** Saving the general shop settings (name, summary, category with the logo and cover last read) against a local server. */
@RunWith(RobolectricTestRunner::class)
class GeneralSettingsViewModelTest {
    /**
     * Started at construction so its URL exists before the Retrofit below is built from it; JUnit
     * makes a new instance, and so a new server, for each test.
     */
    private val server = MockWebServer().apply { start() }
    private val prefs = UserSessionSharedPrefs(RuntimeEnvironment.getApplication())

    // The endpoint names absolute https URLs; the test sends every host to the local server.
    private val fetcher = VendorFetcher(
        server.localRetrofit().create(VendorEndPoint::class.java),
        prefs
    )
    private val viewModel = GeneralSettingsViewModel(
        UserSessionRepository(AuthFetcher(prefs), fetcher, prefs), FeatureFlagsRepository(), VendorRepository(fetcher, prefs)
    )

    /**
     * Runs before any test body, so "Old shop" is the cached name that both tests start from.
     */
    init {
        // reading the stored session also hands it to the chat module, which must be set up first
        initChat(RuntimeEnvironment.getApplication())
        prefs.saveUserSession(UserSession("token").apply { vendorName = "Old shop" })
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun savesTheSettingsWithTheLogoAndCoverReadBefore() {
        server.enqueue(MockResponse().setBody(
            """{"id":7,"title":"Old shop","identifier":"oldshop","logo":{"id":11,"medium":"m.png"},"cover":{"id":12,"large":"l.png"},"category_type":[{"id":3,"title":"Bags"}]}"""))
        // The observer keeps the LiveData active; without an active observer its source need not
        // run.
        val read = viewModel.getVendorSettings().also { it.observeForever { } }
        // The read's category_type entry with id 3 becomes the string categoryId "3".
        assertEquals("3", awaitMain { read.value }.data!!.categoryId)
        // the category list that the screen offers holds the shop's category, so it can be chosen and saved
        val categories = viewModel.getVendorCategories(AppDatabase.getInstance(RuntimeEnvironment.getApplication()).vendorCategoryDao())
        assertEquals(listOf(VendorCategory("3", "Bags")), awaitMain { categories.value }.data)

        server.enqueue(MockResponse().setBody("""{"id":7,"title":"New shop","identifier":"oldshop"}"""))
        // No logo or cover ids are passed here; the PUT must take them from the read above.
        viewModel.saveSettings(GeneralSettings(identifier = "oldshop", name = "New shop", summary = "Hand-made bags", categoryId = "3"))

        assertTrue(awaitMain { viewModel.saveVendorSettingsLiveData.value }.data!!)
        // Drops the first recorded request, the settings read, so that the next one taken is the
        // save.
        server.takeRequest()
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertEquals("/api_v2/vendor", request.path)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("New shop", body["title"].asString)
        assertEquals("Hand-made bags", body["summary"].asString)
        // The string categoryId "3" goes out as the number 3.
        assertEquals(3, body["category_type"].asInt)
        // 11 and 12 are the logo and cover ids from the read's response.
        assertEquals(11, body["logo_id"].asInt)
        assertEquals(12, body["cover_id"].asInt)
        // No city was given, so the key is left out rather than sent empty.
        assertFalse(body.has("city"))
        // the cached shop name follows the saved one (right after the result is posted)
        assertEquals("New shop", awaitMain { prefs.getUserSession()!!.vendorName.takeIf { it == "New shop" } })
    }

    @Test
    fun aRejectedSaveKeepsTheCachedShopName() {
        server.enqueue(MockResponse().setResponseCode(422).setBody(
            """{"http_status":422,"messages":[{"code":2,"fields":["title"],"message":"title is taken"}]}"""))
        // No read comes first here, so the single queued 422 answers the save itself.
        viewModel.saveSettings(GeneralSettings(identifier = "oldshop", name = "Taken name"))

        val result = awaitMain { viewModel.saveVendorSettingsLiveData.value }
        assertTrue(result.hasException())
        // Still the name stored in init, because the failed save did not touch the session.
        assertEquals("Old shop", prefs.getUserSession()!!.vendorName)
    }
}
