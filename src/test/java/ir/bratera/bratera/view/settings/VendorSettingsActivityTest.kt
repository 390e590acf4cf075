package ir.bratera.bratera.view.settings

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.model.vendorsettings.GeneralSettings
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.VENDOR_JSON
import testing.awaitMain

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
        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            when {
                request.path!!.startsWith("/api_v2/vendor") -> MockResponse().setBody(VENDOR_JSON)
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
}
