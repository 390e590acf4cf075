/*
 * Drives the coupon screens end to end under Robolectric: the newer CouponsFragment with its
 * CouponMakerActivity, the older CouponListFragment with CreateCouponActivity, and the couponmaker
 * package's maker. CouponsScreenTest answers requests from a class-wide JSON list inside
 * AppStart.serving, serving both the REST routes and the GraphQL coupon list from the same stored
 * coupons. OlderCouponsTest instead seeds and reads the coupons map of the backend that
 * OnStubBackend provides. Tests fill screens through their views and build each started activity
 * from its recorded intent. They hand the result back with receiveResult, then wait for server
 * state and laid-out rows before asserting.
 */
package ir.bratera.bratera.coupons

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alirezaafkar.sundatepicker.DatePicker
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.coupons.data.mapper.CreateCouponMapper
import ir.bratera.bratera.coupons.domain.entity.CreateCoupon
import ir.bratera.bratera.coupons.presentation.ui.CouponMakerActivity
import ir.bratera.bratera.coupons.presentation.ui.CouponsFragment
import ir.bratera.bratera.databinding.ItemCouponBinding
import java.io.File
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import ir.bratera.bratera.view.coupons.CouponListFragment
import ir.bratera.bratera.view.coupons.CreateCouponActivity
import android.widget.CheckBox
import stub.backend.Session
import testing.AppStart
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.pushedOnLegacyHost
import testing.pushedOnStandIn
import testing.tap

