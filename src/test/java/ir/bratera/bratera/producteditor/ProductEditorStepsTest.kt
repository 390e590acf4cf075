/*
 * Drives the product editor's steps in Robolectric against a mock backend run by the class rule.
 * Each test builds a ProductEditorActivity (or the simple-add activity) and waits on the main
 * thread until the wanted fragment has a view. It then fills fields and taps buttons, and checks
 * the shared ProductEditorViewModel, a field's error, a toast or the PUT body the backend
 * recorded. The helpers build on one another: editor waits for the info screen, tapCard clicks a
 * card on it and waits for the step it opens, and open pushes a given step directly. Every editor
 * they build is collected so the After method can tear it down, and screenshots go under
 * target/screens.
 */
package ir.bratera.bratera.producteditor

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.product.presenter.ui.ProductMediaFragment
import ir.bratera.bratera.producteditor.newdesign.ProductAttributeListener
import ir.bratera.bratera.producteditor.newdesign.ProductPriceAndQuantityFragment
import ir.bratera.bratera.productsimpleadd.ui.AddSimpleProductActivity
import ir.bratera.bratera.productsimpleadd.ui.SimpleProductNameFragment
import ir.bratera.bratera.view.widget.BrateraTextInputLayout
import java.io.File
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import testing.AppStart
import testing.awaitMain
import ir.bratera.bratera.producteditor.newdesign.ProductShippingInfoFragment as ShippingStep
import ir.bratera.bratera.product.presenter.ui.ProductShippingInfoFragment as ShippingInfoStep

