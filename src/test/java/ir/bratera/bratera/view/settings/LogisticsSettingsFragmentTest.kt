package ir.bratera.bratera.view.settings

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.NetworkDIModule
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.ListItemShippingMethodBinding
import ir.bratera.bratera.logistic.LogisticSettingsFragment
import ir.bratera.bratera.logistic.shippingareas.ShippingAreasActivity
import ir.bratera.bratera.settings.communication_settings.presenter.ui.CommunicationSettingsFragment
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel
import android.widget.Spinner
import ir.bratera.bratera.settings.general_settings.presentation.ui.GeneralSettingsFragment as GeneralSettingsScreen
import ir.bratera.bratera.uikit.textfield.SimpleTextField
import ir.bratera.bratera.uikit.textfield.TextField
import ir.bratera.bratera.vendor.VendorFragment
import ir.bratera.bratera.view.widget.FixedBrateraEditText
import ir.bratera.bratera.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.OnStubBackend
import testing.awaitMain
import testing.pushedOnStandIn
import testing.screenshots
import testing.tap

/**
 * The seeded shop's settings over the stand-in: the older shop settings' shipping tab, as the older shop menu's "Shipping
 * settings" opens it; the newer general settings, shipping methods with their areas and communication settings' second phone, pushed into the
 * older host as its screens push others.
 */
