package ir.bratera.bratera.view.createvendor

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import ir.bratera.bratera.R
import ir.bratera.bratera.data.source.local.AppConfigSharedPrefs
import ir.bratera.bratera.data.source.local.ReferralSharedPrefs
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel
import ir.bratera.bratera.view.LoginActivity
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.view.dashboard.DashboardFragment
import ir.bratera.bratera.view.referral.ReferralFragment
import ir.bratera.bratera.view.referral.ReferredUsersDialogFragment
import ir.bratera.bratera.viewmodel.ShowCaseViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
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
import testing.screenshots
import testing.tap

/** The older shop creation (view.createvendor.CreateVendorActivity), opened from the older sign-in screen; its referrer's referral screen. */
@Config(instrumentedPackages = ["stub.backend", "run.legacycreatevendor"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegacyCreateVendorTest : OnStubBackend() {
    /** The screen as the older sign-in's create-shop button opens it, on the code step for [mobile]. */
    private fun codeStep(mobile: String, shots: Boolean = false): Pair<CreateVendorActivity, EditText> {
        AppConfigSharedPrefs(RuntimeEnvironment.getApplication()).isFirstOpen
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btn_create_vendor).performClick()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(CreateVendorActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(CreateVendorActivity::class.java, next).setup().get()
        val field = awaitMain { screen.findViewById<EditText>(R.id.et_mobile_number) }
        if (shots) {
            screenshots(screen.window.decorView, "legacy-create-vendor-mobile")
            tapTermsLink(screen, R.id.tv_vendor_creation_rules)
        }
        field.setText(mobile)
        screen.findViewById<View>(R.id.btn_proceed_to_create_vendor).performClick()

        // a new mobile: the code is sent by SMS and the verification step shows
        val code = awaitMain { screen.findViewById<EditText>(R.id.et_verification_code) }
        assertTrue(screen.findViewById<TextView>(R.id.tv_verify_mobile_number_hint).text.contains(mobile))
        if (shots) screenshots(screen.window.decorView, "legacy-create-vendor-code")
        return screen to code
    }

    /** Taps the link in the step's terms sentence [label]: the terms page opens in the browser. */
    private fun tapTermsLink(screen: CreateVendorActivity, label: Int) {
        val text = screen.findViewById<TextView>(label)
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).single().onClick(text)
        assertEquals(screen.getString(R.string.term_of_use_url), shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun aNewMobileCreatesItsUserAndShopAndReachesTheLastStep() {
        val (screen, code) = codeStep("09120000077", shots = true)
        code.setText(appStart.backend.state.otps["09120000077"]!!.code)

        // the code checked, the account step: name, password, its rules
        awaitMain { screen.findViewById<EditText>(R.id.etFullName) }.setText("Sara Ahmadi")
        screen.findViewById<EditText>(R.id.etPassword).setText("secret123")
        screen.findViewById<CheckBox>(R.id.cbAcceptUserCreationRules).isChecked = true
        screenshots(screen.window.decorView, "legacy-create-vendor-account")
        tapTermsLink(screen, R.id.tvIAcceptTermsOfServiceLabel)
        screen.findViewById<View>(R.id.btnCreateUser).performClick()

        // the user created, the shop step (a Hilt entry point): the provinces, then Alborz's cities
        val provinces = awaitMain { screen.findViewById<Spinner>(R.id.sp_provinces)?.takeIf { (it.adapter?.count ?: 0) > 0 } }
        assertEquals("Sara Ahmadi", appStart.backend.state.userByMobile("09120000077")!!.name)
        provinces.setSelection((0 until provinces.adapter.count).first { (provinces.adapter.getItem(it) as ProvinceModel).title == "البرز" })
        val cities = screen.findViewById<Spinner>(R.id.sp_cities)
        awaitMain { cities.adapter?.takeIf { it.count > 0 && (it.getItem(0) as CityModel).title == "کرج" } }
        screen.findViewById<EditText>(R.id.et_vendor_name).setText("Sara bags")
        screen.findViewById<EditText>(R.id.et_vendor_identifier).setText("sarabags")
        screen.findViewById<EditText>(R.id.et_vendor_owner_national_code).setText("0012345678")
        listOf(R.id.cb_vendor_creation_rule_1, R.id.cb_vendor_creation_rule_2, R.id.cb_vendor_creation_rule_3)
            .forEach { screen.findViewById<CheckBox>(it).isChecked = true }
        // a referrer the server doesn't know: the shop is refused with its words and the step stays
        val referrer = screen.findViewById<EditText>(R.id.et_vendor_referrer_user).apply { setText("nobody-here") }
        ShadowToast.reset()
        screen.findViewById<View>(R.id.btn_create_vendor).performClick()
        assertEquals("کاربر معرف پیدا نشد.", awaitMain { ShadowToast.getTextOfLatestToast() })
        awaitMain { screen.findViewById<View>(R.id.btn_create_vendor).takeIf { it.isShown } }
        screenshots(screen.window.decorView, "legacy-create-vendor-unknown-referrer")
        assertTrue(appStart.backend.state.vendors.values.none { it.identifier == "sarabags" })
        // the seller whose invite link brought her: its public id
        referrer.setText(appStart.backend.state.userByMobile("09120000001")!!.hashId)
        screenshots(screen.window.decorView, "legacy-create-vendor-shop")
        screen.findViewById<View>(R.id.btn_create_vendor).performClick()

        // the shop created in Karaj for this user, and the last step, whose button leads to the legacy host
        val manage = awaitMain { screen.findViewById<View>(R.id.btn_to_vendor_management) }
        screenshots(screen.window.decorView, "legacy-create-vendor-created")
        val shop = appStart.backend.state.vendors.values.single { it.identifier == "sarabags" }
        assertEquals("Sara bags", shop.title)
        assertEquals(201, shop.cityId)
        assertEquals(appStart.backend.state.userByMobile("09120000077")!!.vendorId, shop.id)
        manage.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // the legacy host opens on the new user's session, which holds the new shop
        val session = UserSessionSharedPrefs(RuntimeEnvironment.getApplication()).getUserSession()!!
        assertEquals(appStart.backend.state.userByMobile("09120000077")!!.id.toString(), session.userId)
        assertEquals(shop.id.toString(), session.vendorId)
        // with its address, which a product's shared link starts with
        assertEquals("https://shop.example/sarabags", session.vendorUrl)
        val host = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        awaitMain { host.get().supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        screenshots(host.get().window.decorView, "legacy-create-vendor-legacy-host")
        host.pause().stop().destroy()

        // the account signs in with the password it was made with, and not with another
        fun signIn(password: String, mobile: String = "09120000077") = Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
            findViewById<EditText>(R.id.et_mobile_number_or_username).setText(mobile)
            findViewById<EditText>(R.id.et_login_password).setText(password)
            findViewById<View>(R.id.btn_login).performClick()
        }
        ShadowToast.reset()
        signIn("secret124")
        assertEquals(screen.getString(R.string.incorrect_username_or_password_please_try_again),
            awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotBlank() } })
        val login = signIn("secret123")
        val started = awaitMain { generateSequence { shadowOf(login).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(MainActivity::class.java.name, started.component!!.className)

        // the seller who invited her, signed in, finds her among those who opened a shop with the link
        val seller = signIn("password123", "09120000001")
        val sellersHost = Robolectric.buildActivity(MainActivity::class.java,
            awaitMain { generateSequence { shadowOf(seller).nextStartedActivity }.firstOrNull { it.component != null } }).setup()
        // the host reads the shop before it makes its screen stack: a screen pushed before that is dropped
        awaitMain { sellersHost.get().supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        ShowCaseViewModel(RuntimeEnvironment.getApplication()).setShowCaseInviteFriends()
        // a seller who has seen the invitation page that the first visit opens over the dashboard once its data is in
        // (else that push, racing the tap below, detaches the dashboard)
        ReferralSharedPrefs(RuntimeEnvironment.getApplication()).resetReferralIntroTurn()
        val dashboard = DashboardFragment()
        sellersHost.get().pushFragment(dashboard)
        awaitMain { dashboard.view }
        dashboard.onReferralSeeInvitationPageClick()
        val page = awaitMain { sellersHost.get().supportFragmentManager.fragments.lastOrNull { it is ReferralFragment && it.isResumed } }
        tap(awaitMain { page.view?.findViewById<View>(R.id.btnShowReferredUsers)?.takeIf { it.isShown } })
        val dialog = awaitMain { page.childFragmentManager.fragments.filterIsInstance<ReferredUsersDialogFragment>().firstOrNull()?.view }
        val customers = awaitMain { dialog.findViewById<ViewPager>(R.id.vp_referredUsers_tabs).getChildAt(0)
            ?.findViewById<RecyclerView>(R.id.rv_referredUsers_list)?.takeIf { it.childCount > 0 } }
        assertEquals("Sara Ahmadi", customers.getChildAt(0).findViewById<TextView>(R.id.tv_referredUserItem_name).text.toString())
        screenshots(dialog.rootView, "legacy-create-vendor-referred")
        sellersHost.pause().stop().destroy()
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndKeepsTheStep() {
        val (screen, code) = codeStep("09120000078")
        val sms = appStart.backend.state.otps["09120000078"]!!.code
        code.setText(if (sms == "12345") "54321" else "12345")

        // a validation error: the step shows the server's words for it
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("کد تایید") } }
        assertEquals("کد تایید اشتباه یا منقضی شده است.", ShadowToast.getTextOfLatestToast())
        screenshots(screen.window.decorView, "legacy-create-vendor-wrong-code")
        assertTrue(screen.findViewById<View>(R.id.et_verification_code).isShown)
    }
}
