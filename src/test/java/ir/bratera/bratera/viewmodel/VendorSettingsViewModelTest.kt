/*
 * Robolectric tests of the vendor settings view model over real vendor and session repositories.
 * Their fetcher talks to a local MockWebServer that answers vendor REST paths with VENDOR_JSON and
 * every other request with a shipping-methods GraphQL result. The financial part goes to an
 * in-test repository that only records the form it gets. setUp stores a session and the dispatcher
 * before the lazily built view model is first touched. The save test then reads the recorded
 * requests in arrival order: the vendor PUT first, then the shipping mutation.
 */
package ir.bratera.bratera.viewmodel

import com.google.gson.JsonParser
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.authentication.authentication_settings.domain.AuthenticationSettingsRepository
import ir.bratera.bratera.authentication.authentication_settings.domain.FinancialSettingsInfo
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.model.entity.VendorShippingMethod
import ir.bratera.bratera.data.model.vendorsettings.FinancialSettings
import ir.bratera.bratera.data.model.vendorsettings.GeneralSettings
import ir.bratera.bratera.data.model.vendorsettings.LogisticsSettings
import ir.bratera.bratera.data.model.vendorsettings.SocialSettings
import ir.bratera.bratera.data.model.vendorsettings.VendorSettings
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.vendor.VendorEndPoint
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.usersession.UserSessionRepository
import kotlinx.coroutines.flow.flowOf
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.LocalGraphQl
import testing.VENDOR_JSON
import testing.awaitMain
import testing.initChat
import testing.localRetrofit

/** The older vendor settings screen: its four tabs read from the vendor, checked, and saved together. */
@RunWith(RobolectricTestRunner::class)
class VendorSettingsViewModelTest {
    @get:Rule
    val graphQl = LocalGraphQl()
    private val server = graphQl.server
    private val prefs = UserSessionSharedPrefs(RuntimeEnvironment.getApplication())
    private var financialSaved: FinancialSettingsInfo? = null

    /**
     * Built lazily so that construction happens inside a test, after setUp has saved the session
     * and set the dispatcher.
     */
    private val viewModel by lazy {
        val fetcher = VendorFetcher(server.localRetrofit().create(VendorEndPoint::class.java), prefs)
        // the owner's financial details go through the newer authentication repository; here it records what it is given
        val financial = object : AuthenticationSettingsRepository by unused() {
            // The form is recorded when the method is called, not when the flow is collected, and
            // the save reports success with id 7.
            override fun updateVendorFinancialSettings(form: FinancialSettingsInfo) =
                flowOf<DomainData<Long>>(DomainData.Success(7L)).also { financialSaved = form }
        }
        VendorSettingsViewModel(UserSessionRepository(AuthFetcher(prefs), fetcher, prefs), VendorRepository(fetcher, prefs),
            FeatureFlagsRepository(), financial, RuntimeEnvironment.getApplication())
    }

