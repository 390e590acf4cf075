/*
 * Hosts the login flow as fragment steps swapped into the fl container, starting at mobile number
 * entry after any cached session is cleared. goToStep, gotoCreateVendor and gotoDashboard are the
 * public ways to move on. The view model says whether this is the first launch and whether vendor
 * creation is flagged active. Back presses go through whichever fragment is current.
 */
package ir.bratera.bratera.auth.presentation.base.ui

import android.content.Intent
import android.os.Bundle
import ir.bratera.bratera.R
import ir.bratera.bratera.auth.presentation.base.viewmodel.AuthViewModel
import ir.bratera.bratera.auth.presentation.steps.ui.AuthEnterMobileNumberFragment
import ir.bratera.bratera.auth.presentation.steps.ui.AuthLoginWithPasswordFragment
import ir.bratera.bratera.auth.presentation.steps.ui.AuthNoVendorFragment
import ir.bratera.bratera.auth.presentation.steps.ui.AuthVerifyMobileNumberFragment
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.createvendor.CreateVendorActivity
import ir.bratera.bratera.databinding.ActivityAuthBinding
import ir.bratera.bratera.misc.AppUtils
import ir.bratera.bratera.signup.presenter.SignupFragment
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.view.onboarding.OnBoardingVideoActivity
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class AuthActivity : RefactorBaseActivity<ActivityAuthBinding>() {
    /**
     * Resolved lazily from the activity's Koin scope on first use, which is the isFirstOpen check
     * in onCreate.
     */
    private val viewModel: AuthViewModel by lazy {
        getKoinScope().get<AuthViewModel>()
    }

    /**
     * Set only by goToStep; reading either before the first goToStep call throws, so onCreate must
     * call it before any back press can arrive.
     */
    lateinit var currentStep: AuthStep
    lateinit var fragment: RefactorBaseFragment<*>

    enum class AuthStep {
        ENTER_MOBILE_NUMBER, VERIFY_MOBILE_NUMBER, REGISTER_USER, LOGIN_WITH_PASSWORD, NO_VENDOR
    }

    override fun bindView() = ActivityAuthBinding.inflate(layoutInflater)

    /**
     * Each call builds a new fragment for the step and replaces the contents of fl with it,
     * sliding in from the right.
     */
    fun goToStep(step: AuthStep, arguments: Bundle?) {
        fragment = when(step) {
            AuthStep.ENTER_MOBILE_NUMBER -> {
                currentStep = AuthStep.ENTER_MOBILE_NUMBER
                AuthEnterMobileNumberFragment()
            }
            AuthStep.VERIFY_MOBILE_NUMBER -> {
                currentStep = AuthStep.VERIFY_MOBILE_NUMBER
                AuthVerifyMobileNumberFragment()
            }
            AuthStep.REGISTER_USER -> {
                currentStep = AuthStep.REGISTER_USER
                SignupFragment()
            }
            AuthStep.LOGIN_WITH_PASSWORD -> {
                currentStep = AuthStep.LOGIN_WITH_PASSWORD
                AuthLoginWithPasswordFragment()
            }
            AuthStep.NO_VENDOR -> {
                currentStep = AuthStep.NO_VENDOR
                AuthNoVendorFragment()
            }
        }
        if (!fragment.isAdded) {
            // Null arguments leave the new fragment's arguments unset.
            if (arguments != null)
                fragment.arguments = arguments
            // commitAllowingStateLoss lets the swap run even after the activity's state has been
            // saved, though the change is then not kept if the activity is restored.
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.animation_enter_from_right,
                    R.anim.animation_exit_to_left
                )
                .replace(
                    R.id.fl,
                    fragment
                ).
                commitAllowingStateLoss()
        }
    }


    fun gotoCreateVendor(){
        // Opens vendor creation only while the flag is inactive; otherwise it shows a toast,
        // clears the session and restarts at number entry.
        if (!viewModel.isCreationFlagVendorCreateActive()) {
            startActivity(
                Intent(this, CreateVendorActivity::class.java).apply {
                    putExtra("goToCreateVendor", true)
                }
            )
            finish()
        } else {
            showToast("با این شماره غرفه ای وجود ندارد. در حال حاضر امکان ساخت غرفه وجود ندارد.")
            AppUtils(this).clearCacheLogout(UserSessionSharedPrefs(this))
            goToStep(AuthStep.ENTER_MOBILE_NUMBER, null)
        }
    }

    fun gotoDashboard() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        // Only when the current fragment returns true does the default back behaviour run.
        if (fragment.shouldHandleBackPress()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears any cached session so every entry to this screen starts logged out.
        AppUtils(this).clearCacheLogout(UserSessionSharedPrefs(this))
        if (viewModel.isFirstOpen()) {
            startActivity(Intent(this, OnBoardingVideoActivity::class.java))
            finish()
        }

        goToStep(AuthStep.ENTER_MOBILE_NUMBER, null)
    }
}
