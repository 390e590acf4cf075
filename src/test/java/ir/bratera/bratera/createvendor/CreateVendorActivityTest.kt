/*
 * Runs the new-number shop creation end to end against the backend that OnStubBackend provides. It
 * seeds a user and a session into the backend state and saves a matching UserSession in shared
 * prefs. Then it launches CreateVendorActivity with EXTRA_GO_TO_CREATE_VENDOR, fills the form,
 * picks a city, ticks every rule and presses Create. It checks the VendorCreatedFragment label,
 * the shop stored in the backend and the user's link to it. Finally it follows Exit to
 * MainActivity and builds that host to see the session carry the new shop. Each step waits through
 * awaitMain for the view or fragment the previous step produces.
 */
package ir.bratera.bratera.createvendor

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.createvendor.presentation.CreateVendorFragment
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.signupjourney.presention.ui.VendorCreatedFragment
import ir.bratera.bratera.uikit.cityselector.ui.CitySelector
import ir.bratera.bratera.uikit.textfield.SimpleTextField
import ir.bratera.bratera.uikit.textfield.UrlTextField
import ir.bratera.bratera.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.User
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import java.io.File

/**
 * The newer shop creation (createvendor.CreateVendorActivity), opened as the sign-in copy's gotoCreateVendor opens it
 * (auth.presentation.base.ui.AuthActivity, for a new number that has no shop).
 */
@Config(instrumentedPackages = ["stub.backend", "run.newcreatevendor"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateVendorActivityTest : OnStubBackend() {
    /**
     * Depth-first search for the first TextView whose text equals the string exactly, starting at
     * this view. It returns null when nothing matches, so awaitMain keeps polling until the list
     * entry appears.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun aNewNumberCreatesItsShopAndReachesTheLastStep() {
        val app = RuntimeEnvironment.getApplication()
        // a new number, signed up as the sign-up step leaves it: its account and its session naming it, no shop
        val state = appStart.backend.state
        // The id allocation and the insert into users happen under the state lock, so the id
        // handed out and the stored user stay consistent with any request the backend handles at
        // the same time.
        val user = synchronized(state) { User(state.id(), "09120000079", "Reza").also { state.users[it.id] = it } }
        val session = synchronized(state) { state.newSession(user.id) }
        // Expiry is in epoch seconds: the current milliseconds divided by 1000, plus 3600, so the
        // stored token counts as valid for an hour. userId is set through apply after the
        // constructor call.
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, System.currentTimeMillis() / 1000 + 3600)
            .apply { userId = user.id.toString() })

        val intent = Intent(app, CreateVendorActivity::class.java).putExtra(CreateVendorActivity.EXTRA_GO_TO_CREATE_VENDOR, true)
        val screen = Robolectric.buildActivity(CreateVendorActivity::class.java, intent).setup().get()
        // A fragment without a view yet cannot be searched, so those are skipped and awaitMain
        // polls again.
        val form = awaitMain { screen.supportFragmentManager.fragments.filterIsInstance<CreateVendorFragment>().firstOrNull { it.view != null } }
        val view = form.requireView()
        screenshots(screen.window.decorView, "create-vendor-form")
        view.findViewById<SimpleTextField>(R.id.edittext_vendor_name).setText("Reza shoes")
        // The web name typed here is later matched against the stored shop's identifier.
        view.findViewById<UrlTextField>(R.id.edittext_vendor_username).setText("rezashoes")

        // the city: its field titled, its button below the title; Alborz, then Karaj
        val cityTitle = view.findViewById<View>(R.id.city_selector_field).findViewById<TextView>(R.id.text_title)
        val citySelect = view.findViewById<View>(R.id.city_selector_field).findViewById<TextView>(R.id.button_select)
        // Checks that both the title and the select button carry text and that the button's top
        // sits at or below the title's bottom edge, before the button is used.
        assertTrue(cityTitle.isShown && cityTitle.text.isNotBlank() && citySelect.top >= cityTitle.bottom && citySelect.text.isNotBlank())
        citySelect.performClick()
        // The city picker is a child of the form fragment, so it is looked up in the form's
        // childFragmentManager, not the activity's.
        val selector = awaitMain { form.childFragmentManager.fragments.filterIsInstance<CitySelector>().firstOrNull { it.view != null } }
        val alborz = awaitMain { selector.requireView().withText("البرز") }
        Screen.screenshot(selector.requireDialog().window!!.decorView, File("target/screens/create-vendor-provinces.png"))
        alborz.performClick()
        // Picking a province brings up a nested fragment inside the selector. It is found by the
        // city entry it shows rather than by its type.
        val cities = awaitMain { selector.childFragmentManager.fragments.firstOrNull { it.view?.withText("کرج") != null } }
        Screen.screenshot(cities.view!!.rootView, File("target/screens/create-vendor-cities.png"))
        cities.requireView().withText("کرج")!!.performClick()

        // the rules, then Create
        val rules = view.findViewById<ViewGroup>(R.id.lay_rules)
        (0 until rules.childCount).map { rules.getChildAt(it) as CheckBox }.forEach { it.isChecked = true }
        val create = view.findViewById<View>(R.id.button_create_vendor)
        // Waiting until the button reports enabled keeps the click from landing on a disabled
        // button while the form state settles.
        awaitMain { create.takeIf { it.isEnabled } }
        screenshots(screen.window.decorView, "create-vendor-filled")
        create.performClick()

        // the shop created: its step, whose Exit leads to the legacy host
        val created = awaitMain { screen.supportFragmentManager.fragments.filterIsInstance<VendorCreatedFragment>().firstOrNull { it.view != null } }
        screenshots(screen.window.decorView, "create-vendor-created")
        // told how many products the new shop needs to be active
        assertEquals(app.getString(R.string.signup_journey_add_first_product, 3), created.requireView().findViewById<TextView>(R.id.tvLabel).text.toString())
        // single fails unless exactly one stored shop has this identifier, so it also catches a
        // missing or duplicated create.
        val shop = state.vendors.values.single { it.identifier == "rezashoes" }
        assertEquals("Reza shoes", shop.title)
        assertEquals(201, shop.cityId)
        // The account's vendorId must point at the new shop, which links the user to it on the
        // backend side.
        assertEquals(state.userByMobile("09120000079")!!.vendorId, shop.id)
        created.requireView().findViewById<View>(R.id.btnExit).performClick()
        // Robolectric's shadow records the started intent without launching it, so the test builds
        // MainActivity from that intent itself below.
        val next = awaitMain { shadowOf(screen).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // the legacy host opens on the new shop, which the session now holds
        assertEquals(shop.id.toString(), UserSessionSharedPrefs(app).getUserSession()!!.vendorId)
        val host = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        awaitMain { host.get().supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        assertEquals("rezashoes", UserSessionSharedPrefs(app).getUserSession()!!.vendorIdentifier)
        screenshots(host.get().window.decorView, "create-vendor-legacy-host")
        // The host is driven through pause, stop and destroy so its lifecycle ends inside the
        // test.
        host.pause().stop().destroy()
    }
}