    /**
     * Every method called through this proxy throws UnsupportedOperationException, so the delegate
     * only answers what the override above replaces.
     */
    private fun unused(): AuthenticationSettingsRepository = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
        arrayOf(AuthenticationSettingsRepository::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as AuthenticationSettingsRepository

    @Before
    fun setUp() {
        // reading the stored session also hands it to the chat module, which must be set up first
        initChat(RuntimeEnvironment.getApplication())
        prefs.saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { vendorId = "7" })
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                // Vendor REST calls under this prefix get VENDOR_JSON; everything else, such as
                // the GraphQL shipping mutation, gets the shipping answer below.
                request.path!!.startsWith("/api_v2/vendor") -> MockResponse().setBody(VENDOR_JSON)
                else -> MockResponse().setBody("""{"data":{"result":{"__typename":"VendorShippingMethodsResult","success":true,
                    "message":null,"custom":{"__typename":"Custom","id":1,"title":"Shipping saved","body":"Customers see the new costs"}}}}""")
            }
        }
    }

    @Test
    fun theFourTabsAreReadFromTheVendor() {
        // An empty observer keeps the returned LiveData active while awaitMain waits for its
        // value.
        val read = viewModel.getVendorSettings().also { it.observeForever { } }
        val settings = awaitMain { read.value }.data!!

        // The expected values are the ones carried by VENDOR_JSON.
        assertEquals("Hand-made bags", settings.generalSettings.introduction)
        assertEquals("Weaver", settings.generalSettings.aboutYourLife)
        assertEquals("0012345678", settings.generalSettings.nationalCode)
        assertEquals("2", settings.generalSettings.provinceId)
        assertEquals("21", settings.generalSettings.cityId)
        assertEquals("5", settings.financialSettings.bankId)
        assertTrue(settings.financialSettings.isShebaNumberVerified)
        assertEquals(100000, settings.logisticsSettings.freeShippingMinimumAmountForCity)
        assertEquals("bagshop", settings.socialSettings.instagramPage)
    }

    @Test
    fun savingSendsTheShopTheOwnersFinancialDetailsAndTheShippingMethods() {
        val general = GeneralSettings("bags", "Bag shop", "Hand-made bags", null, "Weaver", null, "3", "0012345678",
            "09120000001", null, "2", "21", "Main st. 2", "1234567890")
        val logistics = LogisticsSettings(null, listOf(VendorShippingMethod("9", "Courier", "COURIER", true, 2000, 500, false)), 150000, null)
        // All four tabs are saved by one call, and their parts end up split across the vendor PUT,
        // the financial repository and the shipping mutation.
        viewModel.onSaveButtonClick(VendorSettings(general, FinancialSettings("Sara", "5", "123456789012345678901234"),
            logistics, SocialSettings("bagshop", null)))

        assertTrue(awaitMain { viewModel.saveVendorSettingsLiveData.value }.data!!)
        assertEquals("Shipping saved", viewModel.saveShippingMethodsLiveData.value!!.data!!.title)
        // MockWebServer hands back requests in the order it received them, so the first one is the
        // vendor update.
        val put = server.takeRequest()
        assertEquals("PUT", put.method)
        val body = JsonParser.parseString(put.body.readUtf8()).asJsonObject
        assertEquals("Main st. 2", body["address"].asString)
        // The city id "21" is a string in GeneralSettings but goes into the JSON body as the
        // number 21.
        assertEquals(21, body["city"].asInt)
        assertEquals("bagshop", body["instagram"].asString)
        assertEquals(150000, body["free_shipping_to_same_city"].asInt)
        // The financial form mixes tabs: its bank id "5" becomes the Long 5, and its national code
        // comes from the general settings rather than from FinancialSettings.
        assertEquals(5L, financialSaved!!.bankId)
        assertEquals("0012345678", financialSaved!!.nationalCode)
        val mutation = server.takeRequest().body.readUtf8()
        // The shipping method is sent by its code COURIER rather than its id "9", its base cost as
        // the string "2000", and the logistics free-shipping amount as a number; the whole
        // mutation body is the failure message.
        assertTrue(mutation, mutation.contains("setVendorShippingMethods") && mutation.contains("\"methodId\":\"COURIER\"")
            && mutation.contains("\"baseCost\":\"2000\"") && mutation.contains("\"freeShippingToSameCity\":150000"))
    }

    @Test
    fun licencePicturesUploadedWithoutASessionReportAnError() {
        // With no stored session, the upload must end in an exception instead of a value.
        prefs.deleteUserSession()

        val upload = viewModel.uploadPictures(listOf(java.io.File("licence.jpg")))

        assertTrue(awaitMain { upload.value }.hasException())
    }

    @Test
    fun aShortNationalCodeIsRejectedOnItsFieldAndNothingIsSent() {
        // The national code "12345" has five digits, where the valid one used in the other tests
        // has ten.
        val general = GeneralSettings("bags", "Bag shop", "Hand-made bags", null, null, null, "3", "12345",
            null, null, "2", "21", "Main st. 2", null)

        assertFalse(viewModel.areGeneralSettingsValid(general))
        // The message is read through the event wrapper's getContentIfNotHandled, and it must not
        // be null on this first read.
        val message = viewModel.validationMessage.value!!.getContentIfNotHandled()!!
        // viewId names the field the message belongs to; here it is compared against a fixed
        // resource id value.
        assertEquals(2131362842, message.viewId)
        assertEquals(ir.bratera.bratera.R.string.user_national_code_invalid, message.message)
        // Validation runs locally: building the view model and checking the settings send nothing
        // to the server.
        assertEquals(0, server.requestCount)
    }
}
