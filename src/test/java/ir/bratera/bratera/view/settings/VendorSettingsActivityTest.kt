package ir.bratera.bratera.view.settings

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.NetworkDIModule
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.authentication.authentication_settings.presentation.model.BankUIModel
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.model.vendorsettings.GeneralSettings
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel
import ir.bratera.bratera.logistic.CustomizeShippingMethodDialogFragment
import ir.bratera.bratera.logistic.LogisticSettingsFragment
import ir.bratera.bratera.logistic.shippingareas.ShippingAreasActivity
import ir.bratera.bratera.settings.general_settings.presentation.ui.GeneralSettingsFragment as GeneralSettingsScreen
import ir.bratera.bratera.uikit.textfield.SimpleTextField
import ir.bratera.bratera.viewmodel.VendorSettingsViewModel
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.VENDOR_JSON
import testing.awaitMain
import testing.pushedOnLegacyHost
import testing.screenshots
import testing.tap

/**
 * The older shop settings screen, as the vendor menu opens it: in the manifest's App it reads the shop from the
 * backend (a local server here) and fills its four tabs.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(application = App::class, instrumentedPackages = ["run.vendorsettings"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class VendorSettingsActivityTest {
    companion object {
        /** The bodies of the saves the server was sent, in order. */
        val saved = java.util.concurrent.CopyOnWriteArrayList<String>()

        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            when {
                // the newer shipping screen's methods: the market's default ones, none of them the shop's yet; a save is kept
                request.path == "/api_v2/vendor/default-shipping-methods" -> MockResponse().setBody(
                    """[{"base_cost":20000,"additioanl_cost":5000,"method":{"id":3198,"title":"Express post"},"is_private":false},
                    {"base_cost":30000,"additioanl_cost":0,"method":{"id":3259,"title":"Courier"},"is_private":false}]""")
                request.path == "/api_v2/vendor/working-shipping-methods" -> MockResponse().setBody("[]")
                request.path == "/api_v2/vendor/shipping-method" ->
                    MockResponse().setBody("""{"success":true}""").also { saved += request.body.readUtf8() }
                // the shop of its category, which the general tab offers; what a save sends is kept
                request.path!!.startsWith("/api_v2/vendor") -> {
                    if (request.method == "PUT") saved += request.body.readUtf8()
                    MockResponse().setBody(VENDOR_JSON.replaceFirst("{", """{"category_type":[{"id":3,"title":"Bags"}],"available_cities":[],"""))
                }
                // the banks that the financial tab offers (the sheba's bank enumeration)
                request.path == "/api_v1.0/enumerations/3075/children" -> MockResponse().setBody("""[{"id":5,"title":"Melli"},{"id":6,"title":"Mellat"}]""")
                // the logistics tab's shipping methods and their save
                request.path == "/graphql" -> request.body.readUtf8().let { body ->
                    if (body.contains("customizeShippingMethods")) saved += body
                    MockResponse().setBody(if (body.contains("customizeShippingMethods"))
                        """{"data":{"result":{"__typename":"Result","success":true,"message":null,"custom":null}}}"""
                    else """{"data":{"items":[{"__typename":"BaseShippingMethod","method":{"__typename":"Method","id":3197,"title":"Post"},
                        "methodEnum":"SPECIAL","baseCost":20000,"additionalCost":5000}]}}""")
                }
                request.path == "/api_v1.0/enumerations/provinces" -> MockResponse().setBody(
                    """[{"id":2,"title":"Tehran","parent_id":0,"children":[{"id":21,"title":"Tehran","parent_id":2},
                    {"id":22,"title":"Shemiran","parent_id":2}]}]""")
                else -> MockResponse().setResponseCode(404).setBody("{}")
            }
        }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    @Test
    fun readsTheShopIntoItsTabs() {
        val app = RuntimeEnvironment.getApplication()
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { vendorId = "7" })
        val activity = Robolectric.buildActivity(VendorSettingsActivity::class.java).setup().get()

        val pager = activity.findViewById<ViewPager>(R.id.vpVendorSettings)
        awaitMain { pager.adapter }
        assertEquals(4, pager.adapter!!.count)
        // the general tab shows first
        assertEquals(3, pager.currentItem)
        // all four tabs are kept alive, so their fields are in the screen's views; the social tab shows what was read
        // (the general tab fills in once its categories, provinces and cities have loaded too)
        val instagram = awaitMain { activity.findViewById<EditText>(R.id.lnlyt_icons) }
        assertEquals("bagshop", instagram.text.toString())
        assertEquals("bags", activity.findViewById<EditText>(R.id.etTelegramId).text.toString())
        assertTrue(activity.findViewById<EditText>(R.id.et_vendor_introduction) != null)
        assertTrue(appStart.backend.requestCount > 0)
    }

    @Test
    fun aBlankShopNameShowsItsErrorOnTheNameField() {
        val app = RuntimeEnvironment.getApplication()
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { vendorId = "7" })
        val controller = Robolectric.buildActivity(VendorSettingsActivity::class.java).setup()
        val activity = controller.get()
        val name = awaitMain { activity.findViewById<EditText>(R.id.et_vendor_name) }

        // the save button's first check, on a general tab whose name is blank: the view model names the field by its id
        val valid = ViewModelProvider(activity)[VendorSettingsViewModel::class.java]
            .areGeneralSettingsValid(GeneralSettings("bags", name = " "))

        assertEquals(false, valid)
        assertEquals(app.getString(R.string.settings_vendor_name_error), name.error?.toString())
        controller.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGeneralTabShowsTheShopsCategoryProvinceAndCity() {
        val app = RuntimeEnvironment.getApplication()
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { vendorId = "7" })
        val controller = Robolectric.buildActivity(VendorSettingsActivity::class.java).setup()
        val activity = controller.get()
        val general = awaitMain { activity.supportFragmentManager.fragments.filterIsInstance<GeneralSettingsFragment>().firstOrNull()?.takeIf { it.view != null } }

        // the general tab's spinners show the shop's category (its row a text), province and city
        awaitMain { (general.spCities.selectedItem as? CityModel)?.takeIf { it.id == 21 } }
        assertEquals("Bags", (general.spVendorCategories.selectedView as TextView).text.toString())
        assertEquals("Tehran", (general.spProvinces.selectedItem as ProvinceModel).title)
        general.etVendorName.setText("Bag shop 2")
        Screen.idleUntil(300)
        screenshots(activity.window.decorView, "vendor-settings")
        controller.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSettingsAreSavedFromTheSaveButton() {
        val app = RuntimeEnvironment.getApplication()
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { vendorId = "7" })
        // the signed-in seller's token, as sign-in keeps it for the network module's clients too (the banks' endpoint)
        NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(app)).saveToken(AuthToken("acc", "ref")) }
        val controller = Robolectric.buildActivity(VendorSettingsActivity::class.java).setup()
        val activity = controller.get()
        val general = awaitMain { activity.supportFragmentManager.fragments.filterIsInstance<GeneralSettingsFragment>().firstOrNull()?.takeIf { it.view != null } }
        awaitMain { (general.spCities.selectedItem as? CityModel)?.takeIf { it.id == 21 } }
        // the financial tab: the banks listed, the shop's own chosen
        val financial = activity.supportFragmentManager.fragments.filterIsInstance<FinancialSettingsFragment>().single()
        awaitMain { (financial.spBanks.selectedItem as? BankUIModel)?.takeIf { it.id == 5L } }
        assertEquals(2, financial.spBanks.adapter.count)
        general.etVendorName.setText("Bag shop 2")
        activity.findViewById<ViewPager>(R.id.vpVendorSettings).currentItem = 1
        Screen.idleUntil(300)
        screenshots(activity.window.decorView, "vendor-settings-logistics")
        activity.findViewById<ViewPager>(R.id.vpVendorSettings).currentItem = 2
        Screen.idleUntil(300)
        screenshots(activity.window.decorView, "vendor-settings-financial")

        saved.clear()
        activity.findViewById<android.view.View>(R.id.txtTitle).performClick()
        // the shop, then its bank account, then its shipping methods; the screen closes
        awaitMain { activity.takeIf { it.isFinishing } }
        assertTrue(saved[0], saved[0].contains("\"title\":\"Bag shop 2\""))
        assertTrue(saved[1], saved[1].contains("\"sheba_owner\":\"Sara\""))
        assertTrue(saved[2], saved[2].contains("customizeShippingMethods"))
        controller.pause().stop().destroy()
    }

    @Test
    fun theSettingsAreSavedAfterTheScreenIsRecreated() {
        val app = RuntimeEnvironment.getApplication()
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { vendorId = "7" })
        NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(app)).saveToken(AuthToken("acc", "ref")) }
        val controller = Robolectric.buildActivity(VendorSettingsActivity::class.java).setup()
        awaitMain { controller.get().supportFragmentManager.fragments.filterIsInstance<GeneralSettingsFragment>().firstOrNull()?.view }
        // as on a rotation, once the tabs are shown
        controller.recreate()
        val activity = controller.get()
        val general = awaitMain { activity.supportFragmentManager.fragments.filterIsInstance<GeneralSettingsFragment>().firstOrNull()?.takeIf { it.view != null } }
        awaitMain { (general.spCities.selectedItem as? CityModel)?.takeIf { it.id == 21 } }
        val financial = activity.supportFragmentManager.fragments.filterIsInstance<FinancialSettingsFragment>().single()
        awaitMain { (financial.spBanks.selectedItem as? BankUIModel)?.takeIf { it.id == 5L } }
        general.etVendorName.setText("Bag shop 2")

        saved.clear()
        activity.findViewById<android.view.View>(R.id.txtTitle).performClick()
        awaitMain { activity.takeIf { it.isFinishing } }
        assertTrue(saved[0], saved[0].contains("\"title\":\"Bag shop 2\""))
        controller.pause().stop().destroy()
    }

    @Test
    fun changedFreeShippingThresholdsCountAsAnEdit() {
        val app = RuntimeEnvironment.getApplication()
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { vendorId = "7" })
        val controller = Robolectric.buildActivity(VendorSettingsActivity::class.java).setup()
        val activity = controller.get()
        val logistics = awaitMain { activity.supportFragmentManager.fragments.filterIsInstance<LogisticsSettingsFragment>().firstOrNull()
            ?.takeIf { it.shippingMethodListAdapter != null } }

        // the free-shipping dialog: the city's minimum changed and saved
        logistics.showFreeShippingSettingsDialogButton.performClick()
        val dialog = awaitMain { activity.supportFragmentManager.fragments.filterIsInstance<FreeShippingSettingsDialogFragment>().firstOrNull()?.view }
        dialog.findViewById<EditText>(R.id.etFreeShippingMinimumAmountForCity).setText("20000")
        dialog.findViewById<android.view.View>(R.id.tvSaveFreeShippingSettings).performClick()

        assertTrue(logistics.isContentModified)
        controller.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGeneralSettingsScreenSavesFromItsSaveButtonWithItsMessage() {
        val screen = GeneralSettingsScreen.newInstance()
        // as a screen is pushed into the legacy host
        pushedOnLegacyHost(screen) { host ->
            val name = awaitMain { screen.view?.findViewById<SimpleTextField>(R.id.editName)?.takeIf { it.getText() == "Bag shop" } }
            val save = screen.requireView().findViewById<View>(R.id.saveButton)
            awaitMain { screen.getGeneralSettings() }
            name.setText("Bag shop 2")
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "general-settings")
            // Save lies on the phone's screen, wide enough to read
            val at = IntArray(2).also { save.getLocationInWindow(it) }
            assertTrue(save.isShown && save.width > host.window.decorView.width / 2 && at[1] + save.height <= host.window.decorView.height)

            saved.clear()
            tap(save)
            val body = awaitMain { saved.firstOrNull() }
            assertTrue(body, body.contains("\"title\":\"Bag shop 2\""))
            // the success message, over the screen
            val message = awaitMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
            fun View.texts(): List<String> = if (this is TextView) listOf(text.toString()) else (this as? android.view.ViewGroup)?.let { g ->
                (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList()
            assertTrue(message.contentView.texts().contains(host.getString(R.string.settings_vendor_saved_successfully)))
            Screen.idleUntil(100)
            screenshots(message.contentView.rootView, "general-settings-saved")
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun twoShippingMethodsAndTwoAddedCitiesAreSaved() {
        // the city picker's province spinner selects as on a device (Robolectric's own selection calls it with no row)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // the seller's token, as sign-in keeps it for the network module's clients (the shipping methods' endpoints)
        NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(RuntimeEnvironment.getApplication())).saveToken(AuthToken("acc", "ref")) }
        val screen = LogisticSettingsFragment.newInstance()
        try { pushedOnLegacyHost(screen) { host ->
            val view = awaitMain { screen.view }
            val methods = awaitMain { view.findViewById<RecyclerView>(R.id.rvShippingMethodList).takeIf { it.childCount == 2 } }
            for (row in 0..1) tap(methods.getChildAt(row).findViewById(R.id.cbEnableShippingMethod))
            // the first one's costs customized: its base cost one step up
            tap(methods.getChildAt(0).findViewById(R.id.ibCustomizeShippingMethod))
            val costs = awaitMain { host.supportFragmentManager.fragments.filterIsInstance<CustomizeShippingMethodDialogFragment>().firstOrNull()?.view }
            tap(costs.findViewById(R.id.ibIncreaseShippingMethodBaseCost))
            Screen.idleUntil(300)
            screenshots(costs.rootView, "shipping-method-costs")
            tap(costs.findViewById(R.id.btnSaveShippingMethod))
            // shipping to chosen cities: two picked, each through the city picker that "add" opens
            tap(view.findViewById(R.id.rbSpecificCitiesShipping))
            for (city in listOf("Tehran", "Shemiran")) {
                tap(view.findViewById(R.id.tvAddShippingAreaButton))
                val request = shadowOf(host).nextStartedActivityForResult
                val picker = Robolectric.buildActivity(ShippingAreasActivity::class.java, request.intent).setup().get()
                val cities = awaitMain { picker.findViewById<RecyclerView>(R.id.rvCityList).takeIf { it.childCount == 2 } }
                if (city == "Tehran") { Screen.idleUntil(300); screenshots(picker.window.decorView, "shipping-city-picker") }
                tap((0..1).map { cities.getChildAt(it) }.first { (it as TextView).text.toString() == city })
                awaitMain { picker.takeIf { it.isFinishing } }
                shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
            }
            val areas = view.findViewById<RecyclerView>(R.id.rvShippingAreas)
            awaitMain { areas.takeIf { it.childCount == 2 } }
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "shipping-settings")

            saved.clear()
            tap(view.findViewById(R.id.saveButton))
            // the two methods, then the shop with the cities the screen holds
            awaitMain { saved.takeIf { it.size == 2 } }
            assertTrue(saved[0], saved[0].contains("\"method_id\":3198,\"is_customized\":true,\"base_cost\":21000") &&
                saved[0].contains("\"method_id\":3259"))
            assertTrue(saved[1], saved[1].contains("\"available_cities\":[\"21\",\"22\"]"))
            assertEquals(host.getString(R.string.msg_vendor_edited), awaitMain { ShadowToast.getTextOfLatestToast() })
        } } finally { System.clearProperty("robolectric.useRealSpinnerSelection") }
    }
}
