/*
 * Runs a three-step password reset screen. On creation it shows the mobile-number step and asks
 * for permission to receive SMS. Each goToStep call then builds the fragment for the requested
 * step, lights the matching one of three dot indicators and slides that fragment into the step
 * container, passing on an optional Bundle as the fragment's arguments.
 */
package ir.bratera.bratera.resetpassword.presenter.ui

import dagger.hilt.android.AndroidEntryPoint
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.databinding.ActivityResetPasswordBinding
import ir.bratera.bratera.resetpassword.presenter.enterMobileNumber.EnterMobileNumberFragment
import ir.bratera.bratera.resetpassword.presenter.enterNewPassword.EnterNewPasswordFragment
import ir.bratera.bratera.resetpassword.presenter.enterResetPasswordCode.EnterResetPasswordCodeFragment

/**
 * Hilt injection comes in through Hilt_ResetPasswordActivity, which takes the place of
 * RefactorBaseActivity, the superclass named in the annotation.
 */
@AndroidEntryPoint(RefactorBaseActivity::class)
class ResetPasswordActivity : Hilt_ResetPasswordActivity<ActivityResetPasswordBinding>() {

    /**
     * Steps are declared in flow order, matching indicator dots 1, 2 and 3.
     */
    enum class ResetPasswordStep {
        ENTER_MOBILE_NUMBER, ENTER_RESET_PASSWORD_CODE, ENTER_NEW_PASSWORD,
    }

    override fun bindView() = ActivityResetPasswordBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goToStep(ResetPasswordStep.ENTER_MOBILE_NUMBER, null)
        getSmsReadingPermission()
    }

    private fun getSmsReadingPermission() {
        // Asks only when RECEIVE_SMS is not already granted, and tags the request with code 1.
        if (ContextCompat.checkSelfPermission(
                this@ResetPasswordActivity,
                Manifest.permission.RECEIVE_SMS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this@ResetPasswordActivity,
                arrayOf<String>(Manifest.permission.RECEIVE_SMS),
                1
            );
        }
    }

    /**
     * Each indicator helper marks exactly one of the three dots as selected and resets the other
     * two, so whatever step came before loses its highlight.
     */
    private fun turnOnFirstIndicator() {
        binding.resetPasswordStepIndicator1Imageview.setImageResource(R.drawable.ic_selected_dot)
        binding.resetPasswordStepIndicator2Imageview.setImageResource(R.drawable.ic_unselected_dot)
        binding.resetPasswordStepIndicator3Imageview.setImageResource(R.drawable.ic_unselected_dot)
    }

    private fun turnOnSecondIndicator() {
        binding.resetPasswordStepIndicator1Imageview.setImageResource(R.drawable.ic_unselected_dot)
        binding.resetPasswordStepIndicator2Imageview.setImageResource(R.drawable.ic_selected_dot)
        binding.resetPasswordStepIndicator3Imageview.setImageResource(R.drawable.ic_unselected_dot)
    }

    private fun turnOnThirdIndicator() {
        binding.resetPasswordStepIndicator1Imageview.setImageResource(R.drawable.ic_unselected_dot)
        binding.resetPasswordStepIndicator2Imageview.setImageResource(R.drawable.ic_unselected_dot)
        binding.resetPasswordStepIndicator3Imageview.setImageResource(R.drawable.ic_selected_dot)
    }

    fun goToStep(step: ResetPasswordStep, arguments: Bundle?) {
        // A new fragment instance is built on every call, so each step starts from fresh fragment
        // state rather than reusing an earlier one.
        var fragment: Fragment
        when (step) {
            ResetPasswordStep.ENTER_MOBILE_NUMBER -> {
                fragment = EnterMobileNumberFragment()
                turnOnFirstIndicator()
            }
            ResetPasswordStep.ENTER_RESET_PASSWORD_CODE -> {
                fragment = EnterResetPasswordCodeFragment()
                turnOnSecondIndicator()
            }
            ResetPasswordStep.ENTER_NEW_PASSWORD -> {
                fragment = EnterNewPasswordFragment()
                turnOnThirdIndicator()
            }
        }
        if (!fragment.isAdded) {
            if (arguments != null) {
                fragment.arguments = arguments
            }
            // replace swaps out the container's current fragment, sliding the new step in from the
            // right and the old one out to the left. No back-stack entry is added, so Back does
            // not return to an earlier step. commitAllowingStateLoss does not throw after the
            // activity state is saved, but the switch may then be lost on restore.
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.animation_enter_from_right,
                    R.anim.animation_exit_to_left
                )
                .replace(
                    R.id.reset_password_step_container_framelayout,
                    fragment
                )
                .commitAllowingStateLoss()
        }
    }
}