/**
 * The product editor's price/quantity and shipping steps (producteditor/newdesign) and the older Java shipping step,
 * each pushed onto ProductEditorActivity's stack as the editor's info screen pushes its steps, against a local backend.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The manifest's App (the editor is a Hilt activity), created lazily after the device gets an ANDROID_ID, in a
// sandbox of its own (its own instrumented-package list): the backend setting is read once per sandbox.
@Config(application = App::class, instrumentedPackages = ["ir.bratera.bratera.producteditor.steps"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductEditorStepsTest {
    /**
     * The mock server and the recorded edits live in the companion, so they outlive each test
     * instance and are shared by all tests of the class.
     */
    companion object {
        /**
         * JvmField makes the rule a static field, which JUnit requires of a ClassRule.
         */
        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            val body = request.body.clone().readUtf8()
            // Branches are tried in order: exact REST paths, then the category prefix, then the
            // product PUT, then GraphQL queries found in the body. Any other request gets 404,
            // which is what the failing-provinces test relies on.
            when {
                // The category list is empty, so no category step has rows to show.
                request.path == "/api_v2/category" -> MockResponse().setBody("[]")
                // Product 31 is the id the edited-price test puts in its intent, so that editor
                // loads PRODUCT.
                request.path == "/api_v1.0/product/31" -> MockResponse().setBody(PRODUCT)
                // The prefix answers any subpath under category 5, the category PRODUCT carries.
                request.path!!.startsWith("/api_v2/category/5/") -> MockResponse().setBody("[]")
                // Each product PUT is answered with an empty object, and its body is appended to
                // edits for the edited-price test to inspect.
                request.method == "PUT" && request.path == "/api_v2/product" -> MockResponse().setBody("{}").also { edits += body }
                // A single status comes back, so picking drop-down position 0 in the shipping test
                // yields "Ready to ship".
                body.contains("query getProductStatuses") -> MockResponse().setBody(
                    """{"data":{"statuses":[{"__typename":"ProductStatus","id":"1","title":"Ready to ship"}]}}""")
                // One province with one city is enough for the city list to be non-empty.
                body.contains("query getAllCities") -> MockResponse().setBody(
                    """{"data":{"provinces":[{"title":"Fars","cities":[{"id":"9","title":"Shiraz"}]}]}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        /** The seller's product as the backend reads it, and the edits it was sent. */
        const val PRODUCT = """{"id":31,"title":"Glazed mug","description":"Hand glazed","price":1200000,"inventory":5,
            "preparation_day":2,"net_weight_decimal":300,"packaged_weight":400,"category":{"id":5,"title":"Mugs"},
            "photo":{"id":7,"small":"https://img.example/7.jpg"},"shipping_area":[],"status":{"id":2976,"title":"Published"}}"""
        /**
         * Filled by the PUT branch across every test of the class. The edited-price test waits for
         * and reads its first entry.
         */
        val edits = mutableListOf<String>()
    }

    /**
     * Get:Rule puts the annotation on the property's getter, where JUnit looks for it. eachTest is
     * the per-test half of appStart.
     */
    @get:Rule
    val eachTest = appStart.eachTest

    /** `-Dscreen=<qualifiers>` draws the screens at another size. */
    private val size: String? = System.getProperty("screen")

    /**
     * Setting the qualifiers before each test makes every activity the test builds draw at that
     * size. Without the property, the default configuration stays.
     */
    @Before
    fun atSize() { size?.let { RuntimeEnvironment.setQualifiers(it) } }

    /** Draws [activity] to target/screens and checks that [field] lies on the screen, below its top. */
    private fun seen(activity: android.app.Activity, name: String, field: View) {
        // Lets pending work settle before the screenshots, and again before measuring, so the
        // field's position is final.
        Screen.idleUntil(300)
        Screen.screenshot(activity, File("target/screens/$name-${size ?: "test"}.png"))
        testing.screenshotAtPhoneSize(activity.window.decorView, File("target/screens/$name-phone.png"))
        Screen.idleUntil(100)
        // getLocationInWindow fills x then y, so at[1] is the field's top within the window.
        val at = IntArray(2).also { field.getLocationInWindow(it) }
        // The field must be shown, have height, start below the window's top and have its vertical
        // middle above the decor view's bottom. For example, with a decor height of 1920 and a
        // field 200 tall, a top of 1800 passes (1900 < 1920) and a top of 1850 fails (1950).
        assertTrue("$name: ${at[1]}", field.isShown && field.height > 0 && at[1] > 0 &&
            at[1] + field.height / 2 < activity.window.decorView.height)
    }

    /**
     * Set only by the listener's save-and-continue. JUnit makes a new instance per test, so it
     * starts false in each one.
     */
    private var continued = false

    /**
     * Editors built through editor() and the edited-price test are added here, so destroyEditors
     * can pause, stop and destroy each after the test.
     */
    private val started = mutableListOf<ActivityController<ProductEditorActivity>>()

    @After
    fun destroyEditors() = started.forEach { it.pause().stop().destroy() }

    /** The editor for a new product, once its info screen is up. */
    private fun editor(): Pair<ProductEditorActivity, Fragment> {
        // setup() runs the activity through create, start and resume, so its fragments can attach.
        val editor = Robolectric.buildActivity(ProductEditorActivity::class.java).setup().also { started += it }.get()
        // The first fragment is taken as the info screen, waited on until its view exists.
        return editor to awaitMain { editor.supportFragmentManager.fragments.firstOrNull()?.takeIf { it.view != null } }
    }

    /** Taps [card] on the editor's info screen, as the seller does; gives the step it opens. */
    private fun tapCard(card: Int): Fragment {
        val (editor, info) = editor()
        info.requireView().findViewById<View>(card).performClick()
        // The opened step is the last fragment that is not the info screen and has a view. The
        // final idle lets the step's posted work run before the caller reads it.
        val step = awaitMain { editor.supportFragmentManager.fragments.lastOrNull()?.takeIf { it !== info && it.view != null } }
        shadowOf(Looper.getMainLooper()).idle()
        return step
    }

    /** Opens the editor for a new product and, once its info screen is up, pushes [step] as that screen does. */
    private fun <F : Fragment> open(step: F): Pair<ProductEditorActivity, F> {
        val (editor, _) = editor()
        // The step is pushed straight onto the editor's stack, bypassing the info screen's cards.
        editor.pushFragment(step)
        awaitMain { step.view }
        return editor to step
    }

    /**
     * Only save-and-continue has an effect. The price and shipping tests read continued to tell
     * whether the step accepted its input.
     */
    private val listener = object : ProductAttributeListener {
        override fun onBackPressed() {}
        override fun onClickSaveAndContinue() { continued = true }
        override fun onClickSaveAndExit() {}
    }

    private fun View.text(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * A provider scoped to the activity yields the one ProductEditorViewModel the steps share, so
     * the test reads what they wrote.
     */
    private fun editorOf(editor: ProductEditorActivity) = ViewModelProvider(editor)[ProductEditorViewModel::class.java]

    @Test
    fun priceStepRefusesADiscountAbovePriceThenSavesPriceDiscountAndQuantity() {
        val (editor, step) = open(ProductPriceAndQuantityFragment.newInstance())
        step.observeEvent(listener)
        val view = step.requireView()

        view.text(R.id.editTextPrice, "150000")
        // A discount of 200000 above the price of 150000 must be refused.
        view.text(R.id.editTextDiscountPrice, "200000")
        view.text(R.id.editTextQuantity, "4")
        // the price is shown with thousands separators while typed
        assertEquals("150,000", view.findViewById<EditText>(R.id.editTextPrice).text.toString())
        view.findViewById<View>(R.id.buttonConfirmAndContinue).performClick()
        // Waits for the error, since validation may land after the click returns.
        awaitMain { view.findViewById<BrateraTextInputLayout>(R.id.tilDiscountPrice).error }
        assertEquals(editor.getString(R.string.discounted_price_should_be_lower_than_price),
            view.findViewById<BrateraTextInputLayout>(R.id.tilDiscountPrice).error.toString())
        assertFalse(continued)
        // A refused step leaves the editor's general info unset.
        assertNull(editorOf(editor).generalInfo)

        // A discount of 120000, now below the price, lets the step through.
        view.text(R.id.editTextDiscountPrice, "120000")
        view.findViewById<View>(R.id.buttonConfirmAndContinue).performClick()

        assertTrue(continued)
        // toman in the fields, rial in the editor
        assertEquals(1_500_000L, editorOf(editor).generalInfo!!.price)
        // The factor is ten: 150000 becomes 1,500,000 and 120000 becomes 1,200,000.
        assertEquals(1_200_000L, editorOf(editor).generalInfo!!.discountedPrice)
        assertEquals(4, editorOf(editor).shippingInfo!!.quantity)
    }

    @Test
    fun shippingStepSavesStatusPreparationTimeAndCountryWideShipping() {
        val (editor, step) = open(ShippingStep.newInstance())
        step.observeEvent(listener)
        val view = step.requireView()
        val status = view.findViewById<AutoCompleteTextView>(R.id.textProductStatus)
        // the statuses come from the backend into the field's drop-down; the seller picks the first
        awaitMain { status.adapter?.count?.takeIf { it > 0 } }
        // Calls the drop-down's click listener with position 0, as a tap on its first row would.
        status.onItemClickListener.onItemClick(null, status, 0, 0)
        view.text(R.id.editTextPreparationTime, "3")

        view.findViewById<View>(R.id.buttonConfirmAndContinue).performClick()

        assertTrue(continued)
        val editorState = editorOf(editor)
        assertEquals("Ready to ship", status.text.toString())
        assertEquals("Ready to ship", editorState.features!!.status!!.title)
        assertEquals(3, editorState.features!!.preparationTime)
        // With no areas picked, the step records country-wide shipping and leaves the shipping
        // areas null.
        assertEquals(true, editorState.shippingInfo!!.isCountryWideShipping)
        assertNull(editorState.shippingInfo!!.shippingAreas)
    }

    @Test
    fun olderShippingStepRefusesAPackagedWeightNotAboveTheNetWeight() {
        // The unqualified name is the step from this package, not either imported shipping alias.
        val (editor, step) = open(ProductShippingInfoFragment())
        val view = step.requireView()
        view.findViewById<CustomTextInput>(R.id.product_shipping_info_net_weight).setText("500")
        // A packaged weight equal to the net weight (500 and 500) is refused: it has to exceed the
        // net weight.
        view.findViewById<CustomTextInput>(R.id.product_shipping_info_packaged_weight).setText("500")
        view.findViewById<CustomTextInput>(R.id.product_shipping_info_quantity).setText("3")

        view.findViewById<View>(R.id.btn_save_product).performClick()

        val message = editor.getString(R.string.product_shipping_info_packaged_weight_less_than_net_weight_msg)
        // The error shows in CustomTextInput's own message view, waited on until it reads the
        // expected string.
        awaitMain { view.findViewById<CustomTextInput>(R.id.product_shipping_info_packaged_weight)
            .findViewById<TextView>(R.id.text_input_message_textview).text?.toString()?.takeIf { it == message } }
        // The refused step writes no shipping info to the editor.
        assertNull(editorOf(editor).shippingInfo)
    }

    @Test
    fun newerShippingStepShowsTheErrorOfAFailedProvincesCall() {
        // the provinces call is answered 404 here: the step stays up with the server error
        val (editor, _) = editor()
        // The alias names the fragment from product.presenter.ui.
        val step = ShippingInfoStep.newInstance()
        editor.pushFragment(step)
        val message = editor.getString(R.string.server_error_message)
        // Waits until the latest toast is the server-error message.
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == message } }
        Screen.screenshot(editor, File("target/screens/shipping-step-provinces-failed.png"))
        // The failure leaves the step on screen rather than popping it.
        assertTrue(step.isResumed)
    }

    @Test
    fun nameCardOpensTheNameStepWhoseHelpHintLinksTheListingRules() {
        val hint = tapCard(R.id.cpaName).requireView().findViewById<TextView>(R.id.textHint).text as Spanned
        // single() throws unless the hint carries exactly one ClickableSpan.
        val link = hint.getSpans(0, hint.length, ClickableSpan::class.java).single()
        // The link must cover exactly the words "product listing rules".
        assertEquals("product listing rules", hint.subSequence(hint.getSpanStart(link), hint.getSpanEnd(link)).toString())
    }

    @Test
    fun eachStepOfTheEditorShowsItsFieldsOnTheScreen() {
        // Each card id is paired with a field expected on the step it opens. tapCard builds a
        // fresh editor per pair, so steps never stack.
        for ((card, field) in listOf(R.id.cpaName to R.id.spnv, R.id.cpaPictures to R.id.spmv, R.id.cpaPrice to R.id.tilPrice,
            R.id.cpaShippingInfo to R.id.switcherProductIsReady)) {
            val step = tapCard(card)
            // The screenshot name comes from the card's resource entry name.
            seen(step.requireActivity(), "editor-" + step.resources.getResourceEntryName(card), step.requireView().findViewById(field))
        }
    }

    @Test
    fun anEditedPriceIsSavedFromTheEditorThatAProductRowOpens() {
        // opened as the product list's row opens it
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), ProductEditorActivity::class.java).putExtra("productId", "31")
        val editor = Robolectric.buildActivity(ProductEditorActivity::class.java, intent).setup().also { started += it }.get()
        val info = awaitMain { editor.supportFragmentManager.fragments.firstOrNull()?.takeIf { it.view != null } }
        Screen.idleUntil(300)
        seen(editor, "editor-edit-info", info.requireView().findViewById(R.id.cpaPrice))
        info.requireView().findViewById<View>(R.id.cpaPrice).performClick()
        val price = awaitMain { editor.supportFragmentManager.fragments.lastOrNull()?.takeIf { it !== info && it.view != null } }
        val field = price.requireView().findViewById<ir.bratera.bratera.uikit.textfield.UnitTextField>(R.id.tilPrice)
        seen(editor, "editor-edit-price", field)
        // 150000 typed here must reach the backend as 1500000.
        field.setText("150000")
        // The test then carries on from the info screen, whose confirm button opens the
        // confirmation sheet.
        price.requireView().findViewById<View>(R.id.buttonSaveAndExit).performClick()
        Screen.idleUntil(300)
        info.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        // The confirmation sheet is found among the info screen's child fragments.
        val confirm = awaitMain { info.childFragmentManager.fragments.firstOrNull { it is ConfirmProductInfoDialogFragment }?.view }
        Screen.idleUntil(300)
        Screen.screenshot(confirm.rootView, File("target/screens/editor-edit-confirm-${size ?: "test"}.png"))
        confirm.findViewById<View>(R.id.confirmProductInfoButton).performClick()
        val sent = awaitMain { edits.firstOrNull() }
        // The sent body must carry the price in rial and the title from PRODUCT under "name". The
        // body itself is the assertion message.
        assertTrue(sent, sent.contains("\"price\":1500000") && sent.contains("\"name\":\"Glazed mug\""))
        // After the PUT, the editor finishes with RESULT_OK.
        awaitMain { editor.isFinishing.takeIf { it } }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(editor).resultCode)
    }

    @Test
    fun simpleAddOpensOnItsNameStep() {
        // Not added to started, so it is finished by hand at the end.
        val add = Robolectric.buildActivity(AddSimpleProductActivity::class.java).setup().get()
        val name = awaitMain { add.supportFragmentManager.fragments.filterIsInstance<SimpleProductNameFragment>().firstOrNull()?.view }
        seen(add, "simple-add-name", name.findViewById(R.id.spnv))
        add.finish()
    }

    @Test
    fun picturesCardOpensTheMediaStep() {
        assertTrue(tapCard(R.id.cpaPictures) is ProductMediaFragment)
    }

    @Test
    fun finalSubmitSheetHandsTheConfirmToTheInfoScreen() {
        val (_, info) = editor()
        val sheet = ConfirmProductInfoDialogFragment.newInstance("80,000", 500f, 520, "Ready to ship")
        var confirmed = false
        // The listener is set after show, but the click only comes once the sheet's view exists.
        sheet.show(info.childFragmentManager, null)
        sheet.setListener(object : ConfirmProductInfoDialogFragment.ConfirmProductInfoDialogListener {
            override fun onConfirmProductInfoButtonClick() { confirmed = true }
        })

        awaitMain { sheet.view }.findViewById<View>(R.id.confirmProductInfoButton).performClick()

        assertTrue(confirmed)
    }
}
