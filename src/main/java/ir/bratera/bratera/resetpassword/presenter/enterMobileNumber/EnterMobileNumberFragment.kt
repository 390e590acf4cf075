/*
 * Takes a mobile number from the user, has the view model validate it and request a password-reset
 * code, and renders the view model's state stream. A click on the send button goes through
 * validation first, and only a number that passes reaches requestChangeNumber. renderState
 * collects uiState and maps each state to the UI. Loading swaps the button for a progress view,
 * Error shows a toast, and Failure restores the button and hands the exception to
 * handleApiException. Success asks the hosting ResetPasswordActivity to move to the code-entry
 * step, passing the number in a bundle.
 */
package ir.bratera.bratera.resetpassword.presenter.enterMobileNumber

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentEnterMobileNumberBinding
import ir.bratera.bratera.resetpassword.presenter.ui.ResetPasswordActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

@AndroidEntryPoint(RefactorBaseFragment::class)
class EnterMobileNumberFragment : Hilt_EnterMobileNumberFragment<FragmentEnterMobileNumberBinding>() {
    /**
     * Resolved lazily through Koin on first access. The fragment talks to it only through its
     * methods and uiState.
     */
    private val viewModel by inject<EnterMobileNumberViewModel>()

    private fun onSendResetPasswordCodeButtonClick() {
        // The trim predicate strips leading and trailing characters at or below a space, so "
        // 0912 " becomes "0912". On a false result the view model has already emitted an Error, so
        // nothing else is done here.
        val mobileNumber = binding.mobileNumberEdittext.text.toString().trim { it <= ' ' }
        if (viewModel.isMobileNumberValid(mobileNumber)) requestChangeNumber(mobileNumber)
    }

    fun toggleProgressbarVisibility(status: Boolean) {
        // Button and progress view are kept mutually exclusive. Passing true hides the button, so
        // it cannot be pressed again while a request is running.
        binding.sendResetPasswordCodeButton.visibility = if (status) View.GONE else View.VISIBLE
        binding.sendResetPasswordCodeProgressbarCircularprogressview.visibility =
            if (status) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Runs after setupViews so the click listener is in place before any state is drawn.
        renderState()
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEnterMobileNumberBinding.inflate(inflater, container, false)

    private fun renderState() {
        // A StateFlow hands a new collector its current value at once, so the screen first renders
        // Idle or whatever state was last set.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    // Idle needs no change because the layout's initial visibility already
                    // applies.
                    EnterMobileNumberState.Idle -> {}
                    EnterMobileNumberState.Loading -> {
                        toggleProgressbarVisibility(true)
                    }
                    is EnterMobileNumberState.Error -> {
                        showToast(state.message)
                    }
                    is EnterMobileNumberState.Failure -> {
                        toggleProgressbarVisibility(false)
                        handleApiException(state.exception)
                    }
                    is EnterMobileNumberState.Success -> {
                        val args = Bundle()
                        // The receiving step has to read the number under this same "mobileNumber"
                        // key. If the host is not a ResetPasswordActivity, the safe cast makes
                        // this a no-op.
                        args.putString("mobileNumber", state.phoneNumber)
                        (activity as? ResetPasswordActivity)?.goToStep(
                            ResetPasswordActivity.ResetPasswordStep.ENTER_RESET_PASSWORD_CODE,
                            args
                        )
                    }
                }
            }
        }
    }

    private fun requestChangeNumber(mobileNumber: String) {
        viewModel.requestChangeNumber(mobileNumber)
    }

    private fun setupViews() {
        binding.sendResetPasswordCodeButton.setOnClickListener {
            onSendResetPasswordCodeButtonClick()
        }
    }
}
