package ir.bratera.bratera.view

import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.appupdater.AppUpdaterDialogFragment
import ir.bratera.bratera.data.source.local.AppConfigSharedPrefs
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ItemProductBinding
import ir.bratera.bratera.databinding.ListItemProductReviewBinding
import ir.bratera.bratera.productlist.list.ProductListFragment
import ir.bratera.bratera.productlist.share_product_dialog.ShareProductDialogFragment
import ir.bratera.bratera.productreviewlist.ui.saved.SavedProductReviewsFragment
import ir.bratera.bratera.view.commentstab.productreviewlist.ProductReviewListFragment
import ir.bratera.bratera.view.instagram.InstagramStoryGeneratorActivity
import ir.bratera.bratera.view.productlist.ProductListFragment as OlderProductListFragment
import ir.bratera.bratera.view.productlist.ShareProductDialogFragment as OlderShareProductDialogFragment
import ir.bratera.bratera.view.resetpassword.ResetPasswordActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.tap

/** The older sign-in screen (view.LoginActivity, opened from the older create-shop flow): mobile and password. */
// Each test a sandbox of its own (the backend setting is read once per sandbox, when the network module loads). The
// manifest's App: its analytics set-up is what the screen's base reports to.
class LegacyLoginActivityTest : OnStubBackend() {
    private val app by lazy { RuntimeEnvironment.getApplication() }

    @Before
    fun notTheFirstOpen() {
        // the first opening goes to the onboarding video; reading the flag clears it, as that first opening did
        AppConfigSharedPrefs(app).isFirstOpen
    }

    private fun signIn(mobile: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_mobile_number_or_username).setText(mobile)
        login.findViewById<EditText>(R.id.et_login_password).setText(password)
        login.findViewById<android.view.View>(R.id.btn_login).performClick()
        return login
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.legacylogin.ok"])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signsInWithMobileAndPasswordAndLeavesTheScreen() {
        val login = signIn("09120000001", "password123")

        val next = awaitMain { shadowOf(login).nextStartedActivity }
        val session = UserSessionSharedPrefs(app).getUserSession()!!
        // the seller's shop is read with the new token: the legacy host follows
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(true, login.isFinishing)
        assertEquals("sample-shop", session.vendorIdentifier)
        // the newer code's clients and current user read the same session
        assertEquals(session.accessToken, (app as App).authTokenStore.getToken()!!.accessToken)
        assertEquals(session.vendorId, (app as App).userRepository.currentUser?.vendor?.id?.toString())

        // the legacy host opens on it: it reads the shop with the token, then shows its first screen
        val host = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val first = awaitMain { host.get().supportFragmentManager.fragments.firstOrNull { it.view != null } }
        Screen.screenshot(host.get(), java.io.File("target/screens/legacy-login-host.png"))
        assertNotNull(first)