/**
 * The seller's coupons screen (CouponsFragment, pushed through the legacy host) and its coupon maker, over a local
 * server that keeps the coupons it is sent: listed, one made through the maker's own controls, one disabled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["run.couponsscreen"], qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CouponsScreenTest {
    companion object {
        /**
         * Shared by every test in the class and by the server's threads. All access goes through
         * synchronized(stored), and noCoupons empties it before each test.
         */
        private val stored = mutableListOf<JsonObject>()

        /**
         * Returns the rule object with id 3730, which these tests use as the coupon's on/off flag:
         * seed writes it, the enable/disable route rewrites it and the test reads it back. first
         * throws if a coupon lacks that rule.
         */
        private fun active(coupon: JsonObject) =
            coupon.getAsJsonArray("rules").map { it.asJsonObject }.first { it["id"].asInt == 3730 }

        /**
         * As a class rule it starts once for the whole class, so this handler and the companion
         * list outlive each test.
         */
        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            val path = request.path!!
            // The lock pairs with the test thread's seeds and reads, because MockWebServer
            // dispatches on its own threads.
            synchronized(stored) {
                when {
                    path == "/api_v1.0/coupon" && request.method == "POST" -> {
                        val coupon = Gson().fromJson(request.body.readUtf8(), JsonObject::class.java)
                        // Same id rule as seed: the 1-based position the coupon takes. Example:
                        // after two seeds, a POST gets id 3.
                        coupon.addProperty("id", stored.size + 1)
                        stored += coupon
                        MockResponse().setBody("""{"id":${stored.size}}""")
                    }
                    // the older list's page (GetCouponListQuery): the same coupons, their rules and results by type
                    path.endsWith("/graphql") && request.body.clone().readUtf8().contains("getCouponList") -> {
                        // The query's variables carry offset and limit, which page the stored list
                        // below.
                        val page = Gson().fromJson(request.body.readUtf8(), JsonObject::class.java).getAsJsonObject("variables")
                        // Turns a stored "rules" or "results" array into GraphQL-shaped objects.
                        // Each keeps its id under type with a null title, and keeps its value as
                        // stored.
                        fun typed(list: String, c: JsonObject) = c.getAsJsonArray(list).map { it.asJsonObject }.map { mapOf("__typename" to "Rule",
                            "type" to mapOf("__typename" to "Type", "id" to it["id"].asString, "title" to null), "value" to it["value"]) }
                        // Example: offset 0 and limit 10 over one stored coupon give one item.
                        // usageCount is 0 for every item.
                        val items = stored.drop(page["offset"].asInt).take(page["limit"].asInt).map { mapOf("__typename" to "Coupon", "id" to it["id"].asString, "title" to it["title"].asString,
                            "code" to it["code"].asString, "usageCount" to 0, "rules" to typed("rules", it), "results" to typed("results", it)) }
                        // totalCount counts all stored coupons, not only the returned page.
                        MockResponse().setBody(Gson().toJson(mapOf("data" to mapOf("result" to mapOf("__typename" to "CouponList",
                            "totalCount" to stored.size, "items" to items)))))
                    }
                    path.startsWith("/api_v1.0/coupon/all_of_vendor/") ->
                        MockResponse().setBody("""{"coupons":${Gson().toJson(stored)},"total_count":${stored.size}}""")
                    // Both enable and disable come here, and an unknown id gets 404.
                    path.matches(Regex("/api_v1.0/coupon/\\d+/(enable|disable)")) && request.method == "PUT" -> {
                        val coupon = stored.firstOrNull { it["id"].asInt == path.split('/')[3].toInt() }
                        // "/api_v1.0/coupon/2/disable" ends in "isable", not "enable", so disable
                        // writes ["false"] and enable writes ["true"].
                        coupon?.let { active(it).add("value", Gson().toJsonTree(listOf((path.endsWith("enable")).toString()))) }
                        if (coupon == null) MockResponse().setResponseCode(404) else MockResponse().setBody("{}")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    @Before
    fun noCoupons() = synchronized(stored) { stored.clear() }

    /**
     * The body is built with CreateCouponMapper, the same mapping the maker's POST uses, so seeded
     * coupons have the shape the routes expect. The id and the on/off flag are added afterwards.
     */
    private fun seed(code: String, isActive: Boolean, shippingPercent: Int? = null) = synchronized(stored) {
        val coupon = Gson().toJsonTree(CreateCouponMapper().mapFrom(CreateCoupon(
            title = "Coupon $code", code = code, startTime = "2026-12-01 10:00:00", endTime = "2027-12-22 23:59:00",
            productDiscountAmount = null, productDiscountPercent = 10, shippingDiscountPercent = shippingPercent, maxDiscountAmount = 30000,
            maxUsableCount = 50, minPurchaseProductLimit = null, minPurchaseAmountLimit = null, isOneTimeUsable = false
        ))).asJsonObject
        coupon.addProperty("id", stored.size + 1)
        // Overwrites the flag rule's value with the requested state, as a one-element string list.
        active(coupon).add("value", Gson().toJsonTree(listOf(isActive.toString())))
        stored += coupon
    }

    @Test
    fun couponsAreListedOneIsMadeAndOneDisabled() {
        // Seeded in this order; the newer list is expected to show them in the same order.
        seed("NOWRUZ10", isActive = true)
        // The second coupon also carries a shipping discount and starts inactive.
        seed("YALDA10", isActive = false, shippingPercent = 50)
        // the App (and its Koin graph) before the screen, which takes its view model's scope when made
        RuntimeEnvironment.getApplication()
        val screen = CouponsFragment()
        pushedOnLegacyHost(screen) { host ->
            val list = awaitMain { screen.view }.findViewById<RecyclerView>(R.id.recyclerCoupons)
            // findViewHolderForAdapterPosition is null until the row is bound, and a bound row has
            // zero height before layout. So this waits for both.
            fun row(position: Int) = awaitMain { list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.height > 0 } }
            // Waits for both seeded coupons to be adapted and the list laid out before any row is
            // read.
            awaitMain { list.takeIf { it.height > 0 && it.adapter?.itemCount == 2 } }
            assertEquals(listOf("NOWRUZ10", "YALDA10"), (0..1).map { ItemCouponBinding.bind(row(it)).textCode.text.toString() })
            screenshots(host.window.decorView, "coupons")

            // the add button opens the maker for a result
            screen.requireView().findViewById<View>(R.id.fabAddCoupon).performClick()
            // Robolectric records the start instead of launching it. The maker is built here from
            // the same intent, and setup takes it through create, start and resume.
            val request = shadowOf(host).nextStartedActivityForResult
            val controller = Robolectric.buildActivity(CouponMakerActivity::class.java, request.intent).setup()
            val maker = controller.get()
            Screen.screenshot(maker, File("target/screens/coupon-maker.png"))

            // a blank name is refused, nothing sent
            maker.findViewById<View>(R.id.buttonCreateCoupon).performClick()
            // The error toast is the only check here; stored is not inspected until after the real
            // create.
            assertEquals(maker.getString(R.string.error_enter_coupon_name), ShadowToast.getTextOfLatestToast())

            maker.findViewById<EditText>(R.id.editTextCouponName).setText("Spring sale")
            // Tapping the make-code text fills the code field. The code is read back to be matched
            // with the stored coupon and checked for ten characters.
            maker.findViewById<View>(R.id.textMakeCouponCode).performClick()
            val code = maker.findViewById<EditText>(R.id.editTextCouponCode).text.toString()
            maker.findViewById<EditText>(R.id.etValueDiscountPercent).setText("15")
            maker.findViewById<EditText>(R.id.etMaximumDiscount).setText("40000")
            // From today at 09:05; the next call sets until a year on at 23:59.
            pickDate(maker, R.id.relativeLayoutInputCalenderFromDate, 0, 9, 5)
            pickDate(maker, R.id.relativeLayoutInputCalenderUntilDate, 1, 23, 59)
            // Turning on the usage limit and then two taps up are expected to store rule 3210 with
            // the value "2".
            maker.findViewById<View>(R.id.checkBoxCouponLimitUsage).performClick()
            maker.findViewById<View>(R.id.imageIncreaseCountCouponMaximumUsage).performClick()
            maker.findViewById<View>(R.id.imageIncreaseCountCouponMaximumUsage).performClick()
            // The rules must be accepted before the create button will send.
            maker.findViewById<View>(R.id.materialCheckBoxAcceptCouponRules).performClick()
            Screen.screenshot(maker, File("target/screens/coupon-maker-filled.png"))
            maker.findViewById<View>(R.id.buttonCreateCoupon).performClick()
            // The maker finishes only after the server accepted the POST, so the stored list can
            // be read next.
            awaitMain { maker.isFinishing.takeIf { it } }
            // After the two seeds, the last entry is the coupon this maker posted.
            val made = synchronized(stored) { stored.last() }
            assertEquals(code, made["code"].asString)
            assertEquals("Spring sale", made["title"].asString)
            assertEquals(10, code.length)
            // Result 3224 holds the percent and the cap. Typed "15" stays "15", but typed 40000 is
            // expected to arrive as "400000", ten times the typed figure.
            assertEquals(listOf("15", "400000"), made.getAsJsonArray("results").map { it.asJsonObject }
                .first { it["id"].asInt == 3224 }.getAsJsonArray("value").map { it.asString })
            assertTrue(made.getAsJsonArray("rules").map { it.asJsonObject }.any { it["id"].asInt == 3210 && it["value"].asJsonArray[0].asString == "2" })

            // the maker's OK reloads the list with the new coupon
            assertEquals(Activity.RESULT_OK, shadowOf(maker).resultCode)
            // The host learns of the result only through receiveResult, because it never really
            // started the maker; the list then reloads to three rows.
            shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, null)
            awaitMain { list.takeIf { it.adapter?.itemCount == 3 } }

            // the active coupon is disabled through its switch
            val first = ItemCouponBinding.bind(row(0))
            assertTrue(first.switchActivation.isChecked)
            first.switchActivation.performClick()
            // First waits for the server's flag to turn "false", then for the switch to show it,
            // so both the request and the redraw are checked.
            awaitMain { synchronized(stored) { active(stored[0])["value"].asJsonArray[0].asString.takeIf { it == "false" } } }
            awaitMain { ItemCouponBinding.bind(row(0)).switchActivation.takeIf { !it.isChecked } }
            Screen.screenshot(host, File("target/screens/coupons-after.png"))
            // The maker was built outside the host, so its controller is ended here.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theOlderListsRowsShowTheirCouponAndTheirMenuDuplicatesIt() {
        seed("NOWRUZ10", isActive = true)
        RuntimeEnvironment.getApplication()
        // pushed as the older shop menu pushes it
        val screen = ir.bratera.bratera.view.coupons.CouponListFragment()
        pushedOnLegacyHost(screen) { host ->
            val list = awaitMain { screen.view }.findViewById<RecyclerView>(R.id.rvCouponList)
            // Waits for a laid-out first row, as row() does in the first test.
            val row = awaitMain { list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.height > 0 } }
            // Also asserts the view is shown, so a filled but hidden TextView fails.
            fun text(id: Int) = row.findViewById<TextView>(id).also { assertTrue(it.isShown) }.text.toString()
            assertEquals(listOf("Coupon NOWRUZ10", "NOWRUZ10"), listOf(text(R.id.item_coupon_tv_title), text(R.id.item_coupon_tv_code)))
            assertTrue(text(R.id.item_coupon_tv_expiry_date).isNotBlank())
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "old-coupons")
            // Tapping the row's options spinner opens its entries in a popup window.
            tap(row.findViewById(R.id.item_share_coupon_spinner_custom_options_menu))
            // Waits for the latest popup window to be showing before its content is read.
            val menu = awaitMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
            Screen.idleUntil(300)
            screenshots(menu.contentView.rootView, "old-coupon-menu")
            // an active coupon's second entry duplicates it in the maker
            val entries = menu.contentView as ListView
            // Entry 0 depends on the coupon's state; entry 1 is expected to be Duplicate for an
            // active coupon.
            assertEquals("Duplicate", (entries.getChildAt(1) as TextView).text.toString())
            entries.performItemClick(entries.getChildAt(1), 1, 1)
            // The duplicate intent carries the coupon under "serializableExtra". The as? cast
            // gives null for any other type, which fails the equality.
            assertEquals("NOWRUZ10", (shadowOf(host).nextStartedActivity.getSerializableExtra("serializableExtra") as? ir.bratera.bratera.data.model.entity.Coupon)?.code)
        }
    }

    @Test
    fun theOlderMakersTypePickerSwapsThePercentForAnAmount() {
        RuntimeEnvironment.getApplication()
        // Built with no intent; it is not reached through a list here.
        val controller = Robolectric.buildActivity(ir.bratera.bratera.couponmaker.CouponMakerActivity::class.java).setup()
        val maker = controller.get()
        Screen.idleUntil(300)
        // a row's tap opens its picker; the entry is picked as the spinner reports it once laid out (Robolectric's
        // spinner reports a tapped entry at once, without its view)
        fun pick(row: Int, spinner: Int, entry: Int, name: String) {
            maker.findViewById<View>(row).performClick()
            val picker = awaitMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
            Screen.idleUntil(300)
            screenshots(picker.contentView.rootView, name)
            picker.dismiss()
            // setSelection with animate false picks the entry directly after the popup is
            // dismissed.
            maker.findViewById<Spinner>(spinner).setSelection(entry, false)
            Screen.idleUntil(300)
        }
        // The shipping choice comes first, then the coupon type; both pick entry 1.
        pick(R.id.relativeLayoutSpinnerSendPercentDiscount, R.id.spinnerShippingPercentDiscount, 1, "old-coupon-maker-shipping")
        pick(R.id.relativeLayoutSpinnerCouponType, R.id.spinnerCouponType, 1, "old-coupon-maker-type")
        // After the type change, the percent row is gone and the value row is shown.
        assertEquals(View.GONE, maker.findViewById<View>(R.id.linearLayoutDiscountPercent).visibility)
        assertTrue(maker.findViewById<View>(R.id.coordinatorLayoutValueDiscount).isShown)
        screenshots(maker.window.decorView, "old-coupon-maker-amount")
        // the rules that its check box accepts
        maker.findViewById<View>(R.id.textViewCouponRules).performClick()
        // Waits for the rules dialog opened by the rules text.
        val rules = awaitMain { ShadowAlertDialog.getLatestDialog()?.takeIf { it.isShowing } }
        Screen.idleUntil(300)
        screenshots(rules.window!!.decorView, "old-coupon-maker-rules")
        controller.pause().stop().destroy()
    }
}