@Config(instrumentedPackages = ["stub.backend", "run.logistics"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogisticsSettingsFragmentTest : OnStubBackend() {

    @Test
    fun theSellerChoosesAShippingMethodAndSavesIt() {
        val state = appStart.backend.state
        val seller = state.userByMobile("09120000001")!!
        val session = synchronized(state) { state.newSession(seller.id) }
        UserSessionSharedPrefs(RuntimeEnvironment.getApplication()).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L)
            .apply { userId = seller.id.toString(); vendorId = seller.vendorId.toString(); vendorName = state.vendors.getValue(seller.vendorId!!).title })
        // the token as sign-in keeps it for the network module's clients too (the financial tab's banks and save)
        NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(RuntimeEnvironment.getApplication())).saveToken(AuthToken(session.access, session.refresh)) }
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitMain { host.get().supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val menu = VendorFragment()
        host.get().pushFragment(menu)
        tap(awaitMain { menu.view?.findViewById<View>(R.id.menuItemShippingSetting) })
        val controller = Robolectric.buildActivity(VendorSettingsActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup()
        val activity = controller.get()
        // the market's three methods listed, none of them the shop's yet
        val tab = awaitMain { activity.supportFragmentManager.fragments.filterIsInstance<LogisticsSettingsFragment>().firstOrNull()
            ?.takeIf { it.rvShippingMethodList?.adapter?.itemCount == 3 } }
        Screen.idleUntil(300)
        val special = tab.rvShippingMethodList.getChildAt(0)
        assertEquals("پست سفارشی", special.findViewById<TextView>(R.id.tv_shipping_method_title).text.toString())
        // the custom post chosen (which brings the express post with it), then saved: the screen closes
        special.findViewById<CheckBox>(R.id.cb_enable_shipping_method).performClick()
        Screen.idleUntil(300)
        screenshots(activity.window.decorView, "older-shipping-settings")
        // the general tab's fields that a save needs and the seeded shop lacks, as the seller fills them
        val general = awaitMain { activity.supportFragmentManager.fragments.filterIsInstance<GeneralSettingsFragment>().firstOrNull()
            ?.takeIf { it.etVendorName?.text?.toString() == state.vendors.getValue(seller.vendorId!!).title } }
        general.etVendorIntroduction.setText("Handmade bags")
        general.etNationalCode.setText("0012345678")
        general.etPostalAddress.setText("Tehran, Enghelab St.")
        activity.findViewById<View>(R.id.txtTitle).performClick()
        awaitMain { activity.takeIf { it.isFinishing } }
        assertEquals(listOf("SPECIAL", "EXPRESS"),
            appStart.backend.shipping.chosen.getValue(seller.vendorId!!).map { it["method"] })
        controller.pause().stop().destroy()
        host.pause().stop().destroy()
    }

    @Test
    fun theNewerGeneralSettingsAreSavedWithTheShopsCategory() {
        val shop = appStart.backend.state.vendors.values.first { it.identifier == "sample-shop" }
        val screen = GeneralSettingsScreen.newInstance()
        pushedOnStandIn(appStart.backend, screen) { host ->
            awaitMain { screen.view?.findViewById<SimpleTextField>(R.id.editName)?.takeIf { it.getText() == shop.title } }
            awaitMain { screen.getGeneralSettings()?.categoryId }
            screen.requireView().findViewById<TextField>(R.id.editSummary).setText("Handmade leather bags")
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "general-settings-stand-in")
            tap(screen.requireView().findViewById(R.id.saveButton))
            awaitMain { synchronized(appStart.backend.state) { shop.texts["summary"] } }
            assertEquals(3L, shop.settings["category_type"])
        }
    }

    @Test
    fun theNewerShippingMethodsAreTheMarketsAndTheShopsChoiceAndAreasAreKept() {
        val shop = appStart.backend.state.vendors.values.first { it.identifier == "sample-shop" }
        val chosen = { synchronized(appStart.backend.state) { appStart.backend.shipping.chosen[shop.id].orEmpty().map { it["method"] } } }
        val screen = LogisticSettingsFragment.newInstance()
        pushedOnStandIn(appStart.backend, screen) { host ->
            val list = awaitMain { screen.view?.findViewById<RecyclerView>(R.id.rvShippingMethodList)?.takeIf { it.childCount == 3 } }
            Screen.idleUntil(300)
            val rows = (0..2).map { ListItemShippingMethodBinding.bind(list.getChildAt(it)) }
            // the market's methods, those the shop has chosen (if any yet) checked
            assertEquals(listOf("پست سفارشی", "پست پیشتاز", "پیک"), rows.map { it.tvShippingMethodTitle.text.toString() })
            assertEquals(listOf("SPECIAL", "EXPRESS", "COURIER").map { it in chosen() }, rows.map { it.cbEnableShippingMethod.isChecked })
            // express post and courier chosen, and saved
            rows.forEachIndexed { i, row -> if (row.cbEnableShippingMethod.isChecked != (i > 0)) tap(row.cbEnableShippingMethod) }
            // sent only to chosen cities: Karaj, picked from Alborz's cities on the areas screen
            tap(screen.requireView().findViewById(R.id.rbSpecificCitiesShipping))
            tap(screen.requireView().findViewById(R.id.tvAddShippingAreaButton))
            val request = shadowOf(host).nextStartedActivityForResult
            val areas = Robolectric.buildActivity(ShippingAreasActivity::class.java, request.intent).setup().get()
            val provinces = awaitMain { areas.findViewById<Spinner>(R.id.spProvinces)?.takeIf { (it.adapter?.count ?: 0) > 0 } }
            // picked as the laid-out spinner reports it (Robolectric's setSelection(position) reports it at once, without its view)
            provinces.setSelection((0 until provinces.adapter.count).first { (provinces.adapter.getItem(it) as ProvinceModel).title == "البرز" }, false)
            val karaj = awaitMain { areas.findViewById<RecyclerView>(R.id.rvCityList).getChildAt(0)?.takeIf { (it as TextView).text.toString() == "کرج" } }
            Screen.idleUntil(300)
            screenshots(areas.window.decorView, "shipping-areas-stand-in")
            tap(karaj)
            awaitMain { areas.takeIf { it.isFinishing } }
            shadowOf(host).receiveResult(request.intent, shadowOf(areas).resultCode, shadowOf(areas).resultIntent)
            Screen.idleUntil(1000)
            screenshots(host.window.decorView, "shipping-methods-stand-in")
            tap(screen.requireView().findViewById(R.id.saveButton))
            assertEquals(host.getString(R.string.msg_vendor_edited), awaitMain { ShadowToast.getTextOfLatestToast() })
            assertEquals(listOf("EXPRESS", "COURIER"), chosen())
            // the screen opened again shows the area kept
            val again = LogisticSettingsFragment.newInstance()
            host.pushFragment(again)
            val chip = awaitMain { again.view?.findViewById<RecyclerView>(R.id.rvShippingAreas)?.getChildAt(0)?.takeIf { it.isShown } }
            assertEquals("کرج", chip.findViewById<TextView>(R.id.tvShippingAreaTitle).text.toString())
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "shipping-areas-kept-stand-in")
        }
    }

    @Test
    fun theSecondPhoneIsSavedAndShownWholeOnReopening() {
        val shop = appStart.backend.state.vendors.values.first { it.identifier == "sample-shop" }
        // the spinners select as on a device (after their layout, with the selected row)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        /** The second phone's input on [screen] (its id offset by the field's, as the field sets it). */
        fun phone(screen: CommunicationSettingsFragment) = screen.view?.findViewById<FixedBrateraEditText>(R.id.fbetSecondaryTel)
            ?.let { it.findViewById<EditText>(it.id + R.id.etText) }
        val screen = CommunicationSettingsFragment.newInstance()
        try { pushedOnStandIn(appStart.backend, screen) { host ->
            // the first province's first city chosen (the shop has none yet), then the phone and the address typed and saved
            awaitMain { screen.view?.findViewById<Spinner>(R.id.spCities)?.selectedItem }
            phone(screen)!!.setText("02122334455")
            screen.requireView().findViewById<EditText>(R.id.etPostalAddress).setText("Tehran, Enghelab St.")
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "communication-settings-stand-in")
            tap(screen.requireView().findViewById(R.id.saveButton))
            assertEquals(host.getString(R.string.msg_vendor_edited), awaitMain { ShadowToast.getTextOfLatestToast() })
            assertEquals("02122334455", synchronized(appStart.backend.state) { shop.texts["secondary_tel"] })
            // opened again: the number shown whole, the input filling its field
            val again = CommunicationSettingsFragment.newInstance()
            host.pushFragment(again)
            val input = awaitMain { phone(again)?.takeIf { it.text.toString() == "02122334455" && it.width > 0 } }
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "communication-settings-reopened-stand-in")
            val field = again.requireView().findViewById<View>(R.id.fbetSecondaryTel)
            assertTrue("${input.width} of ${field.width}", input.width > field.width * 3 / 4)
        } } finally { System.clearProperty("robolectric.useRealSpinnerSelection") }
    }
}