        // the shop's address is kept: a product's copied link names the shop, as do the saved reviews (the review host's)
        val main = host.get()
        awaitMain { main.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val list = ProductListFragment.newInstance(showAddProduct = true).also { main.pushFragment(it) }
        val menu = ItemProductBinding.bind(awaitMain { list.view?.findViewById<RecyclerView>(R.id.product_list_recyclerview)?.getChildAt(0) }).productListItemOptionsSpinner
        listOf(0, 1).forEach { menu.onItemSelectedListener!!.onItemSelected(menu, menu.adapter.getView(it, null, menu), it, it.toLong()) }
        val share = awaitMain { list.childFragmentManager.fragments.filterIsInstance<ShareProductDialogFragment>().firstOrNull()?.view }
        Screen.idleUntil(300)
        screenshots(share.rootView, "legacy-login-share-product")
        share.findViewById<android.view.View>(R.id.copy_product_link_button_linearlayout).performClick()
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, Regex("https://shop.example/sample-shop/product/\\d+").matches(clip))
        val order = appStart.backend.state.orders.values.first()
        (URL("${appStart.backend.baseUrl}_stub/orders/${order.id}/review").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; outputStream.use { it.write("""{"description":"Lovely bag"}""".toByteArray()) }; responseCode
        }
        val reviews = ProductReviewListFragment(ProductReviewListFragment.Tabs.SAVED_REVIEWS).also { main.pushFragment(it) }
        val rows = awaitMain { reviews.childFragmentManager.fragments.filterIsInstance<SavedProductReviewsFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.recyclerSavedProductReviews)?.takeIf { it.childCount > 0 } }
        assertEquals("Lovely bag", ListItemProductReviewBinding.bind(rows.getChildAt(0)).reviewTextTextview.text.toString())
        Screen.idleUntil(300)
        screenshots(main.window.decorView, "legacy-login-saved-reviews")
        host.pause().stop().destroy()
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.legacylogin.logo"])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOlderShareDialogsStoryShowsTheShopsLogo() {
        val login = signIn("09120000001", "password123")
        val host = Robolectric.buildActivity(MainActivity::class.java, awaitMain { shadowOf(login).nextStartedActivity }).setup().get()
        awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        // the older product list, pushed as the legacy host's screens push it: a row's menu, Share, then the story
        val list = OlderProductListFragment().also { host.pushFragment(it) }
        val row = awaitMain { list.view?.findViewById<RecyclerView>(R.id.rv_product_list)?.getChildAt(0) }
        tap(row.findViewById(R.id.sp_productlist_item_options))
        val menu = awaitMain { (shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView as? ListView)?.takeIf { it.childCount == 3 } }
        menu.performItemClick(menu.getChildAt(2), 2, 2)
        val dialog = awaitMain { list.childFragmentManager.fragments.lastOrNull { it is OlderShareProductDialogFragment && it.isResumed }?.view }
        tap(dialog.findViewById(R.id.addProductToInstagramStoryButton))
        val story = awaitMain { shadowOf(host).nextStartedActivity }
        val shop = appStart.backend.state.vendors.values.single { it.identifier == "sample-shop" }
        assertEquals(appStart.backend.fileUrl(appStart.backend.state.files[shop.logoId]!!), story.getStringExtra("vendorLogoUrl"))
        // the story is drawn (the logo is its last picture) and can be shared
        val drawn = Robolectric.buildActivity(InstagramStoryGeneratorActivity::class.java, story).setup().get()
        awaitMain { drawn.findViewById<android.view.View>(R.id.pbInstagramStoryGeneratorLoadingProgress).takeIf { it.visibility == android.view.View.GONE } }
        assertTrue(drawn.findViewById<android.view.View>(R.id.btnShareStory).isEnabled)
        Screen.idleUntil(300)
        screenshots(drawn.window.decorView, "legacy-login-instagram-story")
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.legacylogin.wrong"])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aWrongPasswordShowsTheWrongCredentialsMessage() {
        val login = signIn("09120000001", "password124")

        // the auth host refuses it: the screen's wrong-credentials branch, not its general problem message
        val message = awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotBlank() } }
        screenshots(login.window.decorView, "legacy-login-wrong-password")
        assertEquals(app.getString(R.string.incorrect_username_or_password_please_try_again), message)
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(UserSessionSharedPrefs(app).getUserSession()?.vendorId)
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.legacylogin.short"])
    fun aShortPasswordIsRefusedBeforeAnythingIsSent() {
        val login = signIn("09120000001", "pass")
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.password_length_error_message), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(UserSessionSharedPrefs(app).getUserSession())
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.legacylogin.reset"])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun resetsThePasswordThroughItsThreeStepsAndSignsInWithTheNewOne() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.view.View>(R.id.btn_reset_password).performClick()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(ResetPasswordActivity::class.java.name, next.component!!.className)
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, next).setup().get()

        // the mobile step: the code is texted to the number
        val mobile = awaitMain { reset.findViewById<EditText>(R.id.et_mobile_number)?.takeIf { it.isShown } }
        screenshots(reset.window.decorView, "legacy-reset-password-mobile")
        mobile.setText("09120000001")
        reset.findViewById<android.view.View>(R.id.btn_send_reset_password_code).performClick()

        // the code step: a wrong code is refused with the server's words and the step stays; the texted one goes on
        val code = awaitMain { reset.findViewById<EditText>(R.id.et_reset_password_code)?.takeIf { it.isShown } }
        screenshots(reset.window.decorView, "legacy-reset-password-code")
        val sms = appStart.backend.state.otps["09120000001"]!!.code
        code.setText(if (sms == "12345") "54321" else "12345")
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("کد تایید") } }
        assertTrue(code.isShown)
        code.setText(sms)

        // the new password step: saved, the screen closes, and the new password signs in
        val password = awaitMain { reset.findViewById<EditText>(R.id.et_new_password)?.takeIf { it.isShown } }
        password.setText("newpass123")
        screenshots(reset.window.decorView, "legacy-reset-password-new")
        reset.findViewById<android.view.View>(R.id.btn_reset_password).performClick()
        awaitMain { reset.isFinishing.takeIf { it } }
        assertEquals(app.getString(R.string.password_reset_successful), ShadowToast.getTextOfLatestToast())
        val again = signIn("09120000001", "newpass123")
        // (the reset screen's SMS permission request is a started intent too)
        val started = awaitMain { generateSequence { shadowOf(again).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.legacylogin.resetrecreated"])
    fun theResetPasswordCodeStepStaysWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup()
        // as the mobile step goes on once the code is sent
        controller.get().goToStep(ResetPasswordActivity.ResetPasswordStep.ENTER_RESET_PASSWORD_CODE,
            android.os.Bundle().apply { putString("mobileNumber", "09120000001") })
        awaitMain { controller.get().findViewById<EditText>(R.id.et_reset_password_code)?.takeIf { it.isShown } }

        // e.g. the phone turned: the code step comes back, not the mobile step
        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNotNull(controller.get().findViewById<EditText>(R.id.et_reset_password_code))
        assertNull(controller.get().findViewById<EditText>(R.id.et_mobile_number))
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.legacylogin.update"])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewerVersionIsOfferedInTheUpdateDialogWhichMaybeLaterCloses() {
        // the served remote config: a newer version (300) that the installed one (268, the manifest's version code) may still skip
        appStart.backend.state.remoteConfig += mapOf("latest_version_code" to "300", "minimum_active_version_code" to "260",
            "latest_version_description" to "Orders can be printed.")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val dialog = awaitMain { login.supportFragmentManager.fragments.filterIsInstance<AppUpdaterDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        val root = dialog.window!!.decorView
        Screen.idleUntil(300)
        screenshots(root, "legacy-login-update")
        // its title, text and the changes, one below another, then its two worded buttons side by side
        val parts = listOf(R.id.textTitle, R.id.textAppUpdaterDialog, R.id.textNewVersionChanges, R.id.buttonAppUpdaterDialogPositive)
            .map { root.findViewById<TextView>(it) }
        assertEquals("Orders can be printed.", parts[2].text.toString())
        assertTrue(parts.zipWithNext().all { (a, b) -> a.text.isNotBlank() && a.bottom <= b.top })
        val later = root.findViewById<TextView>(R.id.buttonAppUpdaterDialogNegative)
        assertTrue(later.text.isNotBlank() && later.top == parts[3].top && later.right <= parts[3].left)
        later.performClick()
        assertTrue(Screen.idleUntil { !dialog.isShowing })
        assertFalse(login.isFinishing)
    }
}