/** Picks today in the maker's date dialog ([years] on), then [hour]:[minute] in the time dialog that follows. */
private fun pickDate(maker: AppCompatActivity, row: Int, years: Int, hour: Int, minute: Int) {
    // Clicking the row opens a DatePicker dialog fragment.
    maker.findViewById<View>(row).performClick()
    // Takes the last DatePicker fragment whose dialog shows. Earlier ones are dismissed at the end
    // of each call, so a second call finds its own.
    val picker = awaitMain { maker.supportFragmentManager.fragments.filterIsInstance<DatePicker>().lastOrNull { it.dialog?.isShowing == true }?.dialog as AlertDialog? }
    // Collects NumberPickers depth-first in child order.
    fun View.pickers(): List<NumberPicker> = if (this is NumberPicker) listOf(this) else
        (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).pickers() } } ?: emptyList()
    // The last picker in that order gets years added; with 0 the dialog's preset day is kept.
    picker.window!!.decorView.pickers().last().let { it.value = it.value + years }
    // Kept so the wait below cannot accept a time dialog left from an earlier call; !== compares
    // identity.
    val before = ShadowAlertDialog.getLatestDialog()
    // Confirming the date opens the time dialog.
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    val time = awaitMain { (ShadowAlertDialog.getLatestDialog() as? TimePickerDialog)?.takeIf { it !== before } }
    time.updateTime(hour, minute)
    time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // Dismisses every DatePicker fragment left behind, so the next call's lookup sees only its own
    // dialog.
    maker.supportFragmentManager.fragments.filterIsInstance<DatePicker>().forEach { it.dismissAllowingStateLoss() }
    awaitMain { true }
}

