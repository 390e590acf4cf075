/*
 * Screen where the user enters a new password to finish a reset, using the mobile number and reset
 * code passed in its arguments. A tap on the button reads these values and runs the ViewModel's
 * checks, and it asks for the reset only if all of them pass. The ViewModel reports every outcome
 * through one state stream that renderState collects, so input errors, progress and results all
 * appear as toasts, spinner changes or finishing the activity.
 */
package ir.bratera.bratera.resetpassword.presenter.enterNewPassword

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentEnterNewPasswordBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

@AndroidEntryPoint(RefactorBaseFragment::class)
class EnterNewPasswordFragment :
    Hilt_EnterNewPasswordFragment<FragmentEnterNewPasswordBinding>() {

    /**
     * Resolved lazily through Koin's inject on first access.
     */
    private val viewModel by inject<EnterNewPasswordViewModel>()

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEnterNewPasswordBinding {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        return FragmentEnterNewPasswordBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        renderState()
    }

    private fun renderState() {
        lifecycleScope.launch {
            // Validation errors arrive here too, because the ViewModel's checks publish them as
            // Error states; Failure and Success both hide the spinner again.
            viewModel.uiState.collect { state ->
                when (state) {
                    is EnterNewPasswordState.Error -> {
                        showToast(state.message)
                    }
                    is EnterNewPasswordState.Failure -> {
                        toggleProgressbarVisibility(false)
                        handleApiException(state.exception)
                    }
                    EnterNewPasswordState.Idle -> {}
                    EnterNewPasswordState.Loading -> {
                        toggleProgressbarVisibility(true)
                    }
                    EnterNewPasswordState.Success -> {
                        showToast(R.string.msg_password_changed_successfully)
                        toggleProgressbarVisibility(false)
                        // Finishing the host activity ends the reset flow once the change
                        // succeeds.
                        activity?.finish()
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding.resetPasswordButton.setOnClickListener {
            onResetPasswordButtonClick()
        }
    }

    private fun onResetPasswordButtonClick() {
        // The lambda trims every character whose code is at or below a space, so spaces and
        // control characters at both ends are dropped before the checks run.
        val newPassword = binding.newPasswordEdittext.text.toString().trim { it <= ' ' }
        // Missing arguments fall back to an empty number and code 0, and the checks below reject
        // both of these values.
        val mobileNumber = arguments?.getString(ARGS_KEY_MOBILE_NUMBER) ?: ""
        val resetCode = arguments?.getInt(ARGS_KEY_RESET_PASSWORD_CODE) ?: 0

        // The && chain stops at the first failing check, so only that check's Error reaches the
        // UI; for example, a blank number means the code and password are never checked.
        val isDataValid =
            viewModel.isMobileNumberValid(mobileNumber) &&
                viewModel.isVerifyCodeValid(resetCode) &&
                viewModel.isPasswordValid(newPassword)

        if (isDataValid) {
            resetPassword(mobileNumber, resetCode, newPassword)
        }
    }

    private fun resetPassword(
        mobileNumber: String,
        resetCode: Int,
        newPassword: String
    ) {
        viewModel.resetPassword(mobileNumber, resetCode, newPassword)
    }

    fun toggleProgressbarVisibility(visible: Boolean) {
        binding.run {
            // The button is hidden while the spinner shows, so it cannot be pressed again during a
            // request.
            resetPasswordButton.isGone = visible
            resetPasswordProgressbarCircularprogressview.isVisible = visible
        }
    }

    companion object {
        const val ARGS_KEY_MOBILE_NUMBER = "mobileNumber"
        const val ARGS_KEY_RESET_PASSWORD_CODE = "resetPasswordCode"
    }
}
