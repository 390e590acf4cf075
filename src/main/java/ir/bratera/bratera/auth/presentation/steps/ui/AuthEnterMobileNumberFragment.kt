/*
 * Collects a mobile number, requests a verification code through AuthStepsViewModel and moves the
 * user to the next auth step inside AuthActivity. The send button is enabled only while the
 * field's text passes isValidMobileNumber, and the number travels between steps under the
 * "mobileNumber" bundle key. Clicking send validates again, enters loading mode, and on success
 * goes to the verification step. The password link skips the request and passes the current text
 * to the password step.
 */
package ir.bratera.bratera.auth.presentation.steps.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.auth.presentation.AuthActivity
import ir.bratera.bratera.auth.presentation.AuthActivity.AuthStep
import ir.bratera.bratera.auth.presentation.steps.viewmodel.AuthStepsViewModel
import ir.bratera.bratera.common.extension.disableWithoutChangingAlpha
import ir.bratera.bratera.common.extension.enableWithoutChangingAlpha
import ir.bratera.bratera.common.extension.isTrue
import ir.bratera.bratera.common.extension.isValidMobileNumber
import ir.bratera.bratera.databinding.FragmentAuthEnterMobileNumberBinding
import ir.bratera.bratera.view.CustomObserver

@AndroidEntryPoint(RefactorBaseFragment::class)
class AuthEnterMobileNumberFragment : Hilt_AuthEnterMobileNumberFragment<FragmentAuthEnterMobileNumberBinding>() {
    private val authStepsViewModel by viewModels<AuthStepsViewModel>()
    override fun shouldHandleBackPress() = true

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentAuthEnterMobileNumberBinding {
        return FragmentAuthEnterMobileNumberBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A prefilled number only enables the button when it is valid. The text change listener is
        // attached later in setupMobileNumberEditText, so this setText does not update the button
        // and the state is set here directly.
        arguments?.let {
            if (it.containsKey("mobileNumber")) {
                binding.editMobileNumber.setText(it.getString("mobileNumber"))
                it.getString("mobileNumber")?.isValidMobileNumber()?.isTrue {
                    binding.sendVerificationCodeRequestButton.isEnabled = true
                }
            }
        }
        setupLoginButton()
        setupLoginWithPasswordButton()
        setupMobileNumberEditText()
    }

    private fun setupLoginButton() {
        binding.sendVerificationCodeRequestButton.setOnClickListener {
            // Clicks are ignored until the feature flags have been fetched
            if (App.appInstance?.isFeatureFlagsFetched == false) {
                return@setOnClickListener
            }
            val mobileNumber = binding.editMobileNumber.text
            // Validity is checked again on click; an invalid number shows an error on the field
            // and sends no request.
            if (!mobileNumber.isValidMobileNumber()) {
                binding.editMobileNumber.stateError(
                    resources.getString(R.string.text_field_mobile_number_error_invalid)
                )

                return@setOnClickListener
            }
            // Loading mode also disables the password link, so the user cannot switch steps while
            // the request is pending; both outcomes call stopLoadingMode.
            startLoadingMode()
            // The observer is tied to viewLifecycleOwner, so results that arrive after the view is
            // destroyed are not delivered.
            authStepsViewModel.sendVerificationCode(mobileNumber).observe(viewLifecycleOwner, CustomObserver(
                object : CustomObserver.ResultListener<Boolean> {
                    // The Boolean value itself is not read; any success moves on to verification.
                    override fun onSuccess(result: Boolean) {
                        stopLoadingMode()
                        val bundle = Bundle()
                        // The same key that onViewCreated reads, so the number can prefill the
                        // field when this step is shown again with these arguments.
                        bundle.putString("mobileNumber", mobileNumber)
                        (activity as? AuthActivity)?.goToStep(AuthStep.VERIFY_MOBILE_NUMBER, bundle)
                    }

                    override fun onException(exception: Exception) {
                        stopLoadingMode()
                        // The snackbar is shown only while the fragment is still attached to an
                        // activity.
                        if (activity != null) {
                            handleApiExceptionWithSnackBar(exception)
                        }
                    }
                }
            ))
        }
    }

    private fun setupLoginWithPasswordButton() {
        binding.gotoLoginWithPassword.setOnClickListener {
            val bundle = Bundle()
            // The text is passed without validation, so the password step may receive an empty or
            // invalid number.
            bundle.putString("mobileNumber", binding.editMobileNumber.text)
            (activity as? AuthActivity)?.goToStep(AuthStep.LOGIN_WITH_PASSWORD, bundle)
        }
    }

    private fun changeSubmitButtonState(enableButton: Boolean) {
        binding.sendVerificationCodeRequestButton.isEnabled = enableButton
    }

    private fun setupMobileNumberEditText() {
        binding.editMobileNumber.addChangeListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Runs after every edit, so the button always reflects the current text.
                changeSubmitButtonState(s.toString().isValidMobileNumber())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun startLoadingMode() {
        binding.sendVerificationCodeRequestButton.startLoading()
        binding.gotoLoginWithPassword.disableWithoutChangingAlpha()
    }

    /**
     * Reverses startLoadingMode, restoring the send button and re-enabling the password link.
     */
    internal fun stopLoadingMode() {
        binding.sendVerificationCodeRequestButton.stopLoading()
        binding.gotoLoginWithPassword.enableWithoutChangingAlpha()
    }
}
