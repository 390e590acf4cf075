/*
 * Screen for entering a password-reset code. Edits are watched, and once five characters are typed
 * they are parsed and checked against the mobile-number argument. The view model's state flow
 * drives the screen: Loading swaps the button for a progress indicator, and Success hands the
 * number and code to the activity's new-password step. Failure restores the button and passes the
 * exception on, and Error shows a toast.
 */
package ir.bratera.bratera.resetpassword.presenter.enterResetPasswordCode

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.microsoft.appcenter.crashes.Crashes
import io.sentry.Sentry
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentEnterResetPasswordCodeBinding
import ir.bratera.bratera.resetpassword.presenter.ui.ResetPasswordActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

@AndroidEntryPoint(RefactorBaseFragment::class)
class EnterResetPasswordCodeFragment : Hilt_EnterResetPasswordCodeFragment<FragmentEnterResetPasswordCodeBinding>() {
    /**
     * Koin's inject is lazy, so the instance is obtained on first access, which is the uiState
     * read in renderState.
     */
    private val viewModel by inject<EnterResetPasswordCodeViewModel>()

    companion object {
        // The same key is read from this fragment's arguments and written into the bundle for the
        // next step.
        const val ARGS_KEY_MOBILE_NUMBER = "mobileNumber"
    }

    private fun setupViews() {
        binding.apply {
            resetPasswordCodeEdittext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    // The code is submitted as soon as all five digits are entered
                    if (editable.length == 5) {
                        try {
                            // Leading zeros are dropped, so "00123" becomes 123. Text such as
                            // "12a45" throws, and the error is only reported, which leaves the
                            // state unchanged.
                            val resetPasswordCode = Integer.parseInt(editable.toString())
                            checkResetPasswordCode(resetPasswordCode)
                        } catch (e: NumberFormatException) {
                            Sentry.captureException(e)
                            Crashes.trackError(e)
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }

    private fun checkResetPasswordCode(resetPasswordCode: Int) {
        // A missing argument becomes an empty string. isMobileNumberValid rejects it by emitting
        // Error, so no request is sent and a toast appears instead.
        val mobileNumber = arguments?.getString(ARGS_KEY_MOBILE_NUMBER) ?: ""
        if (viewModel.isMobileNumberValid(mobileNumber)) {
            viewModel.checkVerificationCode(mobileNumber, resetPasswordCode)
        }
    }

    private fun renderState() {
        lifecycleScope.launch {
            // uiState is a StateFlow, so collection first receives its current value (Idle at the
            // start) and then each later change.
            viewModel.uiState.collect { state ->
                when (state) {
                    is EnterResetPasswordCodeState.Loading -> {
                        toggleProgressbarVisibility(true)
                    }

                    is EnterResetPasswordCodeState.Success -> {
                        // The next step gets the number, plus the code as an Int under the literal
                        // key resetPasswordCode.
                        val bundle = Bundle().apply {
                            putString(ARGS_KEY_MOBILE_NUMBER, state.phoneNumber)
                            putInt("resetPasswordCode", state.code)
                        }
                        (activity as? ResetPasswordActivity)?.goToStep(
                            ResetPasswordActivity.ResetPasswordStep.ENTER_NEW_PASSWORD,
                            bundle
                        )
                    }

                    is EnterResetPasswordCodeState.Failure -> {
                        toggleProgressbarVisibility(false)
                        handleApiException(state.exception)
                    }

                    is EnterResetPasswordCodeState.Error -> {
                        // message is a string resource id, emitted by isMobileNumberValid.
                        showToast(state.message)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Keeps the button and the progress indicator mutually exclusive: true shows only the
     * indicator, and false shows only the button.
     */
    fun toggleProgressbarVisibility(isLoading: Boolean) {
        binding.checkResetPasswordCodeButton.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.checkResetPasswordCodeProgressbarCircularprogressview.visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Both helpers read binding, so they run after the base class has handled view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        renderState()
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEnterResetPasswordCodeBinding.inflate(inflater, container, false)
}
