/*
 * Runs the sign-in flow in one activity, showing each step as a fragment in the fl container.
 * onCreate clears the cached user session and sends a first-time user to the onboarding video. It
 * then either adopts the fragment restored after recreation or starts at mobile-number entry. Step
 * fragments move the flow on through goToStep or gotoDashboard, and fragment and currentStep track
 * the screen being shown.
 */
package ir.bratera.bratera.auth.presentation

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.auth.presentation.steps.ui.AuthEnterMobileNumberFragment
import ir.bratera.bratera.auth.presentation.steps.ui.AuthLoginWithPasswordFragment
import ir.bratera.bratera.auth.presentation.steps.ui.AuthNoVendorFragment
import ir.bratera.bratera.auth.presentation.steps.ui.AuthVerifyMobileNumberFragment
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.ActivityAuthBinding
import ir.bratera.bratera.misc.AppUtils
import ir.bratera.bratera.onboarding.OnBoardingVideoActivity
import ir.bratera.bratera.signup.presenter.SignupFragment
import ir.bratera.bratera.view.MainActivity

import javax.inject.Inject

@AndroidEntryPoint(RefactorBaseActivity::class)
class AuthActivity : Hilt_AuthActivity<ActivityAuthBinding>() {
    /**
     * goToStep maps each step to its fragment, except NO_VENDOR, which goes to the dashboard
     * instead.
     */
    enum class AuthStep {
        ENTER_MOBILE_NUMBER,
        VERIFY_MOBILE_NUMBER,
        REGISTER_USER,
        LOGIN_WITH_PASSWORD,
        NO_VENDOR,
    }

    @Inject
    lateinit var userSessionSharedPrefs: UserSessionSharedPrefs

    @Inject
    lateinit var appUtils: AppUtils

    private val viewModel: AuthViewModel by viewModels()

    /**
     * Set by goToStep or by the restore in onCreate; onBackPressed reads it, and a lateinit read
     * before assignment throws.
     */
    lateinit var fragment: RefactorBaseFragment<*>
    lateinit var currentStep: AuthStep

    override fun bindView(): ActivityAuthBinding {
        return ActivityAuthBinding.inflate(layoutInflater)
    }

    fun goToStep(step: AuthStep, arguments: Bundle?) {
        if (step == AuthStep.NO_VENDOR) {
            gotoDashboard()
            return
        }
        fragment = when (step) {
            AuthStep.ENTER_MOBILE_NUMBER -> {
                currentStep = AuthStep.ENTER_MOBILE_NUMBER
                AuthEnterMobileNumberFragment()
            }
            AuthStep.VERIFY_MOBILE_NUMBER -> {
                currentStep = AuthStep.VERIFY_MOBILE_NUMBER
                AuthVerifyMobileNumberFragment()
            }
            AuthStep.REGISTER_USER ->{
                currentStep = AuthStep.REGISTER_USER
                SignupFragment()
            }
            AuthStep.LOGIN_WITH_PASSWORD ->{
                currentStep = AuthStep.LOGIN_WITH_PASSWORD
                AuthLoginWithPasswordFragment()
            }
            AuthStep.NO_VENDOR -> {
                currentStep = AuthStep.NO_VENDOR
                AuthNoVendorFragment()
            }
        }
        // Each call builds a new instance, so it is not yet added; null arguments leave the
        // fragment's arguments unset.
        if (!fragment.isAdded) {
            if (arguments != null)
                fragment.arguments = arguments
            // commitAllowingStateLoss lets the swap run even after state was saved, though the
            // change may then be lost on restore.
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.animation_enter_from_right, R.anim.animation_exit_to_left)
                .replace(R.id.fl, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        // The shown fragment decides first; the default back action runs only when it returns
        // true.
        if (fragment.shouldHandleBackPress()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //clear logged in user
        appUtils.clearCacheLogout(userSessionSharedPrefs)
        // This runs after the session has been cleared, so first-time users reach onboarding
        // logged out.
        if (viewModel.isFirstOpen()){
            startActivity(Intent(this, OnBoardingVideoActivity::class.java))
            finish()
        }
        val restored = supportFragmentManager.findFragmentById(R.id.fl) as? RefactorBaseFragment<*>
        // After recreation the fragment manager has already re-added the shown fragment, so it is
        // kept and its class gives back the step; any other type, AuthNoVendorFragment included,
        // counts as ENTER_MOBILE_NUMBER.
        if (savedInstanceState != null && restored != null) {
            fragment = restored
            currentStep = when (restored) {
                is AuthVerifyMobileNumberFragment -> AuthStep.VERIFY_MOBILE_NUMBER
                is SignupFragment -> AuthStep.REGISTER_USER
                is AuthLoginWithPasswordFragment -> AuthStep.LOGIN_WITH_PASSWORD
                else -> AuthStep.ENTER_MOBILE_NUMBER
            }
        } else {
            goToStep(AuthStep.ENTER_MOBILE_NUMBER, null)
        }
    }


    fun gotoCreateVendor() {
       gotoDashboard()
    }

    /**
     * finish drops this screen, so back from MainActivity does not return to auth.
     */
    fun gotoDashboard() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