/** The older coupon list (pushed on the older host) over the stand-in backend: its create button opens the older creator,
 * whose coupon the stand-in keeps and the list then shows; the newer list's + opens the newer maker the same way. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["run.coupons.older"], qualifiers = "w411dp-h891dp")
class OlderCouponsTest : OnStubBackend() {
    /**
     * Clears the coupons map under the state lock, the lock these tests take for every backend
     * change.
     */
    @Before
    fun noCoupons() = synchronized(appStart.backend.state) { appStart.backend.coupons.coupons.clear() }

    @Test
    fun theOlderCreatorMakesACouponThatTheListShows() {
        val state = appStart.backend.state
        synchronized(state) {
            // A session for the seller's user id is put in the backend state before any screen is
            // pushed.
            state.sessions += Session(state.userByMobile("09120000001")!!.id, "acc", "ref", Long.MAX_VALUE)
            // A coupon under vendor 0 with code nowruz10. The seller's list stays empty, yet the
            // code is refused as taken.
            appStart.backend.coupons.coupons[0] = stub.backend.Coupon(0, 0, "Nowruz", "nowruz10", emptyMap(), emptyMap())
            // the served remote config chooses the older creator
            state.remoteConfig["show_new_coupon_maker"] = "false"
        }
        val screen = CouponListFragment()
        pushedOnLegacyHost(screen) { main ->
            val list = awaitMain { screen.view }.findViewById<RecyclerView>(R.id.rvCouponList)
            // The empty view shows because the only coupon is not the seller's.
            awaitMain { screen.requireView().findViewById<View>(R.id.llCouponListEmptyView).takeIf { it.isShown } }
            screen.requireView().findViewById<View>(R.id.fabCreateCoupon).performClick()
            val request = shadowOf(main).nextStartedActivityForResult
            // With the config set to false, the list starts the older creator.
            assertEquals(CreateCouponActivity::class.java.name, request.intent.component!!.className)
            val controller = Robolectric.buildActivity(CreateCouponActivity::class.java, request.intent).setup()
            val creator = controller.get()
            creator.findViewById<EditText>(R.id.etCouponTitle).setText("Autumn sale")
            creator.findViewById<EditText>(R.id.etProductDiscountPercent).setText("20")
            // Expiry a year on at 23:59.
            pickDate(creator, R.id.btnSetCouponExpiryDate, 1, 23, 59)
            // Set directly rather than clicked, so no dialog is opened by the check box.
            creator.findViewById<CheckBox>(R.id.cbAcceptCouponRules).isChecked = true
            Screen.idleUntil(300)
            screenshots(creator.window.decorView, "old-coupon-creator")
            // the rules that its check box accepts
            creator.findViewById<View>(R.id.ibShowCouponRules).performClick()
            val rules = awaitMain { ShadowAlertDialog.getLatestDialog()?.takeIf { it.isShowing } }
            Screen.idleUntil(300)
            screenshots(rules.window!!.decorView, "old-coupon-creator-rules")
            // Dismissed so the creator's own buttons take the next clicks.
            rules.dismiss()
            // another shop's code is refused: a message, and the creator stays open
            val code = creator.findViewById<EditText>(R.id.etCouponCode).text.toString()
            // The code field holds a generated code, read just before this so it can be put back.
            creator.findViewById<EditText>(R.id.etCouponCode).setText("nowruz10")
            creator.findViewById<View>(R.id.btnCreateCoupon).performClick()
            // awaitMain hands back the toast text once there is one.
            assertEquals("The coupon code nowruz10 is taken", awaitMain { ShadowToast.getTextOfLatestToast() })
            assertFalse(creator.isFinishing)
            // The code read before the refusal is restored, and the second create goes through.
            creator.findViewById<EditText>(R.id.etCouponCode).setText(code)
            creator.findViewById<View>(R.id.btnCreateCoupon).performClick()
            awaitMain { creator.isFinishing.takeIf { it } }
            // The creator's own result code is passed on, so the list reloads only when the
            // creator returned OK.
            shadowOf(main).receiveResult(request.intent, shadowOf(creator).resultCode, null)
            // itemCount shows the adapter has the coupon; childCount shows the row is laid out.
            awaitMain { list.takeIf { it.adapter?.itemCount == 1 && it.childCount == 1 } }
            // The last value in the map is the coupon just made; the seeded one is another
            // vendor's.
            assertEquals("Autumn sale" to code, synchronized(state) { appStart.backend.coupons.coupons.values.last().let { it.title to it.code } })
            Screen.idleUntil(300)
            screenshots(main.window.decorView, "old-coupon-list")
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theOlderCouponIsDeactivatedAndActivatedAgain() {
        val state = appStart.backend.state
        val seller = state.userByMobile("09120000001")!!
        val coupon = synchronized(state) {
            state.sessions += Session(seller.id, "acc", "ref", Long.MAX_VALUE)
            // The seller's own coupon, with its flag rule 3730 set to true so it starts as Active.
            stub.backend.Coupon(state.id(), seller.vendorId!!, "Nowruz", "nowruz10", mapOf("3730" to listOf("true"),
                "3215" to listOf("2030-01-01 00:00:00")), mapOf("3224" to listOf("10"))).also { appStart.backend.coupons.coupons[it.id] = it }
        }
        val screen = CouponListFragment()
        pushedOnLegacyHost(screen) { main ->
            val list = awaitMain { screen.view }.findViewById<RecyclerView>(R.id.rvCouponList)
            // Waits until row 0's status text reads word, so each switch is confirmed after the
            // list reloads.
            fun status(word: String) = awaitMain { list.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextView>(R.id.item_coupon_tv_status)?.takeIf { it.text.toString() == word } }
            // the row's menu: its first entry switches the coupon off, then (the list reloaded) on again
            fun pickFirst(word: String) {
                // The first entry's label is checked before it is clicked, so the menu must offer
                // the expected action.
                val row = list.findViewHolderForAdapterPosition(0)!!.itemView
                tap(row.findViewById(R.id.item_share_coupon_spinner_custom_options_menu))
                val entries = awaitMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }.contentView as ListView
                assertEquals(word, (entries.getChildAt(0) as TextView).text.toString())
                entries.performItemClick(entries.getChildAt(0), 0, 0)
            }
            status("Active")
            // The status is awaited again after the click, since the row is redrawn from the
            // reloaded list.
            pickFirst("Deactivate")
            status("Inactive")
            // coupon is the instance kept in the map, so this reads the change the backend made.
            assertEquals(listOf("false"), synchronized(state) { coupon.rules["3730"] })
            Screen.idleUntil(300)
            screenshots(main.window.decorView, "old-coupon-inactive")
            // The same first entry now offers Activate, which sets the flag back to true.
            pickFirst("Activate")
            status("Active")
            assertEquals(listOf("true"), synchronized(state) { coupon.rules["3730"] })
        }
    }

    @Test
    fun theNewerListShowsTheKeptCouponsAndItsSwitchIsKept() {
        val state = appStart.backend.state
        val seller = state.userByMobile("09120000001")!!
        val coupons = synchronized(state) {
            state.sessions += Session(seller.id, "acc", "ref", Long.MAX_VALUE)
            // Two coupons of the seller, added nowruz10 first, each with flag, start and end rules
            // and a result.
            listOf("nowruz10", "yalda20").map { code -> stub.backend.Coupon(state.id(), seller.vendorId!!, "Coupon $code", code,
                mapOf("3730" to listOf("true"), "3213" to listOf("2026-01-01 00:00:00"), "3215" to listOf("2030-01-01 00:00:00")),
                mapOf("3224" to listOf("10", "300000"))).also { appStart.backend.coupons.coupons[it.id] = it } }
        }
        RuntimeEnvironment.getApplication()
        val screen = CouponsFragment()
        pushedOnLegacyHost(screen) { main ->
            val list = awaitMain { screen.view }.findViewById<RecyclerView>(R.id.recyclerCoupons)
            awaitMain { list.takeIf { it.adapter?.itemCount == 2 && it.childCount == 2 } }
            // The list shows yalda20 first, the reverse of the order they were added.
            assertEquals(listOf("yalda20", "nowruz10"), (0..1).map { ItemCouponBinding.bind(list.getChildAt(it)).textCode.text.toString() })
            Screen.idleUntil(300)
            screenshots(main.window.decorView, "coupons-standin")
            // the first row's switch: yalda20 switched off, then on again, each kept
            listOf(false, true).forEach { on ->
                ItemCouponBinding.bind(list.getChildAt(0)).switchActivation.performClick()
                // coupons[1] is yalda20, the first row. Each turn waits for its flag to match on,
                // then for the switch.
                awaitMain { synchronized(state) { coupons[1].rules["3730"]?.takeIf { it == listOf(on.toString()) } } }
                awaitMain { ItemCouponBinding.bind(list.getChildAt(0)).switchActivation.takeIf { it.isChecked == on } }
                Screen.idleUntil(300)
                screenshots(main.window.decorView, "coupons-standin-${if (on) "on" else "off"}")
            }
        }
    }

    @Test
    fun theOlderMakerMakesACouponThatTheListShows() {
        val state = appStart.backend.state
        synchronized(state) {
            state.sessions += Session(state.userByMobile("09120000001")!!.id, "acc", "ref", Long.MAX_VALUE)
            // Another vendor's coupon whose code is taken; the list stays empty, as the wait below
            // checks.
            appStart.backend.coupons.coupons[0] = stub.backend.Coupon(0, 0, "Nowruz", "nowruz10", emptyMap(), emptyMap())
        }
        val screen = CouponListFragment()
        pushedOnLegacyHost(screen) { main ->
            val list = awaitMain { screen.view }.findViewById<RecyclerView>(R.id.rvCouponList)
            awaitMain { screen.requireView().findViewById<View>(R.id.llCouponListEmptyView).takeIf { it.isShown } }
            // the served remote config chooses the maker
            screen.requireView().findViewById<View>(R.id.fabCreateCoupon).performClick()
            val request = shadowOf(main).nextStartedActivityForResult
            // The couponmaker package's maker, built from the intent the list started.
            val controller = Robolectric.buildActivity(ir.bratera.bratera.couponmaker.CouponMakerActivity::class.java, request.intent).setup()
            val maker = controller.get()
            maker.findViewById<EditText>(R.id.editTextCouponName).setText("Winter sale")
            maker.findViewById<View>(R.id.textMakeCouponCode).performClick()
            val code = maker.findViewById<EditText>(R.id.editTextCouponCode).text.toString()
            maker.findViewById<EditText>(R.id.etValueDiscountPercent).setText("15")
            maker.findViewById<EditText>(R.id.etMaximumDiscount).setText("80000")
            // From today at 09:05, until a year on at 23:59.
            pickDate(maker, R.id.relativeLayoutInputCalenderFromDate, 0, 9, 5)
            pickDate(maker, R.id.relativeLayoutInputCalenderUntilDate, 1, 23, 59)
            // Set directly, so the rules dialog is never opened here.
            maker.findViewById<CheckBox>(R.id.materialCheckBoxAcceptCouponRules).isChecked = true
            // another shop's code is refused with its reason, and the maker stays open
            maker.findViewById<EditText>(R.id.editTextCouponCode).setText("nowruz10")
            maker.findViewById<View>(R.id.buttonCreateCoupon).performClick()
            // The refusal's message names the code, and the maker stays open for another try.
            assertEquals("The coupon code nowruz10 is taken", awaitMain { ShadowToast.getTextOfLatestToast() })
            assertFalse(maker.isFinishing)
            // The generated code, read before the overwrite, is restored for the second create.
            maker.findViewById<EditText>(R.id.editTextCouponCode).setText(code)
            maker.findViewById<View>(R.id.buttonCreateCoupon).performClick()
            awaitMain { maker.isFinishing.takeIf { it } }
            // its OK reloads the list with the new coupon
            shadowOf(main).receiveResult(request.intent, shadowOf(maker).resultCode, null)
            // Row 0 is the new coupon; the other vendor's coupon is not listed.
            val row = awaitMain { list.findViewHolderForAdapterPosition(0)?.itemView }
            // The list shows the code in lower case, so the generated code is compared lowered.
            assertEquals(listOf("Winter sale", code.lowercase()), listOf(row.findViewById<TextView>(R.id.item_coupon_tv_title).text.toString(),
                row.findViewById<TextView>(R.id.item_coupon_tv_code).text.toString()))
            // the cap as typed, in tomans
            assertTrue(row.findViewById<TextView>(R.id.item_coupon_tv_discount).text.endsWith(" 80,000 Toman"))
            Screen.idleUntil(300)
            screenshots(main.window.decorView, "old-coupon-list-from-maker")
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theNewerListsAddMakesACouponThatItListsAndATakenCodeIsRefusedWithItsReason() {
        RuntimeEnvironment.getApplication()
        val screen = CouponsFragment()
        // The backend from appStart is handed to the push, and the coupons map below is read from
        // it.
        pushedOnStandIn(appStart.backend, screen) { main ->
            val list = awaitMain { screen.view }.findViewById<RecyclerView>(R.id.recyclerCoupons)
            // the list's + opens the maker, filled in as a user fills it: a made code, or [code] typed
            fun maker(title: String, code: String?): Pair<ActivityController<CouponMakerActivity>, Intent> {
                // Opens the maker from the list's + and fills it. It returns the controller and
                // the intent, so the caller can later pass the result back and end the activity.
                screen.requireView().findViewById<View>(R.id.fabAddCoupon).performClick()
                val request = shadowOf(main).nextStartedActivityForResult
                val controller = Robolectric.buildActivity(CouponMakerActivity::class.java, request.intent).setup()
                val maker = controller.get()
                maker.findViewById<EditText>(R.id.editTextCouponName).setText(title)
                // A null code makes the maker generate one; otherwise the given code is typed.
                if (code == null) maker.findViewById<View>(R.id.textMakeCouponCode).performClick()
                else maker.findViewById<EditText>(R.id.editTextCouponCode).setText(code)
                maker.findViewById<EditText>(R.id.etValueDiscountPercent).setText("15")
                maker.findViewById<EditText>(R.id.etMaximumDiscount).setText("40000")
                pickDate(maker, R.id.relativeLayoutInputCalenderFromDate, 0, 9, 5)
                pickDate(maker, R.id.relativeLayoutInputCalenderUntilDate, 1, 23, 59)
                maker.findViewById<View>(R.id.materialCheckBoxAcceptCouponRules).performClick()
                Screen.idleUntil(300)
                return controller to request.intent
            }
            // The first maker uses a generated code.
            val (first, request) = maker("Spring sale", null)
            val made = first.get()
            screenshots(made.window.decorView, "coupon-maker-newer-filled")
            made.findViewById<View>(R.id.buttonCreateCoupon).performClick()
            awaitMain { made.isFinishing.takeIf { it } }
            // Read after finishing; the field still holds the generated code that was sent.
            val code = made.findViewById<EditText>(R.id.editTextCouponCode).text.toString()
            // the maker's OK reloads the list, which shows the kept coupon
            shadowOf(main).receiveResult(request, shadowOf(made).resultCode, null)
            // Waits for one adapted and laid-out row before reading its code.
            awaitMain { list.takeIf { it.adapter?.itemCount == 1 && it.childCount == 1 } }
            assertEquals(code, ItemCouponBinding.bind(list.getChildAt(0)).textCode.text.toString())
            Screen.idleUntil(300)
            screenshots(main.window.decorView, "coupons-newer-made")
            // the same code again is refused with its reason, and the maker stays open
            val (second, _) = maker("Summer sale", code)
            // The second maker types the code the first one used.
            val again = second.get()
            again.findViewById<View>(R.id.buttonCreateCoupon).performClick()
            // The takeIf skips any earlier toast until one about the taken code appears.
            assertEquals("The coupon code $code is taken", awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("taken") } })
            assertFalse(again.isFinishing)
            // The refused coupon was never kept, so the map still holds one.
            assertEquals(1, synchronized(appStart.backend.state) { appStart.backend.coupons.coupons.size })
            screenshots(again.window.decorView, "coupon-maker-newer-taken")
            // Both makers were built outside the host, so both controllers are ended.
            listOf(first, second).forEach { it.pause().stop().destroy() }
        }
    }
}
